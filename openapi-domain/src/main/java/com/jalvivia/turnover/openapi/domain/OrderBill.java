package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * @Table
 * t_order_bill
 */
public class OrderBill implements Serializable{
      /**
       * Primary key of t_order_bill. All fields are wrappers and stay null until set, so unboxing
       * an unset value throws NullPointerException.
       */
      private Long id;    /**
     * 实际业务类型，0表示首次借款，1表示续借
     */
    private Integer billType;    /**
     * 创建时间
     */
    private Date createdDate;    /**
     * 用户申请借款实际金额
     */
    private BigDecimal realCapital;    /**
     * 借款总金额=期数*(每期现金+总服务费)
     */
    private BigDecimal capital;    /**
     * 期数
     */
    private Integer period;    /**
     * 服务费=capital*serviceFeeRation
     */
    private BigDecimal serviceFee;    /**
     * 日服务费率=总服务费/本金
     */
    private BigDecimal serviceFeeRatio;    /**
     * 日滞纳金率=滞纳金/本金
     */
    private BigDecimal lateFeeRatio;    /**
     * 支付状态
     */
    private Integer paid;    /**
     * 已支付金额（包括本息、服务费、滞纳金等支付总和）
     */
    private BigDecimal paidAmount;    /**
     * 抵扣金额
     */
    private BigDecimal deductAmount;    /**
     * 滞纳金(逾期数*日逾期费)
     */
    private BigDecimal lateServiceFee;    /**
     * 日逾期费
     */
    private BigDecimal lateFee;    /**
     * 起息日=放款日期
     */
    private Date interestStartDate;    /**
     * 还款日=起息日+两个月
     */
    private Date repaymentDate;    /**
     * 实际还款日期
     */
    private Date actualRepaymentDate;    /**
     * 所用余额
     */
    private BigDecimal deductBalance;    /**
     * 所用积分
     */
    private Integer deductScore;    /**
     * 使用优惠券
     */
    private Integer userCouponId;    /**
     * 支付渠道
     */
    private Integer payChannel;    /**
     * borrowId
     */
    private Integer borrowId;    /**
     * userId
     */
    private Integer userId;    /**
     * isRead
     */
    private Integer read;    /**
     * 是否开始缴费，true为开始缴费，初始为false
     */
    private Integer startPay;    /**
     * 验证费用（乘以期数）
     */
    private BigDecimal verifyCreditFee;    /**
     * 验证服务费率
     */
    private BigDecimal verifyCreditFeeRatio;    /**
     * 账户管理费（乘以期数）
     */
    private BigDecimal managementFee;    /**
     * 账户管理费率
     */
    private BigDecimal managementFeeRatio;    /**
     * 创建时间
     */
    private Date createdDt;    /**
     * 再借服务费
     */
    private Long reborrowServiceFee;    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * getter for id
     * @return id
     */
    public Long getId() {
        return id;
    }    /**
     * setter for id
     * @param id
     */
    public void setId(Long id) {
        this.id = id;
    }    /**
     * 实际业务类型，0表示首次借款，1表示续借
     * @return t_order_bill.bill_type
     */
    public Integer getBillType() {
        // The setter accepts any Integer, including null, and values other than 0 and 1 are not
        // rejected here.
        return billType;
    }    /**
     * 实际业务类型，0表示首次借款，1表示续借
     * @param billType
     * t_order_bill.bill_type
     */
    public void setBillType(Integer billType) {
        this.billType = billType;
    }    /**
     * 创建时间
     * @return t_order_bill.created_date
     */
    public Date getCreatedDate() {
        return createdDate;
    }    /**
     * 创建时间
     * @param createdDate
     * t_order_bill.created_date
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }    /**
     * 用户申请借款实际金额
     * @return t_order_bill.real_capital
     */
    public BigDecimal getRealCapital() {
        // This is a BigDecimal here, whereas Order.realCapital is a Long. Copying between them
        // needs a conversion, and longValue drops any fraction.
        return realCapital;
    }    /**
     * 用户申请借款实际金额
     * @param realCapital
     * t_order_bill.real_capital
     */
    public void setRealCapital(BigDecimal realCapital) {
        this.realCapital = realCapital;
    }    /**
     * 借款总金额=期数*(每期现金+总服务费)
     * @return t_order_bill.capital
     */
    public BigDecimal getCapital() {
        // Worked example of the formula above: 3 periods at 100 cash each plus a total service fee
        // of 10 gives 3 × (100 + 10) = 330.
        return capital;
    }    /**
     * 借款总金额=期数*(每期现金+总服务费)
     * @param capital
     * t_order_bill.capital
     */
    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }    /**
     * 期数
     * @return t_order_bill.period
     */
    public Integer getPeriod() {
        return period;
    }    /**
     * 期数
     * @param period
     * t_order_bill.period
     */
    public void setPeriod(Integer period) {
        this.period = period;
    }    /**
     * 服务费=capital*serviceFeeRation
     * @return t_order_bill.service_fee
     */
    public BigDecimal getServiceFee() {
        // Example: capital 330 at a ratio of 0.01 gives 3.30. Compare such amounts with compareTo,
        // because equals also checks scale.
        return serviceFee;
    }    /**
     * 服务费=capital*serviceFeeRation
     * @param serviceFee
     * t_order_bill.service_fee
     */
    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }    /**
     * 日服务费率=总服务费/本金
     * @return t_order_bill.service_fee_ratio
     */
    public BigDecimal getServiceFeeRatio() {
        return serviceFeeRatio;
    }    /**
     * 日服务费率=总服务费/本金
     * @param serviceFeeRatio
     * t_order_bill.service_fee_ratio
     */
    public void setServiceFeeRatio(BigDecimal serviceFeeRatio) {
        this.serviceFeeRatio = serviceFeeRatio;
    }    /**
     * 日滞纳金率=滞纳金/本金
     * @return t_order_bill.late_fee_ratio
     */
    public BigDecimal getLateFeeRatio() {
        return lateFeeRatio;
    }    /**
     * 日滞纳金率=滞纳金/本金
     * @param lateFeeRatio
     * t_order_bill.late_fee_ratio
     */
    public void setLateFeeRatio(BigDecimal lateFeeRatio) {
        this.lateFeeRatio = lateFeeRatio;
    }    /**
     * 支付状态
     * @return t_order_bill.paid
     */
    public Integer getPaid() {
        return paid;
    }    /**
     * 支付状态
     * @param paid
     * t_order_bill.paid
     */
    public void setPaid(Integer paid) {
        this.paid = paid;
    }    /**
     * 已支付金额（包括本息、服务费、滞纳金等支付总和）
     * @return t_order_bill.paid_amount
     */
    public BigDecimal getPaidAmount() {
        // This is a running sum over all payments, not the amount of the last one. It also
        // includes late fees, which capital does not.
        return paidAmount;
    }    /**
     * 已支付金额（包括本息、服务费、滞纳金等支付总和）
     * @param paidAmount
     * t_order_bill.paid_amount
     */
    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }    /**
     * 抵扣金额
     * @return t_order_bill.deduct_amount
     */
    public BigDecimal getDeductAmount() {
        return deductAmount;
    }    /**
     * 抵扣金额
     * @param deductAmount
     * t_order_bill.deduct_amount
     */
    public void setDeductAmount(BigDecimal deductAmount) {
        this.deductAmount = deductAmount;
    }    /**
     * 滞纳金(逾期数*日逾期费)
     * @return t_order_bill.late_service_fee
     */
    public BigDecimal getLateServiceFee() {
        // Worked example of the formula above: 5 overdue days at a daily late fee of 2 gives 5 × 2
        // = 10.
        return lateServiceFee;
    }    /**
     * 滞纳金(逾期数*日逾期费)
     * @param lateServiceFee
     * t_order_bill.late_service_fee
     */
    public void setLateServiceFee(BigDecimal lateServiceFee) {
        this.lateServiceFee = lateServiceFee;
    }    /**
     * 日逾期费
     * @return t_order_bill.late_fee
     */
    public BigDecimal getLateFee() {
        return lateFee;
    }    /**
     * 日逾期费
     * @param lateFee
     * t_order_bill.late_fee
     */
    public void setLateFee(BigDecimal lateFee) {
        this.lateFee = lateFee;
    }    /**
     * 起息日=放款日期
     * @return t_order_bill.interest_start_date
     */
    public Date getInterestStartDate() {
        return interestStartDate;
    }    /**
     * 起息日=放款日期
     * @param interestStartDate
     * t_order_bill.interest_start_date
     */
    public void setInterestStartDate(Date interestStartDate) {
        this.interestStartDate = interestStartDate;
    }    /**
     * 还款日=起息日+两个月
     * @return t_order_bill.repayment_date
     */
    public Date getRepaymentDate() {
        return repaymentDate;
    }    /**
     * 还款日=起息日+两个月
     * @param repaymentDate
     * t_order_bill.repayment_date
     */
    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }    /**
     * 实际还款日期
     * @return t_order_bill.actual_repayment_date
     */
    public Date getActualRepaymentDate() {
        return actualRepaymentDate;
    }    /**
     * 实际还款日期
     * @param actualRepaymentDate
     * t_order_bill.actual_repayment_date
     */
    public void setActualRepaymentDate(Date actualRepaymentDate) {
        this.actualRepaymentDate = actualRepaymentDate;
    }    /**
     * 所用余额
     * @return t_order_bill.deduct_balance
     */
    public BigDecimal getDeductBalance() {
        return deductBalance;
    }    /**
     * 所用余额
     * @param deductBalance
     * t_order_bill.deduct_balance
     */
    public void setDeductBalance(BigDecimal deductBalance) {
        this.deductBalance = deductBalance;
    }    /**
     * 所用积分
     * @return t_order_bill.deduct_score
     */
    public Integer getDeductScore() {
        return deductScore;
    }    /**
     * 所用积分
     * @param deductScore
     * t_order_bill.deduct_score
     */
    public void setDeductScore(Integer deductScore) {
        this.deductScore = deductScore;
    }    /**
     * 使用优惠券
     * @return t_order_bill.user_coupon_id
     */
    public Integer getUserCouponId() {
        return userCouponId;
    }    /**
     * 使用优惠券
     * @param userCouponId
     * t_order_bill.user_coupon_id
     */
    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }    /**
     * 支付渠道
     * @return t_order_bill.pay_channel
     */
    public Integer getPayChannel() {
        return payChannel;
    }    /**
     * 支付渠道
     * @param payChannel
     * t_order_bill.pay_channel
     */
    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }    /**
     * borrowId
     * @return t_order_bill.borrow_id
     */
    public Integer getBorrowId() {
        return borrowId;
    }    /**
     * borrowId
     * @param borrowId
     * t_order_bill.borrow_id
     */
    public void setBorrowId(Integer borrowId) {
        this.borrowId = borrowId;
    }    /**
     * userId
     * @return t_order_bill.user_id
     */
    public Integer getUserId() {
        return userId;
    }    /**
     * userId
     * @param userId
     * t_order_bill.user_id
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }    /**
     * isRead
     * @return t_order_bill.is_read
     */
    public Integer getRead() {
        // Stored as an Integer flag here, while Order.read is a Boolean. Map values explicitly
        // when copying between the two.
        return read;
    }    /**
     * isRead
     * @param read
     * t_order_bill.is_read
     */
    public void setRead(Integer read) {
        this.read = read;
    }    /**
     * 是否开始缴费，true为开始缴费，初始为false
     * @return t_order_bill.start_pay
     */
    public Integer getStartPay() {
        // Held as an Integer although the note above speaks of true and false, and Order.startPay
        // is a Boolean. Convert explicitly when copying between them.
        return startPay;
    }    /**
     * 是否开始缴费，true为开始缴费，初始为false
     * @param startPay
     * t_order_bill.start_pay
     */
    public void setStartPay(Integer startPay) {
        this.startPay = startPay;
    }    /**
     * 验证费用（乘以期数）
     * @return t_order_bill.verify_credit_fee
     */
    public BigDecimal getVerifyCreditFee() {
        // Already multiplied by the period count. For example, 30 over 3 periods is 10 per period.
        return verifyCreditFee;
    }    /**
     * 验证费用（乘以期数）
     * @param verifyCreditFee
     * t_order_bill.verify_credit_fee
     */
    public void setVerifyCreditFee(BigDecimal verifyCreditFee) {
        this.verifyCreditFee = verifyCreditFee;
    }    /**
     * 验证服务费率
     * @return t_order_bill.verify_credit_fee_ratio
     */
    public BigDecimal getVerifyCreditFeeRatio() {
        return verifyCreditFeeRatio;
    }    /**
     * 验证服务费率
     * @param verifyCreditFeeRatio
     * t_order_bill.verify_credit_fee_ratio
     */
    public void setVerifyCreditFeeRatio(BigDecimal verifyCreditFeeRatio) {
        this.verifyCreditFeeRatio = verifyCreditFeeRatio;
    }    /**
     * 账户管理费（乘以期数）
     * @return t_order_bill.management_fee
     */
    public BigDecimal getManagementFee() {
        return managementFee;
    }    /**
     * 账户管理费（乘以期数）
     * @param managementFee
     * t_order_bill.management_fee
     */
    public void setManagementFee(BigDecimal managementFee) {
        this.managementFee = managementFee;
    }    /**
     * 账户管理费率
     * @return t_order_bill.management_fee_ratio
     */
    public BigDecimal getManagementFeeRatio() {
        return managementFeeRatio;
    }    /**
     * 账户管理费率
     * @param managementFeeRatio
     * t_order_bill.management_fee_ratio
     */
    public void setManagementFeeRatio(BigDecimal managementFeeRatio) {
        this.managementFeeRatio = managementFeeRatio;
    }    /**
     * 创建时间
     * @return t_order_bill.created_dt
     */
    public Date getCreatedDt() {
        return createdDt;
    }    /**
     * 创建时间
     * @param createdDt
     * t_order_bill.created_dt
     */
    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }    /**
     * 再借服务费
     * @return t_order_bill.reborrow_service_fee
     */
    public Long getReborrowServiceFee() {
        // A Long, so it holds whole amounts only, unlike the BigDecimal fees above.
        return reborrowServiceFee;
    }    /**
     * 再借服务费
     * @param reborrowServiceFee
     * t_order_bill.reborrow_service_fee
     */
    public void setReborrowServiceFee(Long reborrowServiceFee) {
        this.reborrowServiceFee = reborrowServiceFee;
    }}
