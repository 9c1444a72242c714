/*
 * Jackson-mapped bean for the content of a loan approval result, holding a fund serial, period
 * counters, amount fields and date fields under snake_case JSON keys. Values are only stored and
 * returned through accessors; no field is validated, parsed or derived from another.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class BlyLoanApprovalContentVo implements Serializable, ResponseData {
    @JsonProperty("oid_fund_serial")
    private String oidFundSerial;
    /**
     * Period counters are boxed Integer, so a missing key leaves null rather than 0, and callers
     * that unbox them must check for null first.
     */
    @JsonProperty("seq_period")
    private Integer seqPeriod;
    @JsonProperty("periods")
    private Integer periods;
    /**
     * All four amounts are held as Strings, so no rounding happens in this class; any arithmetic
     * on them needs an explicit parse by the caller.
     */
    @JsonProperty("amt_capital")
    private String amtCapital;
    @JsonProperty("amt_inter")
    private String amtInter;
    @JsonProperty("amt_serfee")
    private String amtSerfee;
    @JsonProperty("amt_overinter")
    private String amtOverinter;
    @JsonProperty("chnl_serial")
    private String chnlSerial;
    /**
     * Both dates are plain Strings with no format enforced here.
     */
    @JsonProperty("dt_last_repay")
    private String dtLastRepay;
    @JsonProperty("dt_chnl_suc")
    private String dtChnlSuc;

    @JsonProperty("duration")
    private Integer duration; // 贷款期限

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getOidFundSerial() {
        return oidFundSerial;
    }

    public void setOidFundSerial(String oidFundSerial) {
        this.oidFundSerial = oidFundSerial;
    }

    public Integer getSeqPeriod() {
        return seqPeriod;
    }

    public void setSeqPeriod(Integer seqPeriod) {
        this.seqPeriod = seqPeriod;
    }

    public Integer getPeriods() {
        return periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    public String getAmtCapital() {
        return amtCapital;
    }

    public void setAmtCapital(String amtCapital) {
        this.amtCapital = amtCapital;
    }

    public String getAmtInter() {
        return amtInter;
    }

    public void setAmtInter(String amtInter) {
        this.amtInter = amtInter;
    }

    public String getAmtSerfee() {
        return amtSerfee;
    }

    public void setAmtSerfee(String amtSerfee) {
        this.amtSerfee = amtSerfee;
    }

    public String getAmtOverinter() {
        return amtOverinter;
    }

    public void setAmtOverinter(String amtOverinter) {
        this.amtOverinter = amtOverinter;
    }

    public String getChnlSerial() {
        return chnlSerial;
    }

    public void setChnlSerial(String chnlSerial) {
        this.chnlSerial = chnlSerial;
    }

    public String getDtLastRepay() {
        return dtLastRepay;
    }

    public void setDtLastRepay(String dtLastRepay) {
        this.dtLastRepay = dtLastRepay;
    }

    public String getDtChnlSuc() {
        return dtChnlSuc;
    }

    public void setDtChnlSuc(String dtChnlSuc) {
        this.dtChnlSuc = dtChnlSuc;
    }
}
