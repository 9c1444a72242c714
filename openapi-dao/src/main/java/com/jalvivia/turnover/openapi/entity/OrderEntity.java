/*
 * Mutable holder for one borrow order, covering amounts and fee totals, the bill status with who
 * verified, paid and transferred it and when, collected device and carrier data, source channel
 * fields and links to other ids. Every field is a boxed or reference type with a plain getter and
 * setter, so unset columns read as null, and nothing here validates or derives values. Several
 * fields share names with OrderBillEntity but differ in type.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of t_order.
 */
public class OrderEntity extends BaseEntity {

    private String borrowNo;
    /**
     * Long here but Integer in OrderBillEntity, so copying a user id into a bill narrows it, and
     * values above 2147483647 wrap to negative.
     */
    private Long userId;
    private Integer billType;
    /**
     * orderBillId is a single Long, so one order row holds at most one bill id.
     */
    private Long orderBillId;
    /**
     * realCapital is Long while capital is BigDecimal, so comparing them needs a conversion. For
     * example, BigDecimal.valueOf(1000L).compareTo(new BigDecimal("1000.00")) is 0, whereas equals
     * on those two is false because the scales differ.
     */
    private Long realCapital;
    private BigDecimal capital;
    private Date createdDate;
    private Date submitDate;
    /**
     * duration and totalMonths are separate Integer fields, and neither is derived from the other
     * here.
     */
    private Integer duration;
    /**
     * Each total fee sits beside its total ratio with no arithmetic linking them. A ratio of 0.03
     * on capital 1000 implies 30, but this class stores whatever totalServiceFee is set to.
     */
    private BigDecimal totalServiceFee;
    private BigDecimal totalServiceFeeRatio;
    /**
     * totalLateFeeRatio and totalLateServiceFee are only stored, and no late charge is computed
     * from dates in this class.
     */
    private BigDecimal totalLateFeeRatio;
    private BigDecimal totalLateServiceFee;
    private BigDecimal totalVerifyCreditFee;
    private BigDecimal totalVerifyCreditFeeRatio;
    private BigDecimal totalManagementFee;
    private BigDecimal totalManagementFeeRatio;
    /**
     * Integer status code compared by value. With a boxed Integer, == works only inside the small
     * cached range, so use equals or intValue.
     */
    private Integer billStatus;
    /**
     * submitUserInfo, read, handleStatus and startPay are Boolean objects that can be null.
     * Boolean.TRUE.equals(x) treats null as false, while if (x) throws NullPointerException.
     */
    private Boolean submitUserInfo;
    /**
     * Each actor field pairs with a date: verifiedBy with verifiedDate, paidBy with paidDate, and
     * transferBy with transferDate. They are set separately, so one can be present without the
     * other.
     */
    private String verifiedBy;
    private Date verifiedDate;
    private String paidBy;
    private Date paidDate;
    private String transferBy;
    private Date transferDate;
    private Boolean read;
    /**
     * sysReject is an Integer code, not a Boolean.
     */
    private Integer sysReject;
    private String borrowBillName;
    /**
     * Integer while channel is a String; the two are separate fields, and neither is derived from
     * the other.
     */
    private Integer paidChannel;
    private Boolean handleStatus;
    private Integer projectId;
    private Boolean startPay;
    private Integer totalMonths;
    /**
     * initialPayment is BigDecimal and independent of capital, and nothing here subtracts one from
     * the other.
     */
    private BigDecimal initialPayment;
    /**
     * ip, lngLat and collectTrade are stored as free text with no format check in this class.
     */
    private String ip;
    /**
     * validityCarrier and validityVoice are Integer codes paired with carrierUri and voiceUri.
     * Only the carrier side has a date, carrierDate, and there is no voice date field.
     */
    private Integer validityCarrier;
    private Integer validityVoice;
    private String carrierUri;
    private String voiceUri;
    private Date carrierDate;
    private String lngLat;
    private String collectTrade;
    /**
     * Boxed Integer, so sorting orders by priority must place nulls explicitly.
     */
    private Integer priority;
    /**
     * borrowCashFrom and channel are both free-text Strings with no check here.
     */
    private String borrowCashFrom;
    private String channel;
    /**
     * externalUserId, relationUserId and fqgjBorrowId are Integer, unlike the Long userId, so
     * mixing them in comparisons needs conversion. Long.valueOf(5).equals(Integer.valueOf(5)) is
     * false.
     */
    private Integer externalUserId;
    /**
     * syncRisk is an Integer code, not a Boolean.
     */
    private Integer syncRisk;
    private Integer relationUserId;
    private Integer fqgjBorrowId;
    /**
     * Integer, the same type as OrderBillEntity.userCouponId, so it copies across without
     * conversion.
     */
    private Integer userCouponId;
    /**
     * createdDt and createdDate are distinct Date fields, each set on its own. The getters return
     * the stored instances, so mutating one changes the entity.
     */
    private Date createdDt;
    /**
     * reborrowReferId is an Integer, not a Long like userId or orderBillId.
     */
    private Integer reborrowReferId;
    /**
     * Boolean with getter getIsUpgradeCapital, so JavaBeans introspection names the property
     * isUpgradeCapital, and mappers or JSON libraries that bind by property see that name.
     */
    private Boolean isUpgradeCapital;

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

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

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

    public Boolean getIsUpgradeCapital() {
        return isUpgradeCapital;
    }

    public void setIsUpgradeCapital(Boolean isUpgradeCapital) {
        this.isUpgradeCapital = isUpgradeCapital;
    }
}
