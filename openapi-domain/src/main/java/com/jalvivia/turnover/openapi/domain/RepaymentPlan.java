/*
 * Describes one period of a repayment plan for JSON exchange through Jackson: annotated fields use
 * their snake_case keys, while amount and remark use their Java names. Times are primitive longs
 * and status codes primitive ints, so a key absent from the JSON leaves 0 rather than null; money
 * fields are BigDecimal and stay null when absent.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public class RepaymentPlan {
    /**
     * 期数
     */
    @JsonProperty("period_no")
    private int periodNo;
    /**
     * 还款时间
     */
    @JsonProperty("due_time")
    private long dueTime;
    /**
     * 还款金额
     */
    private BigDecimal amount;
    /**
     * 逾期费
     */
    @JsonProperty("overdue_fee")
    private BigDecimal overdueFee;
    /**
     * 账单状态
     */
    @JsonProperty("bill_status")
    private int billStatus;
    /**
     * 还款渠道
     */
    @JsonProperty("pay_type")
    private int payType;
    /**
     * 还款成功时间
     */
    @JsonProperty("success_time")
    private long successTime;
    /**
     * 订单可被扣款时间
     */
    @JsonProperty("can_repay_time")
    private long canRepayTime;
    /**
     * 备注
     */
    private String remark;

    /**
     * 已还金额
     */
    @JsonProperty("paid_amount")
    private BigDecimal paidAmount;

    /**
     * Kept separate from amount and overdueFee; nothing here computes what is left to pay from
     * them.
     */
    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPeriodNo() {
        return periodNo;
    }

    public void setPeriodNo(int periodNo) {
        this.periodNo = periodNo;
    }

    /**
     * Zero when due_time was not sent, which cannot be told apart from a real value of 0.
     */
    public long getDueTime() {
        return dueTime;
    }

    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    /**
     * BigDecimal keeps the decimal amount exactly as given, so 100.10 stays 100.10 with no binary
     * rounding.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getOverdueFee() {
        return overdueFee;
    }

    public void setOverdueFee(BigDecimal overdueFee) {
        this.overdueFee = overdueFee;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Zero until a success time is set, so zero also means no success_time was sent.
     */
    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public long getCanRepayTime() {
        return canRepayTime;
    }

    public void setCanRepayTime(long canRepayTime) {
        this.canRepayTime = canRepayTime;
    }
}
