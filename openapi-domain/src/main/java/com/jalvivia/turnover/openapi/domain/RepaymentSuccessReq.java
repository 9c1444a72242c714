/*
 * Carries a repayment success message as plain strings, mapped to snake_case keys by fastjson's
 * @JSONField; amounts and dates stay unparsed text.
 */
package com.jalvivia.turnover.openapi.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The key names apply only through fastjson; a Jackson mapper would use the Java field names
 * instead.
 */
public class RepaymentSuccessReq implements Serializable {

    @JSONField(name = "order_no")
    private String orderNo;

    @JSONField(name = "no_order")
    private String noOrder;

    /**
     * One string, not a list: this class never splits it into separate period numbers.
     */
    @JSONField(name = "period_nos")
    private String periodNos;

    /**
     * Text rather than a number, so the amount keeps exactly the digits sent and is never rounded
     * here.
     */
    @JSONField(name = "money_order")
    private String moneyOrder;

    @JSONField(name = "result_pay")
    private String resultPay;

    /**
     * Like user_pay_date, a date kept as text with no format check.
     */
    @JSONField(name = "settle_date")
    private String settleDate;

    @JSONField(name = "user_pay_date")
    private String userPayDate;

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }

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

    public String getMoneyOrder() {
        return moneyOrder;
    }

    public void setMoneyOrder(String moneyOrder) {
        this.moneyOrder = moneyOrder;
    }

    public String getResultPay() {
        return resultPay;
    }

    public void setResultPay(String resultPay) {
        this.resultPay = resultPay;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getUserPayDate() {
        return userPayDate;
    }

    public void setUserPayDate(String userPayDate) {
        this.userPayDate = userPayDate;
    }
}
