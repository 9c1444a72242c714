/*
 * Jackson-mapped content of a loan refusal. It carries only the fund serial and the two period
 * fields, which are the same keys BlyLoanApprovalContentVo uses for them.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class BlyLoanRefuseContentVo implements Serializable, ResponseData {
    @JsonProperty("oid_fund_serial")
    private String oidFundSerial;
    /**
     * Boxed Integers leave absent period keys as null rather than 0.
     */
    @JsonProperty("seq_period")
    private Integer seqPeriod;
    @JsonProperty("periods")
    private Integer periods;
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


}
