/*
 * Mutable bean holding one user's cash-account profile (limits, identity and bank card data,
 * picture and info URLs, flags and location ids), with a plain getter and setter per field and no
 * validation, copying or defaults.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of user_cash_detail, keyed by user_id (the inherited id stays unset).
 */
public class UserCashDetailEntity extends BaseEntity {

    /**
     * Long, while fqgjUserId below is an Integer; the two are independent fields and nothing here
     * derives one from the other.
     */
    private Long userId;
    /**
     * Limits are BigDecimal, so amounts stay exact decimals; compare them with compareTo, because
     * equals also compares scale and treats 100 and 100.00 as different.
     */
    private BigDecimal totalLimit;
    private BigDecimal hiddenTotalLimit;
    /**
     * Set independently of totalLimit and hiddenTotalLimit; the bean accepts any combination, e.g.
     * usedLimit 120 with totalLimit 100, so a remaining amount derived by subtraction can come out
     * as -20.
     */
    private BigDecimal usedLimit;
    /**
     * The Boolean wrappers here (limitUpgraded, sinaWithholdAuthorize, contactNull,
     * sinaPayPassword, sinaRealName) have three states; null throws NullPointerException when
     * unboxed in a condition, so test with Boolean.TRUE.equals.
     */
    private Boolean limitUpgraded;
    private String realName;
    /**
     * Identity, card and phone numbers are kept as strings, so leading zeros and non-digit
     * characters survive and no numeric range limits their length.
     */
    private String identityNo;
    private String creditCardNo;
    private String bankName;
    private String bankBranch;
    private Boolean sinaWithholdAuthorize;
    private String sinaCardId;
    private String deviceContactUrl;
    /**
     * deviceContactTs and createdDate are mutable Dates shared by reference: the setter keeps the
     * caller's instance and the getter returns it, so setTime on either side changes this entity.
     */
    private Date deviceContactTs;
    private Boolean contactNull;
    private String identityPictureUrl;
    private String xuexinPictureUrl;
    /**
     * Same name as UserDetailsEntity.qq; the two classes hold separate values and nothing here
     * keeps them equal.
     */
    private String qq;
    private Date createdDate;
    /**
     * reserveFundsInfoUrl, creditInfoUrl and socialInfoUrl, like the picture URLs, are plain
     * strings with no format check in this bean.
     */
    private String reserveFundsInfoUrl;
    private String creditInfoUrl;
    private String noAgree;
    /**
     * A String, unlike the numeric userId, so it is never compared with or converted from that key
     * here.
     */
    private String userAccountId;
    private String socialInfoUrl;
    /**
     * validityIdentityNo and isCreditCardValid are Integer rather than Boolean, so any int or null
     * is storable; this class gives no meaning to particular values.
     */
    private Integer validityIdentityNo;
    private String bankCardCity;
    private String bankCardFullName;
    private String bankCardProvince;
    private Boolean sinaPayPassword;
    private Boolean sinaRealName;
    private Integer fqgjUserId;
    /**
     * identityAddressId, provinceId and cityId are boxed ids; no lookup or consistency check ties
     * them to each other or to address.
     */
    private Integer identityAddressId;
    private String address;
    private Integer provinceId;
    private Integer cityId;
    /**
     * Free text, not a Date, so it is stored without parsing in whatever format was supplied.
     */
    private String liveTime;
    private String openId;
    /**
     * Independent of the identity and card fields; nothing ties this number to creditCardNo.
     */
    private String bankCardPhoneNum;
    private Integer isCreditCardValid;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(BigDecimal totalLimit) {
        // No scale or sign check: a negative amount or one with many decimal places is stored
        // unchanged.
        this.totalLimit = totalLimit;
    }

    public BigDecimal getHiddenTotalLimit() {
        return hiddenTotalLimit;
    }

    public void setHiddenTotalLimit(BigDecimal hiddenTotalLimit) {
        this.hiddenTotalLimit = hiddenTotalLimit;
    }

    public BigDecimal getUsedLimit() {
        return usedLimit;
    }

    public void setUsedLimit(BigDecimal usedLimit) {
        this.usedLimit = usedLimit;
    }

    /**
     * Returns the wrapper, possibly null; assigning it to a primitive boolean throws
     * NullPointerException in that case.
     */
    public Boolean getLimitUpgraded() {
        return limitUpgraded;
    }

    public void setLimitUpgraded(Boolean limitUpgraded) {
        this.limitUpgraded = limitUpgraded;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public Boolean getSinaWithholdAuthorize() {
        return sinaWithholdAuthorize;
    }

    public void setSinaWithholdAuthorize(Boolean sinaWithholdAuthorize) {
        this.sinaWithholdAuthorize = sinaWithholdAuthorize;
    }

    public String getSinaCardId() {
        return sinaCardId;
    }

    public void setSinaCardId(String sinaCardId) {
        this.sinaCardId = sinaCardId;
    }

    public String getDeviceContactUrl() {
        return deviceContactUrl;
    }

    public void setDeviceContactUrl(String deviceContactUrl) {
        this.deviceContactUrl = deviceContactUrl;
    }

    public Date getDeviceContactTs() {
        return deviceContactTs;
    }

    public void setDeviceContactTs(Date deviceContactTs) {
        this.deviceContactTs = deviceContactTs;
    }

    public Boolean getContactNull() {
        return contactNull;
    }

    public void setContactNull(Boolean contactNull) {
        this.contactNull = contactNull;
    }

    public String getIdentityPictureUrl() {
        return identityPictureUrl;
    }

    public void setIdentityPictureUrl(String identityPictureUrl) {
        this.identityPictureUrl = identityPictureUrl;
    }

    public String getXuexinPictureUrl() {
        return xuexinPictureUrl;
    }

    public void setXuexinPictureUrl(String xuexinPictureUrl) {
        this.xuexinPictureUrl = xuexinPictureUrl;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getReserveFundsInfoUrl() {
        return reserveFundsInfoUrl;
    }

    public void setReserveFundsInfoUrl(String reserveFundsInfoUrl) {
        this.reserveFundsInfoUrl = reserveFundsInfoUrl;
    }

    public String getCreditInfoUrl() {
        return creditInfoUrl;
    }

    public void setCreditInfoUrl(String creditInfoUrl) {
        this.creditInfoUrl = creditInfoUrl;
    }

    public String getNoAgree() {
        return noAgree;
    }

    public void setNoAgree(String noAgree) {
        this.noAgree = noAgree;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public String getSocialInfoUrl() {
        return socialInfoUrl;
    }

    public void setSocialInfoUrl(String socialInfoUrl) {
        this.socialInfoUrl = socialInfoUrl;
    }

    public Integer getValidityIdentityNo() {
        return validityIdentityNo;
    }

    public void setValidityIdentityNo(Integer validityIdentityNo) {
        this.validityIdentityNo = validityIdentityNo;
    }

    public String getBankCardCity() {
        return bankCardCity;
    }

    public void setBankCardCity(String bankCardCity) {
        this.bankCardCity = bankCardCity;
    }

    public String getBankCardFullName() {
        return bankCardFullName;
    }

    public void setBankCardFullName(String bankCardFullName) {
        this.bankCardFullName = bankCardFullName;
    }

    public String getBankCardProvince() {
        return bankCardProvince;
    }

    public void setBankCardProvince(String bankCardProvince) {
        this.bankCardProvince = bankCardProvince;
    }

    public Boolean getSinaPayPassword() {
        return sinaPayPassword;
    }

    public void setSinaPayPassword(Boolean sinaPayPassword) {
        this.sinaPayPassword = sinaPayPassword;
    }

    public Boolean getSinaRealName() {
        return sinaRealName;
    }

    public void setSinaRealName(Boolean sinaRealName) {
        this.sinaRealName = sinaRealName;
    }

    public Integer getFqgjUserId() {
        return fqgjUserId;
    }

    public void setFqgjUserId(Integer fqgjUserId) {
        this.fqgjUserId = fqgjUserId;
    }

    public Integer getIdentityAddressId() {
        return identityAddressId;
    }

    public void setIdentityAddressId(Integer identityAddressId) {
        this.identityAddressId = identityAddressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getBankCardPhoneNum() {
        return bankCardPhoneNum;
    }

    public void setBankCardPhoneNum(String bankCardPhoneNum) {
        this.bankCardPhoneNum = bankCardPhoneNum;
    }

    public Integer getIsCreditCardValid() {
        return isCreditCardValid;
    }

    public void setIsCreditCardValid(Integer isCreditCardValid) {
        this.isCreditCardValid = isCreditCardValid;
    }
}
