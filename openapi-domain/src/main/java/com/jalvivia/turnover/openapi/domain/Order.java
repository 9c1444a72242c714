package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * @Table
 * t_order
 */
public class Order implements Serializable,ResponseData {
      /**
       * Primary key of t_order. Every field here is a wrapper type, so it reads as null until set
       * or loaded, and unboxing a null value throws NullPointerException. serialVersionUID stays
       * fixed at 1L, so changing a field's type leaves older serialized copies unreadable.
       */
      private Long id;    /**
     * 订单号
     */
    private String borrowNo;    /**
     * 用户ID
     */
    private Long userId;    /**
     * 订单类型
     */
    private Integer billType;    /**
     * realBillId
     */
    private Long orderBillId;    /**
     * 用户实际到手现金
     */
    private Long realCapital;    /**
     * 借款总金额=期数*(每期现金+总服务费)
     */
    private BigDecimal capital;    /**
     * 创建时间
     */
    private Date createdDate;    /**
     * 订单提交时间
     */
    private Date submitDate;    /**
     * 期数
     */
    private Integer duration;    /**
     * 服务费=capital*serviceFeeRation
     */
    private BigDecimal totalServiceFee;    /**
     * 日服务费率=总服务费/本金
     */
    private BigDecimal totalServiceFeeRatio;    /**
     * 日滞纳金率=滞纳金/本金
     */
    private BigDecimal totalLateFeeRatio;    /**
     * 滞纳金
     */
    private BigDecimal totalLateServiceFee;    /**
     * 认证费用（乘以期数）
     */
    private BigDecimal totalVerifyCreditFee;    /**
     * 认证服务费率
     */
    private BigDecimal totalVerifyCreditFeeRatio;    /**
     * 账户管理费（乘以期数）
     */
    private BigDecimal totalManagementFee;    /**
     * 账户管理费率
     */
    private BigDecimal totalManagementFeeRatio;    /**
     * 账单状态
     */
    private Integer billStatus;    /**
     * 是否提交用户身份信息
     */
    private Boolean submitUserInfo;    /**
     * 审核人(电子邮件)
     */
    private String verifiedBy;    /**
     * 审核时间
     */
    private Date verifiedDate;    /**
     * 支付人
     */
    private String paidBy;    /**
     * 支付时间
     */
    private Date paidDate;    /**
     * 转账证明提交人
     */
    private String transferBy;    /**
     * 转账证明上传时间
     */
    private Date transferDate;    /**
     * 是否已阅
     */
    private Boolean read;    /**
     * 系统拒绝原因，1：本人身份证审核未通过
     */
    private Integer sysReject;    /**
     * 申请账单名称，格式如：20150719001-7
     */
    private String borrowBillName;    /**
     * 入账通道
     */
    private Integer paidChannel;    /**
     * 处理状态
     */
    private Boolean handleStatus;    /**
     * 租借项目id
     */
    private Integer projectId;    /**
     * 是否开始缴费，true为开始缴费，初始为false
     */
    private Boolean startPay;    /**
     * 总共的期数
     */
    private Integer totalMonths;    /**
     * 首期
     */
    private BigDecimal initialPayment;    /**
     * ip
     */
    private String ip;    /**
     * 运营商验证状态
     */
    private Integer validityCarrier;    /**
     * 银行流水验证状态
     */
    private Integer validityVoice;    /**
     * 运营商资料上传
     */
    private String carrierUri;    /**
     * 银行流水上传
     */
    private String voiceUri;    /**
     * 运营商资料上传时间
     */
    private Date carrierDate;    /**
     * 经度纬度
     */
    private String lngLat;    /**
     * 调用success前端传过来的标记
     */
    private String collectTrade;    /**
     * 优先级
     */
    private Integer priority;    /**
     * 来源
     */
    private String borrowCashFrom;    /**
     * 订单渠道
     */
    private String channel;    /**
     * 外部用户ID
     */
    private Integer externalUserId;    /**
     * 同步分如风控属性
     */
    private Integer syncRisk;    /**
     * 入账的借款ID
     */
    private Integer relationUserId;    /**
     * 借款ID
     */
    private Integer fqgjBorrowId;    /**
     * 优惠券ID
     */
    private Integer userCouponId;    /**
     * createdDt
     */
    private Date createdDt;    /**
     * 再借引荐ID(用于绑定用户借款)
     */
    private Integer reborrowReferId;    /**
     * 是否为升级额度借款
     */
    private Boolean isUpgradeCapital;    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * 订单号
     * @return t_order.borrow_no
     */
    public String getBorrowNo() {
        return borrowNo;
    }    /**
     * 订单号
     * @param borrowNo
     * t_order.borrow_no
     */
    public void setBorrowNo(String borrowNo) {
        this.borrowNo = borrowNo;
    }    /**
     * 用户ID
     * @return t_order.user_id
     */
    public Long getUserId() {
        return userId;
    }    /**
     * 用户ID
     * @param userId
     * t_order.user_id
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }    /**
     * 订单类型
     * @return t_order.bill_type
     */
    public Integer getBillType() {
        return billType;
    }    /**
     * 订单类型
     * @param billType
     * t_order.bill_type
     */
    public void setBillType(Integer billType) {
        this.billType = billType;
    }    /**
     * realBillId
     * @return t_order.order_bill_id
     */
    public Long getOrderBillId() {
        return orderBillId;
    }    /**
     * realBillId
     * @param orderBillId
     * t_order.order_bill_id
     */
    public void setOrderBillId(Long orderBillId) {
        this.orderBillId = orderBillId;
    }    /**
     * 用户实际到手现金
     * @return t_order.real_capital
     */
    public Long getRealCapital() {
        // Held as a Long, so only whole amounts fit, while capital and the fees are BigDecimal.
        // Moving a BigDecimal amount in here through longValue drops any fraction.
        return realCapital;
    }    /**
     * 用户实际到手现金
     * @param realCapital
     * t_order.real_capital
     */
    public void setRealCapital(Long realCapital) {
        this.realCapital = realCapital;
    }    /**
     * 借款总金额=期数*(每期现金+总服务费)
     * @return t_order.capital
     */
    public BigDecimal getCapital() {
        // Worked example of the formula above: 3 periods at 100 cash each plus a total service fee
        // of 10 gives 3 × (100 + 10) = 330.
        return capital;
    }    /**
     * 借款总金额=期数*(每期现金+总服务费)
     * @param capital
     * t_order.capital
     */
    public void setCapital(BigDecimal capital) {
        this.capital = capital;
    }    /**
     * 创建时间
     * @return t_order.created_date
     */
    public Date getCreatedDate() {
        return createdDate;
    }    /**
     * 创建时间
     * @param createdDate
     * t_order.created_date
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }    /**
     * 订单提交时间
     * @return t_order.submit_date
     */
    public Date getSubmitDate() {
        return submitDate;
    }    /**
     * 订单提交时间
     * @param submitDate
     * t_order.submit_date
     */
    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate;
    }    /**
     * 期数
     * @return t_order.duration
     */
    public Integer getDuration() {
        return duration;
    }    /**
     * 期数
     * @param duration
     * t_order.duration
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }    /**
     * 服务费=capital*serviceFeeRation
     * @return t_order.total_service_fee
     */
    public BigDecimal getTotalServiceFee() {
        // Worked example of the formula above: capital 330 at a ratio of 0.01 gives 3.30.
        // BigDecimal equals also compares scale, so 3.30 and 3.3 are unequal; compare amounts with
        // compareTo.
        return totalServiceFee;
    }    /**
     * 服务费=capital*serviceFeeRation
     * @param totalServiceFee
     * t_order.total_service_fee
     */
    public void setTotalServiceFee(BigDecimal totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }    /**
     * 日服务费率=总服务费/本金
     * @return t_order.total_service_fee_ratio
     */
    public BigDecimal getTotalServiceFeeRatio() {
        return totalServiceFeeRatio;
    }    /**
     * 日服务费率=总服务费/本金
     * @param totalServiceFeeRatio
     * t_order.total_service_fee_ratio
     */
    public void setTotalServiceFeeRatio(BigDecimal totalServiceFeeRatio) {
        this.totalServiceFeeRatio = totalServiceFeeRatio;
    }    /**
     * 日滞纳金率=滞纳金/本金
     * @return t_order.total_late_fee_ratio
     */
    public BigDecimal getTotalLateFeeRatio() {
        return totalLateFeeRatio;
    }    /**
     * 日滞纳金率=滞纳金/本金
     * @param totalLateFeeRatio
     * t_order.total_late_fee_ratio
     */
    public void setTotalLateFeeRatio(BigDecimal totalLateFeeRatio) {
        this.totalLateFeeRatio = totalLateFeeRatio;
    }    /**
     * 滞纳金
     * @return t_order.total_late_service_fee
     */
    public BigDecimal getTotalLateServiceFee() {
        return totalLateServiceFee;
    }    /**
     * 滞纳金
     * @param totalLateServiceFee
     * t_order.total_late_service_fee
     */
    public void setTotalLateServiceFee(BigDecimal totalLateServiceFee) {
        this.totalLateServiceFee = totalLateServiceFee;
    }    /**
     * 认证费用（乘以期数）
     * @return t_order.total_verify_credit_fee
     */
    public BigDecimal getTotalVerifyCreditFee() {
        // Already multiplied by the period count, so one period's share is this divided by it. For
        // example, 30 over 3 periods is 10 each.
        return totalVerifyCreditFee;
    }    /**
     * 认证费用（乘以期数）
     * @param totalVerifyCreditFee
     * t_order.total_verify_credit_fee
     */
    public void setTotalVerifyCreditFee(BigDecimal totalVerifyCreditFee) {
        this.totalVerifyCreditFee = totalVerifyCreditFee;
    }    /**
     * 认证服务费率
     * @return t_order.total_verify_credit_fee_ratio
     */
    public BigDecimal getTotalVerifyCreditFeeRatio() {
        return totalVerifyCreditFeeRatio;
    }    /**
     * 认证服务费率
     * @param totalVerifyCreditFeeRatio
     * t_order.total_verify_credit_fee_ratio
     */
    public void setTotalVerifyCreditFeeRatio(BigDecimal totalVerifyCreditFeeRatio) {
        this.totalVerifyCreditFeeRatio = totalVerifyCreditFeeRatio;
    }    /**
     * 账户管理费（乘以期数）
     * @return t_order.total_management_fee
     */
    public BigDecimal getTotalManagementFee() {
        // A whole-loan total like the verification fee above, not a per-period amount.
        return totalManagementFee;
    }    /**
     * 账户管理费（乘以期数）
     * @param totalManagementFee
     * t_order.total_management_fee
     */
    public void setTotalManagementFee(BigDecimal totalManagementFee) {
        this.totalManagementFee = totalManagementFee;
    }    /**
     * 账户管理费率
     * @return t_order.total_management_fee_ratio
     */
    public BigDecimal getTotalManagementFeeRatio() {
        return totalManagementFeeRatio;
    }    /**
     * 账户管理费率
     * @param totalManagementFeeRatio
     * t_order.total_management_fee_ratio
     */
    public void setTotalManagementFeeRatio(BigDecimal totalManagementFeeRatio) {
        this.totalManagementFeeRatio = totalManagementFeeRatio;
    }    /**
     * 账单状态
     * @return t_order.bill_status
     */
    public Integer getBillStatus() {
        return billStatus;
    }    /**
     * 账单状态
     * @param billStatus
     * t_order.bill_status
     */
    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }    /**
     * 是否提交用户身份信息
     * @return t_order.submit_user_info
     */
    public Boolean getSubmitUserInfo() {
        return submitUserInfo;
    }    /**
     * 是否提交用户身份信息
     * @param submitUserInfo
     * t_order.submit_user_info
     */
    public void setSubmitUserInfo(Boolean submitUserInfo) {
        this.submitUserInfo = submitUserInfo;
    }    /**
     * 审核人(电子邮件)
     * @return t_order.verified_by
     */
    public String getVerifiedBy() {
        return verifiedBy;
    }    /**
     * 审核人(电子邮件)
     * @param verifiedBy
     * t_order.verified_by
     */
    public void setVerifiedBy(String verifiedBy) {
        this.verifiedBy = verifiedBy;
    }    /**
     * 审核时间
     * @return t_order.verified_date
     */
    public Date getVerifiedDate() {
        // The same Date instance is returned as stored, so a caller that mutates it also changes
        // this order.
        return verifiedDate;
    }    /**
     * 审核时间
     * @param verifiedDate
     * t_order.verified_date
     */
    public void setVerifiedDate(Date verifiedDate) {
        this.verifiedDate = verifiedDate;
    }    /**
     * 支付人
     * @return t_order.paid_by
     */
    public String getPaidBy() {
        return paidBy;
    }    /**
     * 支付人
     * @param paidBy
     * t_order.paid_by
     */
    public void setPaidBy(String paidBy) {
        this.paidBy = paidBy;
    }    /**
     * 支付时间
     * @return t_order.paid_date
     */
    public Date getPaidDate() {
        return paidDate;
    }    /**
     * 支付时间
     * @param paidDate
     * t_order.paid_date
     */
    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }    /**
     * 转账证明提交人
     * @return t_order.transfer_by
     */
    public String getTransferBy() {
        return transferBy;
    }    /**
     * 转账证明提交人
     * @param transferBy
     * t_order.transfer_by
     */
    public void setTransferBy(String transferBy) {
        this.transferBy = transferBy;
    }    /**
     * 转账证明上传时间
     * @return t_order.transfer_date
     */
    public Date getTransferDate() {
        return transferDate;
    }    /**
     * 转账证明上传时间
     * @param transferDate
     * t_order.transfer_date
     */
    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }    /**
     * 是否已阅
     * @return t_order.is_read
     */
    public Boolean getRead() {
        // The property is named read although the column is is_read. A null here means unset, not
        // false, and using it directly as a condition throws on null.
        return read;
    }    /**
     * 是否已阅
     * @param read
     * t_order.is_read
     */
    public void setRead(Boolean read) {
        this.read = read;
    }    /**
     * 系统拒绝原因，1：本人身份证审核未通过
     * @return t_order.sys_reject
     */
    public Integer getSysReject() {
        return sysReject;
    }    /**
     * 系统拒绝原因，1：本人身份证审核未通过
     * @param sysReject
     * t_order.sys_reject
     */
    public void setSysReject(Integer sysReject) {
        this.sysReject = sysReject;
    }    /**
     * 申请账单名称，格式如：20150719001-7
     * @return t_order.borrow_bill_name
     */
    public String getBorrowBillName() {
        return borrowBillName;
    }    /**
     * 申请账单名称，格式如：20150719001-7
     * @param borrowBillName
     * t_order.borrow_bill_name
     */
    public void setBorrowBillName(String borrowBillName) {
        this.borrowBillName = borrowBillName;
    }    /**
     * 入账通道
     * @return t_order.paid_channel
     */
    public Integer getPaidChannel() {
        return paidChannel;
    }    /**
     * 入账通道
     * @param paidChannel
     * t_order.paid_channel
     */
    public void setPaidChannel(Integer paidChannel) {
        this.paidChannel = paidChannel;
    }    /**
     * 处理状态
     * @return t_order.handle_status
     */
    public Boolean getHandleStatus() {
        return handleStatus;
    }    /**
     * 处理状态
     * @param handleStatus
     * t_order.handle_status
     */
    public void setHandleStatus(Boolean handleStatus) {
        this.handleStatus = handleStatus;
    }    /**
     * 租借项目id
     * @return t_order.project_id
     */
    public Integer getProjectId() {
        return projectId;
    }    /**
     * 租借项目id
     * @param projectId
     * t_order.project_id
     */
    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }    /**
     * 是否开始缴费，true为开始缴费，初始为false
     * @return t_order.start_pay
     */
    public Boolean getStartPay() {
        // The field itself starts as null, not false, until it is set or loaded from the row.
        return startPay;
    }    /**
     * 是否开始缴费，true为开始缴费，初始为false
     * @param startPay
     * t_order.start_pay
     */
    public void setStartPay(Boolean startPay) {
        this.startPay = startPay;
    }    /**
     * 总共的期数
     * @return t_order.total_months
     */
    public Integer getTotalMonths() {
        // Nothing in this class keeps this in step with duration, though both count periods. Set
        // both when either changes.
        return totalMonths;
    }    /**
     * 总共的期数
     * @param totalMonths
     * t_order.total_months
     */
    public void setTotalMonths(Integer totalMonths) {
        this.totalMonths = totalMonths;
    }    /**
     * 首期
     * @return t_order.initial_payment
     */
    public BigDecimal getInitialPayment() {
        return initialPayment;
    }    /**
     * 首期
     * @param initialPayment
     * t_order.initial_payment
     */
    public void setInitialPayment(BigDecimal initialPayment) {
        this.initialPayment = initialPayment;
    }    /**
     * ip
     * @return t_order.ip
     */
    public String getIp() {
        return ip;
    }    /**
     * ip
     * @param ip
     * t_order.ip
     */
    public void setIp(String ip) {
        this.ip = ip;
    }    /**
     * 运营商验证状态
     * @return t_order.validity_carrier
     */
    public Integer getValidityCarrier() {
        return validityCarrier;
    }    /**
     * 运营商验证状态
     * @param validityCarrier
     * t_order.validity_carrier
     */
    public void setValidityCarrier(Integer validityCarrier) {
        this.validityCarrier = validityCarrier;
    }    /**
     * 银行流水验证状态
     * @return t_order.validity_voice
     */
    public Integer getValidityVoice() {
        return validityVoice;
    }    /**
     * 银行流水验证状态
     * @param validityVoice
     * t_order.validity_voice
     */
    public void setValidityVoice(Integer validityVoice) {
        this.validityVoice = validityVoice;
    }    /**
     * 运营商资料上传
     * @return t_order.carrier_uri
     */
    public String getCarrierUri() {
        return carrierUri;
    }    /**
     * 运营商资料上传
     * @param carrierUri
     * t_order.carrier_uri
     */
    public void setCarrierUri(String carrierUri) {
        this.carrierUri = carrierUri;
    }    /**
     * 银行流水上传
     * @return t_order.voice_uri
     */
    public String getVoiceUri() {
        return voiceUri;
    }    /**
     * 银行流水上传
     * @param voiceUri
     * t_order.voice_uri
     */
    public void setVoiceUri(String voiceUri) {
        this.voiceUri = voiceUri;
    }    /**
     * 运营商资料上传时间
     * @return t_order.carrier_date
     */
    public Date getCarrierDate() {
        return carrierDate;
    }    /**
     * 运营商资料上传时间
     * @param carrierDate
     * t_order.carrier_date
     */
    public void setCarrierDate(Date carrierDate) {
        this.carrierDate = carrierDate;
    }    /**
     * 经度纬度
     * @return t_order.lng_lat
     */
    public String getLngLat() {
        return lngLat;
    }    /**
     * 经度纬度
     * @param lngLat
     * t_order.lng_lat
     */
    public void setLngLat(String lngLat) {
        this.lngLat = lngLat;
    }    /**
     * 调用success前端传过来的标记
     * @return t_order.collect_trade
     */
    public String getCollectTrade() {
        return collectTrade;
    }    /**
     * 调用success前端传过来的标记
     * @param collectTrade
     * t_order.collect_trade
     */
    public void setCollectTrade(String collectTrade) {
        this.collectTrade = collectTrade;
    }    /**
     * 优先级
     * @return t_order.priority
     */
    public Integer getPriority() {
        return priority;
    }    /**
     * 优先级
     * @param priority
     * t_order.priority
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }    /**
     * 来源
     * @return t_order.borrow_cash_from
     */
    public String getBorrowCashFrom() {
        return borrowCashFrom;
    }    /**
     * 来源
     * @param borrowCashFrom
     * t_order.borrow_cash_from
     */
    public void setBorrowCashFrom(String borrowCashFrom) {
        this.borrowCashFrom = borrowCashFrom;
    }    /**
     * 订单渠道
     * @return t_order.channel
     */
    public String getChannel() {
        return channel;
    }    /**
     * 订单渠道
     * @param channel
     * t_order.channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }    /**
     * 外部用户ID
     * @return t_order.external_user_id
     */
    public Integer getExternalUserId() {
        return externalUserId;
    }    /**
     * 外部用户ID
     * @param externalUserId
     * t_order.external_user_id
     */
    public void setExternalUserId(Integer externalUserId) {
        this.externalUserId = externalUserId;
    }    /**
     * 同步分如风控属性
     * @return t_order.sync_risk
     */
    public Integer getSyncRisk() {
        return syncRisk;
    }    /**
     * 同步分如风控属性
     * @param syncRisk
     * t_order.sync_risk
     */
    public void setSyncRisk(Integer syncRisk) {
        this.syncRisk = syncRisk;
    }    /**
     * 入账的借款ID
     * @return t_order.relation_user_id
     */
    public Integer getRelationUserId() {
        return relationUserId;
    }    /**
     * 入账的借款ID
     * @param relationUserId
     * t_order.relation_user_id
     */
    public void setRelationUserId(Integer relationUserId) {
        this.relationUserId = relationUserId;
    }    /**
     * 借款ID
     * @return t_order.fqgj_borrow_id
     */
    public Integer getFqgjBorrowId() {
        return fqgjBorrowId;
    }    /**
     * 借款ID
     * @param fqgjBorrowId
     * t_order.fqgj_borrow_id
     */
    public void setFqgjBorrowId(Integer fqgjBorrowId) {
        this.fqgjBorrowId = fqgjBorrowId;
    }    /**
     * 优惠券ID
     * @return t_order.user_coupon_id
     */
    public Integer getUserCouponId() {
        return userCouponId;
    }    /**
     * 优惠券ID
     * @param userCouponId
     * t_order.user_coupon_id
     */
    public void setUserCouponId(Integer userCouponId) {
        this.userCouponId = userCouponId;
    }    /**
     * createdDt
     * @return t_order.created_dt
     */
    public Date getCreatedDt() {
        // This is a separate column from created_date, and the two are not linked here.
        return createdDt;
    }    /**
     * createdDt
     * @param createdDt
     * t_order.created_dt
     */
    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }    /**
     * 再借引荐ID(用于绑定用户借款)
     * @return t_order.reborrow_refer_id
     */
    public Integer getReborrowReferId() {
        return reborrowReferId;
    }    /**
     * 再借引荐ID(用于绑定用户借款)
     * @param reborrowReferId
     * t_order.reborrow_refer_id
     */
    public void setReborrowReferId(Integer reborrowReferId) {
        this.reborrowReferId = reborrowReferId;
    }    /**
     * 是否为升级额度借款
     * @return t_order.is_upgrade_capital
     */
    public Boolean getIsUpgradeCapital() {
        // With a Boolean wrapper the getter keeps the get prefix, so bean tools see the property
        // as isUpgradeCapital. Renaming this getter or the field changes that name.
        return isUpgradeCapital;
    }    /**
     * 是否为升级额度借款
     * @param isUpgradeCapital
     * t_order.is_upgrade_capital
     */
    public void setIsUpgradeCapital(Boolean isUpgradeCapital) {
        this.isUpgradeCapital = isUpgradeCapital;
    }    /**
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
    }}
