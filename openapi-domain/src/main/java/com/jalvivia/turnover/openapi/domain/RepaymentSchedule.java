/*
 * Holds one period of a borrowing's repayment schedule as a serializable bean: ids, money amounts
 * as BigDecimal, planned and actual dates, channel and paid status. Plain setters and getters keep
 * each value as given. All instance fields are boxed or object types, so any of them can be null.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RepaymentSchedule implements Serializable {
    private Integer borrowId;

    private Integer userId;

    private BigDecimal amount;//信用成本

    private BigDecimal serviceFee;//服务费

    private BigDecimal realCapital;//用户借款金额

    private Integer period;

    private BigDecimal overdueAmount;//逾期费用

    private Date repaymentDate;

    /**
     * Separate from repaymentDate; setting one never touches the other, and it stays null until
     * set.
     */
    private Date actualRepaymentDate;

    /**
     * Integer code stored as given; no value range is checked here.
     */
    private Integer payChannel;//支付渠道,现在只针对支付宝
    //0待支付（已到期） 1已支付、2已出款或者已经借款
    private Integer paid;

    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes earlier
     * serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public Integer getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Integer borrowId) {
        this.borrowId = borrowId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(BigDecimal realCapital) {
        this.realCapital = realCapital;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this schedule; the
     * same holds for the actual date and for both setters.
     */
    public Date getRepaymentDate() {
        return repaymentDate;
    }

    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }

    public Date getActualRepaymentDate() {
        return actualRepaymentDate;
    }

    public void setActualRepaymentDate(Date actualRepaymentDate) {
        this.actualRepaymentDate = actualRepaymentDate;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
