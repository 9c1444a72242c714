/*
 * Response object for a borrow-creation call. bizCodeEnum gives the outcome as a BizCodeEnum
 * constant, and the remaining fields describe the borrow order itself: amounts and fee totals,
 * approval, payment and transfer audit fields, and channel, risk and coupon data. It is a plain
 * holder. Every getter returns its field directly and every setter assigns it, with no derivation
 * between fields, so values set by the producer reach the reader unchanged. Only deleted has an
 * initial value; every other field starts null until set.
 */
package com.jalvivia.turnover.openService.rsp.borrow;

import com.jalvivia.turnover.openService.rsp.AbstractRsp;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable with a fixed serialVersionUID, so every field type must also be
 * serializable for instances to be written. Date, BigDecimal, String, the boxed numbers and enums
 * all are.
 */
public class CreateBorrowRsp extends AbstractRsp implements Serializable {

    private static final long serialVersionUID = 3253112613323535698L;

    /**
     * Holds the result code for the call. Nothing here ties it to the other fields, so a reader
     * must not assume they are filled for any particular code.
     */
    private BizCodeEnum bizCodeEnum;

    private Long id;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * The only field with an initializer: a new response reports false here rather than null.
     * Every other Boolean field starts null and throws NullPointerException if unboxed before
     * being set.
     */
    private Boolean deleted = false;

    private String borrowNo;

    private Long userId;

    private Integer billType;

    private Long orderBillId;

    /**
     * Held as a Long while capital is a BigDecimal. The class keeps the two separately and does
     * not convert or compare them.
     */
    private Long realCapital;

    /**
     * BigDecimal keeps exact decimal amounts. Compare with compareTo, since equals also compares
     * scale: 100.0 and 100.00 are not equal under equals.
     */
    private BigDecimal capital;

    /**
     * One of three creation timestamps, together with gmtCreate and createdDt. Each has its own
     * setter and none updates the others, so a producer must fill whichever one the reader uses.
     */
    private Date createdDate;

    private Date submitDate;     //用户提交银行卡 状态从CREATED变BANK_APPROVAL 的时间

    private Integer duration;

    /**
     * The fee totals and ratios are independent BigDecimal fields. No method here computes a fee
     * from a ratio or from the capital, so they agree only if the producer sets them consistently.
     * The late pair is named totalLateFeeRatio and totalLateServiceFee.
     */
    private BigDecimal totalServiceFee;

    private BigDecimal totalServiceFeeRatio;

    private BigDecimal totalLateFeeRatio;

    private BigDecimal totalLateServiceFee;

    private BigDecimal totalVerifyCreditFee;

    private BigDecimal totalVerifyCreditFeeRatio;

    private BigDecimal totalManagementFee;

    private BigDecimal totalManagementFeeRatio;

    private Integer billStatus;

    private Boolean submitUserInfo;

    private String verifiedBy;   //审批人

    private Date verifiedDate;   //审批时间

    private String paidBy;  //打款人

    private Date paidDate;  //打款时间

    /**
     * Like the verified and paid pairs, this is a name plus a time, each set separately. Nothing
     * checks that both are present together.
     */
    private String transferBy;

    private Date transferDate;

    private Boolean read; //用來標識用戶是否已查看放款成功彈窗

    private Integer sysReject; //信審超時拒绝

    private String borrowBillName;  //账单名称

    private Integer paidChannel;

    private Boolean handleStatus;

    private Integer projectId;

    private Boolean startPay;   //是否开始扣款状态

    private Integer totalMonths;  //总期数，根据不同项目而不同

    private BigDecimal initialPayment; //首次支付金额

    private String ip;

    /**
     * Integer flags that sit with carrierUri, voiceUri and carrierDate. The class attaches no
     * meaning to their values and does not check them against the uris.
     */
    private Integer validityCarrier;

    private Integer validityVoice;

    private String carrierUri;

    private String voiceUri;

    private Date carrierDate;

    private String lngLat;

    private String collectTrade;

    private Integer priority;

    private String borrowCashFrom; //渠道，h5为h
    //生成订单的渠道(注意和borrowCashFrom的区别)
    private String channel;

    /**
     * externalUserId and relationUserId are Integer while userId is Long, so ids above
     * 2,147,483,647 fit only in userId.
     */
    private Integer externalUserId;

    private Integer syncRisk;

    private Integer relationUserId;

    private Integer fqgjBorrowId;

    private Integer userCouponId;//用戶使用優惠券id

    private Date createdDt;    //创建时间

    private Integer reborrowReferId;//关联复借订单referId

    /**
     * The accessors are getUpgradeCapital and setUpgradeCapital, so JavaBeans-based serializers
     * expose this as upgradeCapital, not isUpgradeCapital.
     */
    private Boolean isUpgradeCapital;//是否使用借款额度提升券

    /**
     * Its accessors keep the is prefix (getIsBlyPay), so the bean property is isBlyPay, unlike
     * upgradeCapital.
     */
    private Integer isBlyPay;//是否使用微信支付宝   0/null  否  1是

    public BizCodeEnum getBizCodeEnum() {
        return bizCodeEnum;
    }

    /**
     * Stores the constant reference. Since BizCodeEnum constants are shared single instances,
     * readers can compare with == or equals interchangeably.
     */
    public void setBizCodeEnum(BizCodeEnum bizCodeEnum) {
        this.bizCodeEnum = bizCodeEnum;
    }

    public String getBorrowNo() {
        return borrowNo;
    }

    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public Long getOrderBillId() {
        return orderBillId;
    }

    public void setOrderBillId(Long orderBillId) {
        this.orderBillId = orderBillId;
    }

    public Long getRealCapital() {
        return realCapital;
    }

    public void setRealCapital(Long realCapital) {
        this.realCapital = realCapital;
    }

    public BigDecimal getCapital() {
        return capital;
    }

    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
     * response too. The same holds for every Date getter and setter here.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    /**
     * Stores the given Date reference as is. Nothing here ties it to a status change, so the
     * producer must set it when the status moves as the field comment describes.
     */
    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public BigDecimal getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(BigDecimal totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public BigDecimal getTotalServiceFeeRatio() {
        return totalServiceFeeRatio;
    }

    public void setTotalServiceFeeRatio(BigDecimal totalServiceFeeRatio) {
        this.totalServiceFeeRatio = totalServiceFeeRatio;
    }

    public BigDecimal getTotalLateFeeRatio() {
        return totalLateFeeRatio;
    }

    public void setTotalLateFeeRatio(BigDecimal totalLateFeeRatio) {
        this.totalLateFeeRatio = totalLateFeeRatio;
    }

    public BigDecimal getTotalLateServiceFee() {
        return totalLateServiceFee;
    }

    public void setTotalLateServiceFee(BigDecimal totalLateServiceFee) {
        this.totalLateServiceFee = totalLateServiceFee;
    }

    public BigDecimal getTotalVerifyCreditFee() {
        return totalVerifyCreditFee;
    }

    public void setTotalVerifyCreditFee(BigDecimal totalVerifyCreditFee) {
        this.totalVerifyCreditFee = totalVerifyCreditFee;
    }

    public BigDecimal getTotalVerifyCreditFeeRatio() {
        return totalVerifyCreditFeeRatio;
    }

    public void setTotalVerifyCreditFeeRatio(BigDecimal totalVerifyCreditFeeRatio) {
        this.totalVerifyCreditFeeRatio = totalVerifyCreditFeeRatio;
    }

    public BigDecimal getTotalManagementFee() {
        return totalManagementFee;
    }

    public void setTotalManagementFee(BigDecimal totalManagementFee) {
        this.totalManagementFee = totalManagementFee;
    }

    public BigDecimal getTotalManagementFeeRatio() {
        return totalManagementFeeRatio;
    }

    public void setTotalManagementFeeRatio(BigDecimal totalManagementFeeRatio) {
        this.totalManagementFeeRatio = totalManagementFeeRatio;
    }

    /**
     * Raw Integer status with no mapping in this class; null means the producer did not set it.
     */
    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public Boolean getSubmitUserInfo() {
        return submitUserInfo;
    }

    public void setSubmitUserInfo(Boolean submitUserInfo) {
        this.submitUserInfo = submitUserInfo;
    }

    public String getVerifiedBy() {
        return verifiedBy;
    }

    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }

    public Date getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(Date verifiedDate) {
        this.verifiedDate = verifiedDate;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public String getTransferBy() {
        return transferBy;
    }

    public void setTransferBy(String transferBy) {
        this.transferBy = transferBy;
    }

    public Date getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }

    /**
     * Named getRead rather than isRead because the field is a Boolean wrapper; the bean property
     * is read.
     */
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Integer getSysReject() {
        return sysReject;
    }

    public void setSysReject(Integer sysReject) {
        this.sysReject = sysReject;
    }

    public String getBorrowBillName() {
        return borrowBillName;
    }

    public void setBorrowBillName(String borrowBillName) {
        this.borrowBillName = borrowBillName;
    }

    public Integer getPaidChannel() {
        return paidChannel;
    }

    public void setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
    }

    public Boolean getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(Boolean handleStatus) {
        this.handleStatus = handleStatus;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Boolean getStartPay() {
        return startPay;
    }

    public void setStartPay(Boolean startPay) {
        this.startPay = startPay;
    }

    /**
     * Stored as given; nothing here checks it against duration or projectId.
     */
    public Integer getTotalMonths() {
        return totalMonths;
    }

    public void setTotalMonths(Integer totalMonths) {
        this.totalMonths = totalMonths;
    }

    public BigDecimal getInitialPayment() {
        return initialPayment;
    }

    public void setInitialPayment(BigDecimal initialPayment) {
        this.initialPayment = initialPayment;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Integer getValidityCarrier() {
        return validityCarrier;
    }

    public void setValidityCarrier(Integer validityCarrier) {
        this.validityCarrier = validityCarrier;
    }

    public Integer getValidityVoice() {
        return validityVoice;
    }

    public void setValidityVoice(Integer validityVoice) {
        this.validityVoice = validityVoice;
    }

    public String getCarrierUri() {
        return carrierUri;
    }

    public void setCarrierUri(String carrierUri) {
        this.carrierUri = carrierUri;
    }

    public String getVoiceUri() {
        return voiceUri;
    }

    public void setVoiceUri(String voiceUri) {
        this.voiceUri = voiceUri;
    }

    public Date getCarrierDate() {
        return carrierDate;
    }

    public void setCarrierDate(Date carrierDate) {
        this.carrierDate = carrierDate;
    }

    public String getLngLat() {
        return lngLat;
    }

    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }

    public String getCollectTrade() {
        return collectTrade;
    }

    public void setCollectTrade(String collectTrade) {
        this.collectTrade = collectTrade;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Raw String as the producer set it. The h value for h5 noted at the field is not checked or
     * enforced here.
     */
    public String getBorrowCashFrom() {
        return borrowCashFrom;
    }

    public void setBorrowCashFrom(String borrowCashFrom) {
        this.borrowCashFrom = borrowCashFrom;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getExternalUserId() {
        return externalUserId;
    }

    public void setExternalUserId(Integer externalUserId) {
        this.externalUserId = externalUserId;
    }

    public Integer getSyncRisk() {
        return syncRisk;
    }

    public void setSyncRisk(Integer syncRisk) {
        this.syncRisk = syncRisk;
    }

    public Integer getRelationUserId() {
        return relationUserId;
    }

    public void setRelationUserId(Integer relationUserId) {
        this.relationUserId = relationUserId;
    }

    public Integer getFqgjBorrowId() {
        return fqgjBorrowId;
    }

    public void setFqgjBorrowId(Integer fqgjBorrowId) {
        this.fqgjBorrowId = fqgjBorrowId;
    }

    public Integer getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Date getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }

    public Integer getReborrowReferId() {
        return reborrowReferId;
    }

    public void setReborrowReferId(Integer reborrowReferId) {
        this.reborrowReferId = reborrowReferId;
    }

    public Boolean getUpgradeCapital() {
        return isUpgradeCapital;
    }

    public void setUpgradeCapital(Boolean upgradeCapital) {
        isUpgradeCapital = upgradeCapital;
    }

    public Integer getIsBlyPay() {
        return isBlyPay;
    }

    public void setIsBlyPay(Integer isBlyPay) {
        this.isBlyPay = isBlyPay;
    }

    /**
     * The record id accessors sit after the business fields. id is a Long and starts null on a new
     * response.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Returns false for a new instance, but null after setDeleted(null), since the setter accepts
     * any value.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
