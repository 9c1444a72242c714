/*
 * Carries one user's cash-account snapshot as a plain serializable value object with no logic of
 * its own: credit limits, identity and bank-card data, payment-channel flags, uploaded document
 * links and address data. Each field has a getter and a setter that returns the same instance, so
 * a caller can build an object in one chained expression such as new
 * UserCashDetailVO().setUserId(1L).setTotalLimit(limit). No field is validated, defaulted or
 * derived, and every value, including null, is read back exactly as it was stored. The
 * card-withdrawable flag breaks the pattern, with two accessor pairs over the same field.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field type used here (Long, BigDecimal, Boolean, Integer, String and Date) is itself
 * serializable, so default Java serialization writes the whole object with no custom code. There
 * is no locking, so an instance shared between threads needs ordering supplied from outside.
 */
public class UserCashDetailVO implements Serializable{

	/**
	 * Kept fixed so that previously serialized instances keep loading. Changing it makes their
	 * deserialization fail with InvalidClassException, while adding or removing a field with it
	 * unchanged simply leaves absent fields null on load.
	 */
	private static final long serialVersionUID = -5275274897370123934L;
	/**
	 * Every field uses a wrapper type, so null means never set, and unboxing a null one, as in if
	 * (vo.getLimitUpgraded()), throws NullPointerException. The user id is a Long while fqgjUserId
	 * is an Integer and userAccountId a String, so these ids cannot be swapped without conversion.
	 */
	private Long userId;
	/**
	 * 总额度
	 */
	private BigDecimal totalLimit;
	/**
	 * 展示额度
	 */
	private BigDecimal hiddenTotalLimit;
	/**
	 * 已使用额度
	 */
	private BigDecimal usedLimit;
	/**
	 * 提额标志
	 */
	private Boolean limitUpgraded;
	/**
	 * 真实姓名
	 */
	private String realName;
	/**
	 * 身份证号
	 */
	private String identityNo;
	/**
	 * 银行卡卡号
	 */
	private String creditCardNo;
	/**
	 * 银行名称
	 */
	private String bankName;
	/**
	 * 银行支行
	 */
	private String bankBranch;
	/**
	 * 银行卡是否可提现(0:不可以提现,1:可以提现)
	 */
	private Integer isCreditCardValid;
	/**
	 * 是否签约代扣
	 */
	private Boolean sinaWithholdAuthorize;
	/**
	 * 新浪支付银行卡对应的id
	 */
	private String sinaCardId;
	/**
	 * 通讯录链接
	 */
	private String deviceContactUrl;
	/**
	 * 通讯录上传时间
	 */
	private Date deviceContactTs;
	/**
	 * 通讯录是否为空
	 */
	private Boolean contactNull;
	/**
	 * 身份证照片
	 */
	private String identityPictureUrl;
	/**
	 * 学信网照片
	 */
	private String xuexinPictureUrl;
	/**
	 * qq号码
	 */
	private String qq;
	/**
	 * 用户注册时间
	 */
	private Date createdDate;
	/**
	 * 个人储备金信息
	 */
	private String reserveFundsInfoUrl;
	/**
	 * 征信报告链接
	 */
	private String creditInfoUrl;
	/**
	 * 风险提示
	 */
	private String noAgree;
	/**
	 * 新浪接口调用的登录userId
	 */
	private String userAccountId;
	/**
	 * 加密后的curp,用于社保信息采集
	 */
	private String socialInfoUrl;
	/**
	 * 身份证是否有效
	 */
	private Boolean validityIdentityNo;
	/**
	 * 银行卡城市
	 */
	private String bankCardCity;
	/**
	 * 银行卡开户支行(全名)
	 */
	private String bankCardFullName;
	/**
	 * 银行卡所在省份
	 */
	private String bankCardProvince;
	/**
	 * 是否已设置支付密码
	 */
	private Boolean sinaPayPassword;
	/**
	 * 是否已经进行实名认证(借款人)
	 */
	private Boolean sinaRealName;
	/**
	 * 用户fqgj_user_id
	 */
	private Integer fqgjUserId;

	/**
	 * 身份证地址ID
	 */
	private Integer identityAddressId;
	/**
	 * 身份证地址
	 */
	private String address;
	/**
	 * 省份id
	 */
	private Integer provinceId;
	/**
	 * 市id
	 */
	private Integer cityId;
	/**
	 * 居住时间
	 */
	private String liveTime;
	/**
	 * 微信openId
	 */
	private String openId;
	
	private String bankCardPhoneNum;//银行卡预留手机号

	public Long getUserId() {
		return userId;
	}

	public UserCashDetailVO setUserId(Long userId) {
		this.userId = userId;
		return this;
	}


	/**
	 * The three limit amounts are independent BigDecimal values and none is derived from another
	 * here. A remaining amount, such as 5000 total minus 1200 used giving 3800, must be computed
	 * by the caller. Compare amounts with compareTo rather than equals, since equals treats 1.0
	 * and 1.00 as different.
	 */
	public BigDecimal getTotalLimit() {
		return totalLimit;
	}

	public UserCashDetailVO setTotalLimit(BigDecimal totalLimit) {
		this.totalLimit = totalLimit;
		return this;
	}

	public BigDecimal getHiddenTotalLimit() {
		return hiddenTotalLimit;
	}

	public UserCashDetailVO setHiddenTotalLimit(BigDecimal hiddenTotalLimit) {
		this.hiddenTotalLimit = hiddenTotalLimit;
		return this;
	}

	public BigDecimal getUsedLimit() {
		return usedLimit;
	}

	public UserCashDetailVO setUsedLimit(BigDecimal usedLimit) {
		this.usedLimit = usedLimit;
		return this;
	}

	public Boolean getLimitUpgraded() {
		return limitUpgraded;
	}

	public UserCashDetailVO setLimitUpgraded(Boolean limitUpgraded) {
		this.limitUpgraded = limitUpgraded;
		return this;
	}

	public String getRealName() {
		return realName;
	}

	public UserCashDetailVO setRealName(String realName) {
		this.realName = realName;
		return this;
	}

	public String getIdentityNo() {
		return identityNo;
	}

	public UserCashDetailVO setIdentityNo(String identityNo) {
		this.identityNo = identityNo;
		return this;
	}

	public String getCreditCardNo() {
		return creditCardNo;
	}

	public UserCashDetailVO setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
		return this;
	}

	public String getBankName() {
		return bankName;
	}

	public UserCashDetailVO setBankName(String bankName) {
		this.bankName = bankName;
		return this;
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public UserCashDetailVO setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
		return this;
	}

	/**
	 * This fluent pair shares its field with getIsCreditCardValid and setIsCreditCardValid below,
	 * so a write through either pair is seen by both getters. The expected values are 0 and 1, but
	 * any Integer, including null, is stored.
	 */
	public Integer getCreditCardValid() {
		return isCreditCardValid;
	}

	public UserCashDetailVO setCreditCardValid(Integer creditCardValid) {
		isCreditCardValid = creditCardValid;
		return this;
	}

	public Boolean getSinaWithholdAuthorize() {
		return sinaWithholdAuthorize;
	}

	public UserCashDetailVO setSinaWithholdAuthorize(Boolean sinaWithholdAuthorize) {
		this.sinaWithholdAuthorize = sinaWithholdAuthorize;
		return this;
	}

	public String getSinaCardId() {
		return sinaCardId;
	}

	public UserCashDetailVO setSinaCardId(String sinaCardId) {
		this.sinaCardId = sinaCardId;
		return this;
	}

	public String getDeviceContactUrl() {
		return deviceContactUrl;
	}

	public UserCashDetailVO setDeviceContactUrl(String deviceContactUrl) {
		this.deviceContactUrl = deviceContactUrl;
		return this;
	}

	/**
	 * The Date is stored and returned by reference, not copied, so calling setTime on the returned
	 * object also changes the timestamp held here.
	 */
	public Date getDeviceContactTs() {
		return deviceContactTs;
	}

	public UserCashDetailVO setDeviceContactTs(Date deviceContactTs) {
		this.deviceContactTs = deviceContactTs;
		return this;
	}

	public Boolean getContactNull() {
		return contactNull;
	}

	public UserCashDetailVO setContactNull(Boolean contactNull) {
		this.contactNull = contactNull;
		return this;
	}

	public String getIdentityPictureUrl() {
		return identityPictureUrl;
	}

	public UserCashDetailVO setIdentityPictureUrl(String identityPictureUrl) {
		this.identityPictureUrl = identityPictureUrl;
		return this;
	}

	public String getXuexinPictureUrl() {
		return xuexinPictureUrl;
	}

	public UserCashDetailVO setXuexinPictureUrl(String xuexinPictureUrl) {
		this.xuexinPictureUrl = xuexinPictureUrl;
		return this;
	}

	public String getQq() {
		return qq;
	}

	public UserCashDetailVO setQq(String qq) {
		this.qq = qq;
		return this;
	}

	/**
	 * Stored and returned by reference like deviceContactTs, so the same sharing applies.
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	public UserCashDetailVO setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
		return this;
	}

	public String getReserveFundsInfoUrl() {
		return reserveFundsInfoUrl;
	}

	public UserCashDetailVO setReserveFundsInfoUrl(String reserveFundsInfoUrl) {
		this.reserveFundsInfoUrl = reserveFundsInfoUrl;
		return this;
	}

	public String getCreditInfoUrl() {
		return creditInfoUrl;
	}

	public UserCashDetailVO setCreditInfoUrl(String creditInfoUrl) {
		this.creditInfoUrl = creditInfoUrl;
		return this;
	}

	public String getNoAgree() {
		return noAgree;
	}

	public UserCashDetailVO setNoAgree(String noAgree) {
		this.noAgree = noAgree;
		return this;
	}

	public String getUserAccountId() {
		return userAccountId;
	}

	public UserCashDetailVO setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
		return this;
	}

	/**
	 * The value is kept exactly as supplied; no encryption, decoding or URL check happens here.
	 */
	public String getSocialInfoUrl() {
		return socialInfoUrl;
	}

	public UserCashDetailVO setSocialInfoUrl(String socialInfoUrl) {
		this.socialInfoUrl = socialInfoUrl;
		return this;
	}

	public Boolean getValidityIdentityNo() {
		return validityIdentityNo;
	}

	public UserCashDetailVO setValidityIdentityNo(Boolean validityIdentityNo) {
		this.validityIdentityNo = validityIdentityNo;
		return this;
	}

	public String getBankCardCity() {
		return bankCardCity;
	}

	public UserCashDetailVO setBankCardCity(String bankCardCity) {
		this.bankCardCity = bankCardCity;
		return this;
	}

	public String getBankCardFullName() {
		return bankCardFullName;
	}

	public UserCashDetailVO setBankCardFullName(String bankCardFullName) {
		this.bankCardFullName = bankCardFullName;
		return this;
	}

	public String getBankCardProvince() {
		return bankCardProvince;
	}

	public UserCashDetailVO setBankCardProvince(String bankCardProvince) {
		this.bankCardProvince = bankCardProvince;
		return this;
	}

	public Boolean getSinaPayPassword() {
		return sinaPayPassword;
	}

	public UserCashDetailVO setSinaPayPassword(Boolean sinaPayPassword) {
		this.sinaPayPassword = sinaPayPassword;
		return this;
	}

	public Boolean getSinaRealName() {
		return sinaRealName;
	}

	public UserCashDetailVO setSinaRealName(Boolean sinaRealName) {
		this.sinaRealName = sinaRealName;
		return this;
	}

	public Integer getFqgjUserId() {
		return fqgjUserId;
	}

	public UserCashDetailVO setFqgjUserId(Integer fqgjUserId) {
		this.fqgjUserId = fqgjUserId;
		return this;
	}

	/**
	 * The address id, address text, province id and city id are set separately and never checked
	 * against each other. A caller changing one of them must set the related ones as well to keep
	 * them consistent.
	 */
	public Integer getIdentityAddressId() {
		return identityAddressId;
	}

	public UserCashDetailVO setIdentityAddressId(Integer identityAddressId) {
		this.identityAddressId = identityAddressId;
		return this;
	}

	public String getAddress() {
		return address;
	}

	public UserCashDetailVO setAddress(String address) {
		this.address = address;
		return this;
	}

	public Integer getProvinceId() {
		return provinceId;
	}

	public UserCashDetailVO setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
		return this;
	}

	public Integer getCityId() {
		return cityId;
	}

	public UserCashDetailVO setCityId(Integer cityId) {
		this.cityId = cityId;
		return this;
	}

	public String getLiveTime() {
		return liveTime;
	}

	public UserCashDetailVO setLiveTime(String liveTime) {
		this.liveTime = liveTime;
		return this;
	}

	public String getOpenId() {
		return openId;
	}

	public UserCashDetailVO setOpenId(String openId) {
		this.openId = openId;
		return this;
	}

	public String getBankCardPhoneNum() {
		return bankCardPhoneNum;
	}

	public UserCashDetailVO setBankCardPhoneNum(String bankCardPhoneNum) {
		this.bankCardPhoneNum = bankCardPhoneNum;
		return this;
	}
	
	/**
	 * This is a second accessor pair over the same field as getCreditCardValid.
	 * setIsCreditCardValid returns void, so it cannot be chained and can only end a setter chain.
	 * It is also the only setter here with the void return that java.beans introspection requires
	 * of a property writer.
	 */
	public Integer getIsCreditCardValid() {
		return isCreditCardValid;
	}

	public void setIsCreditCardValid(Integer isCreditCardValid) {
		this.isCreditCardValid = isCreditCardValid;
	}
}
