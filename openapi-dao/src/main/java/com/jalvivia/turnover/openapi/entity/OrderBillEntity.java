/*
 * Mutable holder for one bill of a borrow: principal amounts, fees with their ratios, late
 * charges, deductions, key dates and payment markers, linked to the borrow and user by Integer
 * ids. Money is BigDecimal except reborrowServiceFee, which is Long. Several fields share names
 * with OrderEntity fields but differ in type, so copying between the two needs explicit
 * conversion.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of t_order_bill.
 */
public class OrderBillEntity extends BaseEntity {

    private Integer billType;
    private Date createdDate;
    /**
     * realCapital is BigDecimal here but Long in OrderEntity, so moving it between them must
     * convert and can lose a fractional part. For example, 1000.50 becomes 1000 via longValue().
     */
    private BigDecimal realCapital;
    private BigDecimal capital;
    /**
     * Nothing in this class ties period to the order's duration or totalMonths, so each is set on
     * its own.
     */
    private Integer period;
    /**
     * Each fee has a matching ratio field, but no code here derives one from the other. A fee of
     * 30 on capital 1000 is stored as 30 whatever ratio is set, so callers keep the pair
     * consistent.
     */
    private BigDecimal serviceFee;
    private BigDecimal serviceFeeRatio;
    private BigDecimal lateFeeRatio;
    /**
     * paid is an Integer code, not a Boolean, and paidAmount is stored apart from it, so setting
     * one does not update the other.
     */
    private Integer paid;
    private BigDecimal paidAmount;
    private BigDecimal deductAmount;
    private BigDecimal lateServiceFee;
    private BigDecimal lateFee;
    private Date interestStartDate;
    /**
     * repaymentDate and actualRepaymentDate are separate fields, and this class never compares
     * them or computes lateness.
     */
    private Date repaymentDate;
    private Date actualRepaymentDate;
    private BigDecimal deductBalance;
    private Integer deductScore;
    private Integer userCouponId;
    /**
     * payChannel is Integer here, while OrderEntity holds paidChannel under a different name, so
     * mapping between the two must be written by hand.
     */
    private Integer payChannel;
    /**
     * borrowId and userId are Integer, while OrderEntity.userId and
     * OrderBillStatusHistoryEntity.borrowId are Long. Long.intValue() keeps only the low 32 bits,
     * so 2147483648L becomes -2147483648.
     */
    private Integer borrowId;
    private Integer userId;
    /**
     * read and startPay are Integer codes here but Boolean in OrderEntity.
     */
    private Integer read;
    private Integer startPay;
    /**
     * verifyCreditFee and managementFee follow the same fee-and-ratio pairing as serviceFee, and
     * nothing here derives one from the other.
     */
    private BigDecimal verifyCreditFee;
    private BigDecimal verifyCreditFeeRatio;
    private BigDecimal managementFee;
    private BigDecimal managementFeeRatio;
    /**
     * createdDt and createdDate are two separate Date fields, and setting one leaves the other
     * unchanged.
     */
    private Date createdDt;
    /**
     * Long, unlike the BigDecimal fees, so it holds whole units only. Adding it to a BigDecimal
     * total needs BigDecimal.valueOf; for example, 15 becomes 15 with scale 0.
     */
    private Long reborrowServiceFee;

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public BigDecimal getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(BigDecimal realCapital) {
        this.realCapital = realCapital;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getServiceFeeRatio() {
        return serviceFeeRatio;
    }

    public void setServiceFeeRatio(BigDecimal serviceFeeRatio) {
        this.serviceFeeRatio = serviceFeeRatio;
    }

    public BigDecimal getLateFeeRatio() {
        return lateFeeRatio;
    }

    public void setLateFeeRatio(BigDecimal lateFeeRatio) {
        this.lateFeeRatio = lateFeeRatio;
    }

    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(BigDecimal deductAmount) {
        this.deductAmount = deductAmount;
    }

    public BigDecimal getLateServiceFee() {
        return lateServiceFee;
    }

    public void setLateServiceFee(BigDecimal lateServiceFee) {
        this.lateServiceFee = lateServiceFee;
    }

    public BigDecimal getLateFee() {
        return lateFee;
    }

    public void setLateFee(BigDecimal lateFee) {
        this.lateFee = lateFee;
    }

    public Date getInterestStartDate() {
        return interestStartDate;
    }

    public void setInterestStartDate(Date interestStartDate) {
        this.interestStartDate = interestStartDate;
    }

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

    public BigDecimal getDeductBalance() {
        return deductBalance;
    }

    public void setDeductBalance(BigDecimal deductBalance) {
        this.deductBalance = deductBalance;
    }

    public Integer getDeductScore() {
        return deductScore;
    }

    public void setDeductScore(Integer deductScore) {
        this.deductScore = deductScore;
    }

    public Integer getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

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

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Integer getStartPay() {
        return startPay;
    }

    public void setStartPay(Integer startPay) {
        this.startPay = startPay;
    }

    public BigDecimal getVerifyCreditFee() {
        return verifyCreditFee;
    }

    public void setVerifyCreditFee(BigDecimal verifyCreditFee) {
        this.verifyCreditFee = verifyCreditFee;
    }

    public BigDecimal getVerifyCreditFeeRatio() {
        return verifyCreditFeeRatio;
    }

    public void setVerifyCreditFeeRatio(BigDecimal verifyCreditFeeRatio) {
        this.verifyCreditFeeRatio = verifyCreditFeeRatio;
    }

    public BigDecimal getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(BigDecimal managementFee) {
        this.managementFee = managementFee;
    }

    public BigDecimal getManagementFeeRatio() {
        return managementFeeRatio;
    }

    public void setManagementFeeRatio(BigDecimal managementFeeRatio) {
        this.managementFeeRatio = managementFeeRatio;
    }

    public Date getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }

    public Long getReborrowServiceFee() {
        return reborrowServiceFee;
    }

    public void setReborrowServiceFee(Long reborrowServiceFee) {
        this.reborrowServiceFee = reborrowServiceFee;
    }
}
