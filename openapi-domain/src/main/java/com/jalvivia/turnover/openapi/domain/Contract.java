/*
 * Holds contract figures as a ResponseData value. These are capital, total service fee, a cash
 * value, transfer and repayment dates, a duration, and the borrower's name and identity number.
 * Each accessor only reads or writes one field, with no checks or derived values.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.api.ResponseData;

import java.math.BigDecimal;
import java.util.Date;

public class Contract implements ResponseData {

    private BigDecimal capital;
    private BigDecimal totalServiceFee;
    /**
     * Unlike capital and totalServiceFee, which are BigDecimal, cash is kept as a String.
     */
    private String cash;
    private Date transferDate;
    private Date repaymentDate;
    private Integer duration;
    private String realUser;
    private String identityNo;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public BigDecimal getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(BigDecimal totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public Date getTransferDate() {
        return transferDate;
    }

    /**
     * The Date reference is stored and returned as is, so a caller that changes the Date object
     * also changes this contract's value.
     */
    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }

    public Date getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getRealUser() {
        return realUser;
    }

    public void setRealUser(String realUser) {
        this.realUser = realUser;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

}
