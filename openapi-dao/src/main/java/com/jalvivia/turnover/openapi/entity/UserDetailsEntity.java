/*
 * Mutable bean holding a user's profile (three openid strings, personal, education, work and
 * company data, income bounds and status values) through one plain getter and setter per field,
 * with no validation.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of user_details, keyed by user_id (the inherited id stays unset).
 */
public class UserDetailsEntity extends BaseEntity {

    /**
     * Every field is a wrapper type, so null marks a value never set or read as SQL NULL; unboxing
     * a null throws NullPointerException.
     */
    private Long userId;
    /**
     * The three openids are independent strings; any of them may be null, and none is checked for
     * uniqueness here.
     */
    private String weixinOpenid;
    private String qqOpenid;
    private String sinaOpenid;
    /**
     * Three-state: TRUE, FALSE or null, so null must be handled before use in a condition.
     */
    private Boolean male;
    private Integer enrollYear;
    private String education;
    /**
     * currentEducation and validity are Byte, so only -128 to 127 fit; a value such as 200 must
     * first be narrowed to a byte, where it becomes -56.
     */
    private Byte currentEducation;
    private Integer schoolId;
    private Boolean showProgressBar;
    private String companyName;
    /**
     * marriageStatus and education are free strings, not enums, so any text is stored as given.
     */
    private String marriageStatus;
    /**
     * Year fields are plain Integers; nothing checks that birthYear precedes enrollYear or lies in
     * any range.
     */
    private Integer birthYear;
    private String position;
    private String business;
    private Integer children;
    private String email;
    /**
     * Separate from UserCashDetailEntity.qq; neither class keeps the two values in step.
     */
    private String qq;
    private String profession;
    /**
     * maxIncom and minIncom are set independently; the bean accepts minIncom 8000 with maxIncom
     * 5000, so code reading them as a range must order them itself.
     */
    private Integer maxIncom;
    private Integer minIncom;
    /**
     * companyProvinceId and companyCityId are ids only; nothing ties the city to the province or
     * to companyAddress.
     */
    private Integer companyProvinceId;
    private Integer companyCityId;
    private String companyAddress;
    private String companyPhone;
    private Byte validity;
    /**
     * Mutable Date kept by reference: the setter stores the caller's instance and the getter
     * returns it uncopied.
     */
    private Date submitUserInfoDate;
    private Integer contactStatus;
    /**
     * Unchecked Integer; values outside 1 to 31, such as 0 or 40, are stored unchanged.
     */
    private Integer payDay;
    /**
     * Text, not a Date or a number, so it keeps whatever format the caller supplied.
     */
    private String workTime;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public String getSinaOpenid() {
        return sinaOpenid;
    }

    public void setSinaOpenid(String sinaOpenid) {
        this.sinaOpenid = sinaOpenid;
    }

    public Boolean getMale() {
        return male;
    }

    public void setMale(Boolean male) {
        this.male = male;
    }

    public Integer getEnrollYear() {
        return enrollYear;
    }

    public void setEnrollYear(Integer enrollYear) {
        this.enrollYear = enrollYear;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public Byte getCurrentEducation() {
        return currentEducation;
    }

    public void setCurrentEducation(Byte currentEducation) {
        this.currentEducation = currentEducation;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Boolean getShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(Boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public Integer getChildren() {
        return children;
    }

    public void setChildren(Integer children) {
        this.children = children;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public Integer getMaxIncom() {
        return maxIncom;
    }

    public void setMaxIncom(Integer maxIncom) {
        this.maxIncom = maxIncom;
    }

    public Integer getMinIncom() {
        return minIncom;
    }

    public void setMinIncom(Integer minIncom) {
        this.minIncom = minIncom;
    }

    public Integer getCompanyProvinceId() {
        return companyProvinceId;
    }

    public void setCompanyProvinceId(Integer companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
    }

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public Byte getValidity() {
        return validity;
    }

    public void setValidity(Byte validity) {
        this.validity = validity;
    }

    public Date getSubmitUserInfoDate() {
        return submitUserInfoDate;
    }

    public void setSubmitUserInfoDate(Date submitUserInfoDate) {
        this.submitUserInfoDate = submitUserInfoDate;
    }

    public Integer getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(Integer contactStatus) {
        this.contactStatus = contactStatus;
    }

    public Integer getPayDay() {
        return payDay;
    }

    public void setPayDay(Integer payDay) {
        this.payDay = payDay;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
