/*
 * Carries a repayment request as three plain strings with no JSON renaming: the order, the periods
 * to repay and a return URL.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;

/**
 * periodNos is the partner's period list as received, e.g. "1,2".
 */
public class RepaymentReq implements Serializable {
    private String orderNo;
    /**
     * Not split here: "1,2" stays one string, so a consumer has to split on commas to get periods
     * 1 and 2.
     */
    private String periodNos;
    private String repayReturnUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPeriodNos() {
        return periodNos;
    }

    public void setPeriodNos(String periodNos) {
        this.periodNos = periodNos;
    }

    public String getRepayReturnUrl() {
        return repayReturnUrl;
    }

    public void setRepayReturnUrl(String repayReturnUrl) {
        this.repayReturnUrl = repayReturnUrl;
    }
}
