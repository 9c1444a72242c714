/*
 * Carries a user's cash detail as a plain serializable bean: credit limits, identity and bank card
 * data, paths of stored files, and address fields. It has no logic; each instance field has one
 * getter and one setter that read or write it directly, and every instance field starts null.
 * Unlike OrderStatusReq, BindCardReq and UserDetailsReq, it does not extend
 * AbstractOpenServiceReq, so it carries none of that base's fields.
 */
package com.jalvivia.turnover.openService.req.user;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UserCashDetailReq implements Serializable {

    /**
     * Fixed so a serialized instance still loads after compatible changes; changing it makes older
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3842227877404661914L;

    /**
     * Boxed Long, so an unset id is null rather than 0, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long userId;

    /**
     * Limits are BigDecimal for exact decimal amounts; compare them with compareTo, because equals
     * also weighs scale and treats 500.0 and 500.00 as different.
     */
    private BigDecimal totalLimit; // 可用额度

    /**
     * The three limit fields are set independently, and no setter checks one against another, so
     * usedLimit, for example, can be set above totalLimit without error.
     */
    private BigDecimal hiddenTotalLimit; // 内部控制总额度--隐藏字段（补贴导量的情况下会超过原来的可用额度）

    private BigDecimal usedLimit; // 已使用额度

    /**
     * Boxed Boolean with three states: true, false, and null for not set. Using a null value in a
     * boolean condition throws NullPointerException on unboxing.
     */
    private Boolean limitUpgraded;

    private String realName; // 这个还初始不需要，等认证时再调用相关更新方法

    /**
     * Identity and card numbers are Strings, so leading zeros and non-digit characters survive,
     * which a numeric type would drop or reject.
     */
    private String identityNo; // 这个还初始不需要，等认证时再调用相关更新方法

    private String creditCardNo; // 这个还初始不需要，等认证时再调用相关更新方法

    private String bankName;// 银行卡名

    private String bankBranch; // 银行卡支行

    /**
     * Integer rather than int, so null is a fourth state beside the documented 0, 1 and 2, and
     * nothing here rejects other values such as 3.
     */
    private Integer isCreditCardValid; // 银行卡是否合法标识 0: 非法，1:合法 ,2:老卡默认合法

    private Boolean sinaWithholdAuthorize; //是否授权代扣

    private String sinaCardId;//绑卡id

    private String deviceContactUrl; //联系人加密后文件路径

    private Date deviceContactTs;//联系人获取时间

    /**
     * Set independently of deviceContactUrl; nothing here derives one value from the other.
     */
    private Boolean contactNull;//联系人是否为空

    private String identityPictureUrl;//身份证正面加密后文件路径

    private String xuexinPictureUrl;//学信网加密后文件路径

    private String qq;//QQ号

    private Date createdDate;//注册时间

    private String reserveFundsInfoUrl; //短信内容

    private String creditInfoUrl; //联系人信息

    private String noAgree;

    private String userAccountId;

    private String socialInfoUrl;//部分短信加密后文件路径

    /**
     * An Integer with no values defined here, unlike isCreditCardValid, whose codes are listed;
     * null means not set.
     */
    private Integer validityIdentityNo;//身份证号是否有效

    private String bankCardCity;//银行卡所在市

    private String bankCardFullName;//银行卡持卡人全称

    private String bankCardProvince;//银行卡所在省

    private Boolean sinaPayPassword;//是否设置新浪支付密码

    private Boolean sinaRealName;//是否实名认证

    /**
     * An Integer while userId is a Long, so this id cannot go above 2147483647, while userId can.
     */
    private Integer fqgjUserId;

    /**
     * identityAddressId, provinceId and cityId are Integer ids while address is free text, and
     * nothing here checks them against each other.
     */
    private Integer identityAddressId;
    /**
     * 地址
     */
    private String address;
    /**
     * 省份
     */
    private Integer provinceId;
    /**
     * 城市
     */
    private Integer cityId;

    /**
     * Held as a String rather than a date type, so no format is enforced here.
     */
    private String liveTime;

    /**
     * openId and userAccountId are separate String ids, and nothing here links them to userId.
     */
    private String openId;

    private String bankCardPhoneNum;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getTotalLimit() {
        return totalLimit;
    }

    /**
     * Accepts any value, including null or a negative amount; no range check is made.
     */
    public void setTotalLimit(BigDecimal totalLimit) {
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
     * Boolean wrappers use getX rather than isX accessors, because JavaBeans introspection finds
     * getX for any type but recognizes isX only for primitive boolean.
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

    /**
     * Named after the field, so JavaBeans introspection names the property isCreditCardValid.
     */
    public Integer getIsCreditCardValid() {
        return isCreditCardValid;
    }

    public void setIsCreditCardValid(Integer isCreditCardValid) {
        this.isCreditCardValid = isCreditCardValid;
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

    /**
     * java.util.Date is mutable and these accessors hand over the same instance, so changing a
     * Date after setting or getting it also changes this request.
     */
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

    /**
     * Stores the caller's own Date object, so later changes the caller makes to that object show
     * up here as well.
     */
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
}
