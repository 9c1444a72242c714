/*
 * Holds the data of one payment notification as a serializable bean with no logic of its own: each
 * setter stores its argument as given and each getter returns it, with no checks or conversions.
 * Most fields are boxed and start as null. The exceptions are period, which starts at 1, and the
 * reborrow flag, which starts at false. The primitives repaymentAmount, versionCode and
 * sinaWithholdAuthorize start at 0.0, 0 and false and can never be null.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.util.Date;

public class PaidNotifyVO implements Serializable {

    private String borrowNo;//支付订单号

    /**
     * Boxed Double, so null means no amount was given; compare repaymentAmount, which reads 0.0
     * when never set.
     */
    private Double amount;//支付金额

    private String alipayOrderNo;//微信流水号

    private Long userCouponId;//优惠券ID

    private Integer payType;//支付方式

    private String noAgree;//免签约协议号码

    private Integer repaymentDays;//还款天数

    /**
     * Starts at 1, so a notification that never sets a period reads as the first one;
     * setPeriod(null) still clears it, after which getPeriod returns null.
     */
    private Integer period=1;//第几期

    /**
     * The accessors are isReborrow and setReborrow, so JavaBeans-style tools see this as a
     * property named reborrow.
     */
    private boolean isReborrow=false;//是否续借

    /**
     * Stored as given: nothing here limits it to the day counts noted beside it, and null is kept.
     */
    private Integer week;//周期(7,14,30天)

    private Date paidDate;//支付时间

    private String ip;

    private Double reborrowServiceFee;//续借服务费

    private Long reborrowUserCouponId;// 续借 用户优惠券Id

    private String from;// SJYQH360 表示360放款的续借

    /**
     * Primitive, so an unset amount and a zero amount both read as 0.0.
     */
    private double repaymentAmount;//还款金额

    private Date gmtPayment;//扣款时间

    /**
     * Reads 0 until set, the same as a client that sends version 0.
     */
    private int versionCode;//前台版本号

    private String appClient;//终端

    /**
     * Reads false until set, so an absent flag looks the same as an explicit no.
     */
    private boolean sinaWithholdAuthorize;//是否支付宝免签约支付  true 是 false否

    private String noOrder;

    public Date getGmtPayment() {
        return gmtPayment;
    }

    public void setGmtPayment(Date gmtPayment) {
        this.gmtPayment = gmtPayment;
    }

    public boolean isSinaWithholdAuthorize() {
        return sinaWithholdAuthorize;
    }

    public void setSinaWithholdAuthorize(boolean sinaWithholdAuthorize) {
        this.sinaWithholdAuthorize = sinaWithholdAuthorize;
    }

    public String getAppClient() {
        return appClient;
    }

    public void setAppClient(String appClient) {
        this.appClient = appClient;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Long getReborrowUserCouponId() {
        return reborrowUserCouponId;
    }

    public void setReborrowUserCouponId(Long reborrowUserCouponId) {
        this.reborrowUserCouponId = reborrowUserCouponId;
    }

    public Double getReborrowServiceFee() {
        return reborrowServiceFee;
    }

    public void setReborrowServiceFee(Double reborrowServiceFee) {
        this.reborrowServiceFee = reborrowServiceFee;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAlipayOrderNo() {
        return alipayOrderNo;
    }

    public void setAlipayOrderNo(String alipayOrderNo) {
        this.alipayOrderNo = alipayOrderNo;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }


    public String getNoAgree() {
        return noAgree;
    }

    public void setNoAgree(String noAgree) {
        this.noAgree = noAgree;
    }

    public Integer getRepaymentDays() {
        return repaymentDays;
    }

    public void setRepaymentDays(Integer repaymentDays) {
        this.repaymentDays = repaymentDays;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    /**
     * Returns the reborrow flag, false unless setReborrow(true) was called on this instance.
     */
    public boolean isReborrow() {
        return isReborrow;
    }

    public void setReborrow(boolean reborrow) {
        isReborrow = reborrow;
    }

    public String getNoOrder() {
        return noOrder;
    }

    public void setNoOrder(String noOrder) {
        this.noOrder = noOrder;
    }
}
