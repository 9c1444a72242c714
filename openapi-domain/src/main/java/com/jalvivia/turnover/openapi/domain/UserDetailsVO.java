/*
 * Carries a user's profile details as a serializable value object without logic: social-login ids,
 * education, work and income, family data, and contact-form status. Every setter stores its
 * argument unchanged and returns the same instance, so a profile can be filled by chaining calls
 * such as new UserDetailsVO().setUserId(1L).setMale(true). Coded fields keep their raw numbers or
 * text, and nothing is range-checked or cross-checked, so any rule on allowed values lives with
 * the callers. Fields declared below the first accessors belong to the object just like the
 * others, because where a field sits in the source makes no difference to how it is stored.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.util.Date;

public class UserDetailsVO implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier keep loading; changing it makes their
     * deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6006808289764857529L;
    /**
     * Wrapper types make null mean unset here too. Unboxing a null result, such as getMale()
     * assigned to a boolean, throws NullPointerException.
     */
    private Long userId;

    /**
     * Each login id has its own field, and setting one never clears the others, so a user may
     * carry several at once.
     */
    private String weixinOpenid;

    private String qqOpenid;

    private String sinaOpenid;

    private Boolean male;

    /**
     * Enrollment and birth years are plain Integers with no check between them, so an enrollYear
     * earlier than birthYear is stored as given.
     */
    private Integer enrollYear;

    /**
     * This free text is kept apart from the numeric currentEducation code, and the class keeps the
     * two in step in neither direction.
     */
    private String education;

    /**
     * 所处阶段
     * 1,小学 2,初中 3,高中 4,中专 5,大专 6,硕士 7,博士
     */
    private Byte currentEducation;

    private Integer schoolId;

    /**
     * 是否展示填写信息进度，true展示，false不展示
     */
    private Boolean showProgressBar;

    private String companyName;

    private String marriageStatus;

    private Integer birthYear;

    private String position;

    private String business;

    private Integer children;

    private String email;

    private String qq;
    /**
     * 职业
     * 0,蓝领 1,IT 2,医疗 3,教师 4,文员 5,互金民营 6,央企 7,血站职员 8,交通职员 9,公务员 10,事业单位
     */
    private String profession;

    /**
     * The income bounds are two independent Integers that neither setter compares. The order
     * minIncom at or below maxIncom holds only if callers keep it.
     */
    private Integer maxIncom;

    private Integer minIncom;

    private Integer companyProvinceId;

    private Integer companyCityId;

    private String companyAddress;

    private String companyPhone;

    public Long getUserId() {
        return userId;
    }

    public UserDetailsVO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public UserDetailsVO setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
        return this;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public UserDetailsVO setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
        return this;
    }

    public String getSinaOpenid() {
        return sinaOpenid;
    }

    public UserDetailsVO setSinaOpenid(String sinaOpenid) {
        this.sinaOpenid = sinaOpenid;
        return this;
    }

    public Boolean getMale() {
        return male;
    }

    public UserDetailsVO setMale(Boolean male) {
        this.male = male;
        return this;
    }

    public Integer getEnrollYear() {
        return enrollYear;
    }

    public UserDetailsVO setEnrollYear(Integer enrollYear) {
        this.enrollYear = enrollYear;
        return this;
    }

    public String getEducation() {
        return education;
    }

    public UserDetailsVO setEducation(String education) {
        this.education = education;
        return this;
    }

    /**
     * A Byte spans -128 to 127, so codes 1 to 7 fit. Any other Byte, including 0 or null, is
     * accepted unchanged.
     */
    public Byte getCurrentEducation() {
        return currentEducation;
    }

    public UserDetailsVO setCurrentEducation(Byte currentEducation) {
        this.currentEducation = currentEducation;
        return this;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public UserDetailsVO setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public Boolean getShowProgressBar() {
        return showProgressBar;
    }

    public UserDetailsVO setShowProgressBar(Boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public UserDetailsVO setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public UserDetailsVO setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
        return this;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public UserDetailsVO setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public UserDetailsVO setPosition(String position) {
        this.position = position;
        return this;
    }

    public String getBusiness() {
        return business;
    }

    public UserDetailsVO setBusiness(String business) {
        this.business = business;
        return this;
    }

    public Integer getChildren() {
        return children;
    }

    public UserDetailsVO setChildren(Integer children) {
        this.children = children;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public UserDetailsVO setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getQq() {
        return qq;
    }

    public UserDetailsVO setQq(String qq) {
        this.qq = qq;
        return this;
    }

    /**
     * Profession codes are kept as a String, so code 1 is stored as "1" and must be compared as
     * text with equals, not as a number.
     */
    public String getProfession() {
        return profession;
    }

    public UserDetailsVO setProfession(String profession) {
        this.profession = profession;
        return this;
    }

    public Integer getMaxIncom() {
        return maxIncom;
    }

    public UserDetailsVO setMaxIncom(Integer maxIncom) {
        this.maxIncom = maxIncom;
        return this;
    }

    public Integer getMinIncom() {
        return minIncom;
    }

    public UserDetailsVO setMinIncom(Integer minIncom) {
        this.minIncom = minIncom;
        return this;
    }

    public Integer getCompanyProvinceId() {
        return companyProvinceId;
    }

    public UserDetailsVO setCompanyProvinceId(Integer companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
        return this;
    }

    public Integer getCompanyCityId() {
        return companyCityId;
    }

    public UserDetailsVO setCompanyCityId(Integer companyCityId) {
        this.companyCityId = companyCityId;
        return this;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public UserDetailsVO setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public UserDetailsVO setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    /**
     * validity is a Byte while contactStatus is an Integer for a similar 0/1 flag, so comparisons
     * need the matching wrapper. For example, Byte.valueOf((byte) 1).equals(1) is false because
     * the boxed Integer 1 is not a Byte.
     */
    public Byte getValidity() {
        return validity;
    }

    public UserDetailsVO setValidity(Byte validity) {
        this.validity = validity;
        return this;
    }

    public Date getSubmitUserInfoDate() {
        return submitUserInfoDate;
    }

    public UserDetailsVO setSubmitUserInfoDate(Date submitUserInfoDate) {
        this.submitUserInfoDate = submitUserInfoDate;
        return this;
    }

    private Byte validity;//联系人是否有效 1:有效 0:无效

    private Date submitUserInfoDate; //用户提交个人信息时间

    private Integer contactStatus; //是否保存过联系人(0:未保存，1：已保存)
    
    /**
     * Stored with no range check, so a value such as 0 or 31 is kept as given.
     */
    private Integer payDay; //发薪日

    private String workTime; //工作时间

	public Integer getContactStatus() {
		return contactStatus;
	}

	public UserDetailsVO setContactStatus(Integer contactStatus) {
		this.contactStatus = contactStatus;
		return this;
	}

	public Integer getPayDay() {
		return payDay;
	}

	public UserDetailsVO setPayDay(Integer payDay) {
		this.payDay = payDay;
		return this;
	}

	public String getWorkTime() {
		return workTime;
	}

	public UserDetailsVO setWorkTime(String workTime) {
		this.workTime = workTime;
		return this;
	}


}
