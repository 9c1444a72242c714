/*
 * Bean for a loan approval result keyed by order number, grouping the conclusion, term settings,
 * amount limits and fee figures under snake_case JSON keys; BlyLoanApprovalVO inherits all of it.
 * Values are only stored and returned, so nothing here checks that the minimum is below the
 * maximum or that amounts agree with rates.
 */
package com.jalvivia.turnover.openapi.vo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;

public class LoanApprovalVO implements Serializable, ResponseData {
    @JsonProperty("order_no")
    private String orderNo;
    private Integer conclusion = 10;

    //借款期限的单位
    @JsonProperty("term_unit")
    private Integer termUnit;
    /**
     * term_type, approval_term and the other Integer fields are boxed, so unset values stay null
     * instead of 0.
     */
    @JsonProperty("term_type")
    private Integer termType;

    @JsonProperty("approval_term")
    private Integer approvalTerm;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so changing its
     * elements after setting alters this object's state.
     */
    @JsonProperty("loan_term_option")
    private Integer[] loanTermOption;
    //额度种类
    @JsonProperty("amount_type")
    private Integer amountType;
    //额度值
    @JsonProperty("approval_amount")
    private Float approvalAmount;
    /**
     * Loan amount bounds and the range are Integers while approval_amount is a Float; arithmetic
     * or comparison between them unboxes both and throws NullPointerException if either is still
     * null.
     */
    @JsonProperty("max_loan_amount")
    private Integer maxLoanAmount;
    @JsonProperty("min_loan_amount")
    private Integer minLoanAmount;
    @JsonProperty("range_amount")
    private Integer rangeAmount;

    /**
     * Fee and amount figures are single-precision Float with about seven significant digits, so
     * 0.1f is held as roughly 0.100000001. service_fee, receive_amount, pay_amount and
     * period_amount stay null until set.
     */
    @JsonProperty("service_fee")
    private Float serviceFee;
    @JsonProperty("receive_amount")
    private Float receiveAmount;
    /**
     * Both monthly rates start at 0f, so an unset rate reads as 0 rather than null;
     * pay_extra_amount below follows the same rule.
     */
    @JsonProperty("month_fee_rate")
    private Float monthFeeRate = 0f;
    @JsonProperty("month_interest_rate")
    private Float monthInterestRate = 0f;
    @JsonProperty("pay_amount")
    private Float payAmount;
    @JsonProperty("pay_extra_amount")
    private Float payExtraAmount = 0f;
    @JsonProperty("period_amount")
    private Float periodAmount;
    /**
     * The approval time is plain text with no format enforced here.
     */
    @JsonProperty("approval_time")
    private String approvalTime;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getConclusion() {
        return conclusion;
    }

    public void setConclusion(Integer conclusion) {
        this.conclusion = conclusion;
    }

    public Integer getTermUnit() {
        return termUnit;
    }

    public void setTermUnit(Integer termUnit) {
        this.termUnit = termUnit;
    }

    public Integer getTermType() {
        return termType;
    }

    public void setTermType(Integer termType) {
        this.termType = termType;
    }

    public Integer getApprovalTerm() {
        return approvalTerm;
    }

    public void setApprovalTerm(Integer approvalTerm) {
        this.approvalTerm = approvalTerm;
    }

    public Integer[] getLoanTermOption() {
        return loanTermOption;
    }

    public void setLoanTermOption(Integer[] loanTermOption) {
        this.loanTermOption = loanTermOption;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public Float getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(Float approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    public Integer getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public void setMaxLoanAmount(Integer maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public Integer getMinLoanAmount() {
        return minLoanAmount;
    }

    public void setMinLoanAmount(Integer minLoanAmount) {
        this.minLoanAmount = minLoanAmount;
    }

    public Integer getRangeAmount() {
        return rangeAmount;
    }

    public void setRangeAmount(Integer rangeAmount) {
        this.rangeAmount = rangeAmount;
    }

    public Float getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Float serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Float getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Float receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public Float getMonthFeeRate() {
        return monthFeeRate;
    }

    public void setMonthFeeRate(Float monthFeeRate) {
        this.monthFeeRate = monthFeeRate;
    }

    public Float getMonthInterestRate() {
        return monthInterestRate;
    }

    public void setMonthInterestRate(Float monthInterestRate) {
        this.monthInterestRate = monthInterestRate;
    }

    public Float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Float payAmount) {
        this.payAmount = payAmount;
    }

    public Float getPayExtraAmount() {
        return payExtraAmount;
    }

    public void setPayExtraAmount(Float payExtraAmount) {
        this.payExtraAmount = payExtraAmount;
    }

    public Float getPeriodAmount() {
        return periodAmount;
    }

    public void setPeriodAmount(Float periodAmount) {
        this.periodAmount = periodAmount;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }
}
