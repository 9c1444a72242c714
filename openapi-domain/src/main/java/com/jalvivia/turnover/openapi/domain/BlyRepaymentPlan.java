/*
 * Repayment-plan period read from JSON with snake_case keys, extending RepaymentPlan. It overrides
 * each of the base accessors so they read and write the fields declared here. It also adds
 * serviceFee and realCapital.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public class BlyRepaymentPlan extends RepaymentPlan {

    /**
     * The primitive int and long fields take 0 when their key is absent. The BigDecimal fields
     * stay null.
     */
    @JsonProperty("period_no")
    private int periodNo;

    /**
     * Held as a long number; the code does no date conversion, so its unit is whatever the JSON
     * supplies.
     */
    @JsonProperty("due_time")
    private long dueTime;

    private BigDecimal amount;

    @JsonProperty("overdue_fee")
    private BigDecimal overdueFee;

    @JsonProperty("bill_status")
    private int billStatus;

    @JsonProperty("can_repay_time")
    private long canRepayTime;

    /**
     * Extra amounts kept only by this subclass, bound to service_fee and real_capital.
     */
    @JsonProperty("service_fee")
    private BigDecimal serviceFee;

    @JsonProperty("real_capital")
    private BigDecimal realCapital;

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(BigDecimal realCapital) {
        this.realCapital = realCapital;
    }

    @Override
    public int getPeriodNo() {
        return periodNo;
    }

    @Override
    public void setPeriodNo(int periodNo) {
        this.periodNo = periodNo;
    }

    @Override
    public long getDueTime() {
        return dueTime;
    }

    @Override
    public void setDueTime(long dueTime) {
        this.dueTime = dueTime;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public BigDecimal getOverdueFee() {
        return overdueFee;
    }

    @Override
    public void setOverdueFee(BigDecimal overdueFee) {
        this.overdueFee = overdueFee;
    }

    @Override
    public int getBillStatus() {
        return billStatus;
    }

    @Override
    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    @Override
    public long getCanRepayTime() {
        return canRepayTime;
    }

    @Override
    public void setCanRepayTime(long canRepayTime) {
        this.canRepayTime = canRepayTime;
    }
}
