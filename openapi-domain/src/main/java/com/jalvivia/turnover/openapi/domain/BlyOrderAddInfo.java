/*
 * Plain data holder that Jackson fills from an order supplement JSON document and can write back
 * out. Snake_case and mixed-case keys are mapped onto Java fields through @JsonProperty on each
 * field. Three nested types model the repeated or grouped parts: phone-book entries, call records
 * and one bank card record. No method checks, converts or derives a value; each accessor only
 * reads or writes one field. Any key missing from the input leaves its field null, and no field
 * has a default.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

public class BlyOrderAddInfo {

    /**
     * One entry of the phone_list array. Lombok generates the getters, setters and empty
     * constructor that Jackson uses to build each element; the JSON keys match the field names
     * except phone_dirty.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class PhoneList {
        private String uid;
        private String phone;
        private String name;
        private String createtime;
        /**
         * The JSON key phone_dirty is bound to the camel-case field phoneDirty; the value is
         * stored as given text.
         */
        @JsonProperty("phone_dirty")
        private String phoneDirty;
    }

    /**
     * One entry of the call_log array. Every value, date and duration included, is kept as a
     * String, so no parsing or format check happens here and callers must convert these values
     * themselves.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class CallLog {
        private String uid;
        private String type;
        private String date;
        private String duration;
        private String phone;
    }

    /**
     * Nested object under bank_card_info, with every field bound to its snake_case key. It is held
     * as a single object, not a list, so the document carries at most one bank card record.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class BankCardInfo {

        @JsonProperty("order_no")
        private String orderNo;
        @JsonProperty("bank_card_no")
        private String bankCardNo;
        @JsonProperty("open_bank")
        private String openBank;
        @JsonProperty("real_name")
        private String realName;
        @JsonProperty("identity_no")
        private String identityNo;
        @JsonProperty("bank_card_phone_num")
        private String bankCardPhoneNum;
        @JsonProperty("bank_address")
        private String bankAddress;
        /**
         * Boxed Integer, so an absent or JSON-null value stays null instead of becoming 0.
         */
        @JsonProperty("is_credit_card_valid")
        private Integer isCreditCardValid;
    }

    /**
     * The outer-class accessors are written by hand and each plainly reads or writes its field;
     * the fields themselves are declared below all the methods.
     */
    public String getIDPositive() {
        return IDPositive;
    }

    public void setIDPositive(String IDPositive) {
        this.IDPositive = IDPositive;
    }

    public String getIDNegative() {
        return IDNegative;
    }

    public void setIDNegative(String IDNegative) {
        this.IDNegative = IDNegative;
    }

    public String getPhotoAssay() {
        return photoAssay;
    }

    public void setPhotoAssay(String photoAssay) {
        this.photoAssay = photoAssay;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getEmergencyContactPersonAPhone() {
        return emergencyContactPersonAPhone;
    }

    public void setEmergencyContactPersonAPhone(String emergencyContactPersonAPhone) {
        this.emergencyContactPersonAPhone = emergencyContactPersonAPhone;
    }

    public String getEmergencyContactPersonAName() {
        return emergencyContactPersonAName;
    }

    public void setEmergencyContactPersonAName(String emergencyContactPersonAName) {
        this.emergencyContactPersonAName = emergencyContactPersonAName;
    }

    public String getEmergencyContactPersonARelationship() {
        return emergencyContactPersonARelationship;
    }

    public void setEmergencyContactPersonARelationship(String emergencyContactPersonARelationship) {
        this.emergencyContactPersonARelationship = emergencyContactPersonARelationship;
    }

    public String getEmergencyContactPersonBPhone() {
        return emergencyContactPersonBPhone;
    }

    public void setEmergencyContactPersonBPhone(String emergencyContactPersonBPhone) {
        this.emergencyContactPersonBPhone = emergencyContactPersonBPhone;
    }

    public String getEmergencyContactPersonBName() {
        return emergencyContactPersonBName;
    }

    public void setEmergencyContactPersonBName(String emergencyContactPersonBName) {
        this.emergencyContactPersonBName = emergencyContactPersonBName;
    }

    public String getEmergencyContactPersonBRelationship() {
        return emergencyContactPersonBRelationship;
    }

    public void setEmergencyContactPersonBRelationship(String emergencyContactPersonBRelationship) {
        this.emergencyContactPersonBRelationship = emergencyContactPersonBRelationship;
    }


    public Integer getFaceDetail() {
        return faceDetail;
    }

    public void setFaceDetail(Integer faceDetail) {
        this.faceDetail = faceDetail;
    }



    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getNameOCR() {
        return NameOCR;
    }

    /**
     * The parameter name differs from the field NameOCR only in case, so the assignment reaches
     * the field without this.
     */
    public void setNameOCR(String nameOCR) {
        NameOCR = nameOCR;
    }

    public String getIDSexOCR() {
        return IDSexOCR;
    }

    public void setIDSexOCR(String IDSexOCR) {
        this.IDSexOCR = IDSexOCR;
    }

    public String getIDEthnicOCR() {
        return IDEthnicOCR;
    }

    public void setIDEthnicOCR(String IDEthnicOCR) {
        this.IDEthnicOCR = IDEthnicOCR;
    }

    public String getIDAddressOCR() {
        return IDAddressOCR;
    }

    public void setIDAddressOCR(String IDAddressOCR) {
        this.IDAddressOCR = IDAddressOCR;
    }

    public String getIDNumberOCR() {
        return IDNumberOCR;
    }

    public void setIDNumberOCR(String IDNumberOCR) {
        this.IDNumberOCR = IDNumberOCR;
    }

    public String getIDIssueOrgOCR() {
        return IDIssueOrgOCR;
    }

    public void setIDIssueOrgOCR(String IDIssueOrgOCR) {
        this.IDIssueOrgOCR = IDIssueOrgOCR;
    }

    public String getIDDueTimeOCR() {
        return IDDueTimeOCR;
    }

    public void setIDDueTimeOCR(String IDDueTimeOCR) {
        this.IDDueTimeOCR = IDDueTimeOCR;
    }

    public String getIsSimulator() {
        return isSimulator;
    }

    public void setIsSimulator(String isSimulator) {
        this.isSimulator = isSimulator;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it show in this
     * object; null when phone_list was absent.
     */
    public List<PhoneList> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<PhoneList> phoneList) {
        this.phoneList = phoneList;
    }

    public List<CallLog> getCallLogList() {
        return callLogList;
    }

    public void setCallLogList(List<CallLog> callLogList) {
        this.callLogList = callLogList;
    }

    /**
     * Order number of this record, read from order_no, the same key used by the nested
     * BankCardInfo.
     */
    @JsonProperty("order_no")
    private String orderNo;

    @JsonProperty("address_detail")
    private String addrDetail;

    @JsonProperty("user_marriage")
    private String userMarriage;

    @JsonProperty("user_email")
    private String userEmail;

    /**
     * Two emergency contacts, A and B, each with phone, name and relationship as separate text
     * fields instead of a list.
     */
    @JsonProperty("emergency_contact_personA_phone")
    private String emergencyContactPersonAPhone;

    @JsonProperty("emergency_contact_personA_name")
    private String emergencyContactPersonAName;

    @JsonProperty("emergency_contact_personA_relationship")
    private String emergencyContactPersonARelationship;

    @JsonProperty("emergency_contact_personB_phone")
    private String emergencyContactPersonBPhone;

    @JsonProperty("emergency_contact_personB_name")
    private String emergencyContactPersonBName;

    @JsonProperty("emergency_contact_personB_relationship")
    private String emergencyContactPersonBRelationship;

    /**
     * The upper-case field names are used as they stand; the annotation fixes the JSON key
     * regardless of how Java names the field.
     */
    @JsonProperty("ID_Positive")
    private String IDPositive;

    @JsonProperty("ID_Negative")
    private String IDNegative;

    @JsonProperty("photo_assay")
    private String photoAssay;

    /**
     * Boxed Integer, so null marks a missing face_detail rather than 0.
     */
    @JsonProperty("face_detail")
    private Integer faceDetail;

    @JsonProperty("school_name")
    private String schoolName;

    /**
     * The OCR fields are stored as raw text with no parsing or validation.
     */
    @JsonProperty("Name_OCR")
    private String NameOCR;

    @JsonProperty("ID_Sex_OCR")
    private String IDSexOCR;

    @JsonProperty("ID_Ethnic_OCR")
    private String IDEthnicOCR;

    @JsonProperty("ID_Address_OCR")
    private String IDAddressOCR;

    @JsonProperty("ID_Number_OCR")
    private String IDNumberOCR;

    @JsonProperty("ID_Issue_Org_OCR")
    private String IDIssueOrgOCR;

    @JsonProperty("ID_Due_time_OCR")
    private String IDDueTimeOCR;

    /**
     * Kept as text, not as a boolean, so whatever value arrives is stored unchanged.
     */
    @JsonProperty("is_simulator")
    private String isSimulator;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @JsonProperty("phone_list")
    private List<PhoneList> phoneList;


    /**
     * The JSON key call_log differs from the field name callLogList; renaming the field leaves the
     * key unchanged.
     */
    @JsonProperty("call_log")
    private List<CallLog> callLogList;

    @JsonProperty("bank_card_info")
    private BankCardInfo bankCardInfo;


    private String contactUrl;
}
