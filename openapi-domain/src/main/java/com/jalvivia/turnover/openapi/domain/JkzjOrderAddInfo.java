/*
 * Maps the JSON of one channel's supplementary order push through Jackson: two emergency contacts
 * spread over six flat keys, lists of photo strings, free-form phone list and call log, and
 * assorted address, job and contact text. Every field has a @JsonProperty key except contactUrl,
 * which therefore goes in and out under its Java name. Unlike the full-push classes this one is
 * not Serializable. There is no logic; every key absent from the JSON leaves its field null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * JKZJ's supplementary push (biz_data of v1.api.jkzj.order.add.push); keys follow OrderAddInfo's.
 * The phone list and call log are kept as received and uploaded to OSS; contactUrl is their OSS
 * address, set by the program.
 */
public class JkzjOrderAddInfo {
    /**
     * Lower-case order_no, the same form JkzjOrderFullInfo.OrderInfo reads.
     */
    @JsonProperty("order_no")
    private String orderNo;
    /**
     * Contact A arrives as three flat keys rather than a nested object; the mixed-case personA
     * must match the JSON exactly, since Jackson compares property names case-sensitively by
     * default.
     */
    @JsonProperty("emergency_contact_personA_name")
    private String emergencyContactPersonAName;
    @JsonProperty("emergency_contact_personA_phone")
    private String emergencyContactPersonAPhone;
    /**
     * The relationship stays as sent; no mapping to another code happens in this class.
     */
    @JsonProperty("emergency_contact_personA_relationship")
    private String emergencyContactPersonARelationship;
    /**
     * Contact B repeats the same three keys with personB.
     */
    @JsonProperty("emergency_contact_personB_name")
    private String emergencyContactPersonBName;
    @JsonProperty("emergency_contact_personB_phone")
    private String emergencyContactPersonBPhone;
    @JsonProperty("emergency_contact_personB_relationship")
    private String emergencyContactPersonBRelationship;
    /**
     * Each photo key holds a list, so one key can carry several images; an empty JSON array gives
     * an empty list, an absent key gives null.
     */
    @JsonProperty("ID_Positive")
    private List<String> IDPositive;
    @JsonProperty("ID_Negative")
    private List<String> IDNegative;
    @JsonProperty("photo_hand_ID")
    private List<String> photoHandID;
    @JsonProperty("photo_assay")
    private List<String> photoAssay;
    /**
     * Element type Object, so Jackson fills it with whatever the JSON holds (maps, lists, strings,
     * numbers) with no fixed schema, and the same shape can be written back out.
     */
    @JsonProperty("phone_list")
    private List<Object> phoneList;
    /**
     * Same untyped handling as phoneList.
     */
    @JsonProperty("call_log")
    private List<Object> callLog;
    @JsonProperty("addr_detail")
    private String addrDetail;
    /**
     * Marriage status kept as text with no mapping here.
     */
    @JsonProperty("user_marriage")
    private String userMarriage;
    @JsonProperty("user_email")
    private String userEmail;
    @JsonProperty("company_name")
    private String companyName;
    /**
     * Kept as text, so leading zeros or separators stay as sent.
     */
    @JsonProperty("company_number")
    private String companyNumber;
    @JsonProperty("company_addr_detail")
    private String companyAddrDetail;
    @JsonProperty("qq")
    private String qq;
    /**
     * Left as sent; nothing here parses it into a date or day number.
     */
    @JsonProperty("pay_day")
    private String payDay;
    private String contactUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEmergencyContactPersonAName() {
        return emergencyContactPersonAName;
    }

    public void setEmergencyContactPersonAName(String emergencyContactPersonAName) {
        this.emergencyContactPersonAName = emergencyContactPersonAName;
    }

    public String getEmergencyContactPersonAPhone() {
        return emergencyContactPersonAPhone;
    }

    public void setEmergencyContactPersonAPhone(String emergencyContactPersonAPhone) {
        this.emergencyContactPersonAPhone = emergencyContactPersonAPhone;
    }

    public String getEmergencyContactPersonARelationship() {
        return emergencyContactPersonARelationship;
    }

    public void setEmergencyContactPersonARelationship(String emergencyContactPersonARelationship) {
        this.emergencyContactPersonARelationship = emergencyContactPersonARelationship;
    }

    public String getEmergencyContactPersonBName() {
        return emergencyContactPersonBName;
    }

    public void setEmergencyContactPersonBName(String emergencyContactPersonBName) {
        this.emergencyContactPersonBName = emergencyContactPersonBName;
    }

    public String getEmergencyContactPersonBPhone() {
        return emergencyContactPersonBPhone;
    }

    public void setEmergencyContactPersonBPhone(String emergencyContactPersonBPhone) {
        this.emergencyContactPersonBPhone = emergencyContactPersonBPhone;
    }

    public String getEmergencyContactPersonBRelationship() {
        return emergencyContactPersonBRelationship;
    }

    public void setEmergencyContactPersonBRelationship(String emergencyContactPersonBRelationship) {
        this.emergencyContactPersonBRelationship = emergencyContactPersonBRelationship;
    }

    public List<String> getIDPositive() {
        return IDPositive;
    }

    public void setIDPositive(List<String> IDPositive) {
        this.IDPositive = IDPositive;
    }

    public List<String> getIDNegative() {
        return IDNegative;
    }

    public void setIDNegative(List<String> IDNegative) {
        this.IDNegative = IDNegative;
    }

    public List<String> getPhotoHandID() {
        return photoHandID;
    }

    public void setPhotoHandID(List<String> photoHandID) {
        this.photoHandID = photoHandID;
    }

    public List<String> getPhotoAssay() {
        return photoAssay;
    }

    public void setPhotoAssay(List<String> photoAssay) {
        this.photoAssay = photoAssay;
    }

    public List<Object> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<Object> phoneList) {
        this.phoneList = phoneList;
    }

    public List<Object> getCallLog() {
        return callLog;
    }

    public void setCallLog(List<Object> callLog) {
        this.callLog = callLog;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getCompanyAddrDetail() {
        return companyAddrDetail;
    }

    public void setCompanyAddrDetail(String companyAddrDetail) {
        this.companyAddrDetail = companyAddrDetail;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getPayDay() {
        return payDay;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }
}
