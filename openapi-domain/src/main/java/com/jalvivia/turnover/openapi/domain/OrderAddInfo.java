/*
 * Holds the extra details sent with an order as a mutable bean that Jackson fills from JSON. The
 * data covers identity images and OCR text, personal and emergency-contact details, work and
 * school data, device contacts and call history, and a face-comparison result. Jackson builds it
 * with the implicit no-argument constructor and the public setters. It uses the @JsonProperty keys
 * where they are present and bean names everywhere else. Nested objects map onto the static
 * classes declared at the end. Two setters also write a second field, so the final values of
 * addrDetail and snsQq depend on the order of keys in the input.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OrderAddInfo {


    /**
     * The image lists bind from JSON arrays of strings. An absent key leaves the list null, not
     * empty, so callers must check for null before iterating.
     */
    @JsonProperty(value =  "ID_Positive")
    private List<String> IDPositive;
    /**
     * Several keys mix upper and lower case, such as "ID_Negative", "photo_hand_ID" and
     * "phone_Unit". Jackson matches key names case-sensitively by default, so the sender must use
     * exactly these spellings.
     */
    @JsonProperty("ID_Negative")
    private List<String> IDNegative;
    @JsonProperty("photo_assay")
    private List<String> photoAssay;
    @JsonProperty("photo_hand_ID")
    private List<String> photoHandID;
    /**
     * The OCR fields are kept as the raw strings received. Nothing here parses or checks them,
     * including the due time.
     */
    @JsonProperty("Name_OCR")
    private String NameOCR;
    @JsonProperty("ID_Sex_OCR")
    private String IDSexOCR;
    @JsonProperty("ID_Ethnic_OCR")
    private String IDEthnicOCR;
    @JsonProperty("ID_Address_OCR")
    private String IDAddressOCR;
    /**
     * Kept as text, so leading zeros and any non-digit characters in the number are preserved
     * exactly as sent.
     */
    @JsonProperty("ID_Number_OCR")
    private String IDNumberOCR;
    @JsonProperty("ID_Issue_Org_OCR")
    private String IDIssueOrgOCR;
    @JsonProperty("ID_Due_time_OCR")
    private String IDDueTimeOCR;

    /**
     * Contacts A and B each have phone, name and relationship keys, spread across the class out of
     * order. None of them is required, so a contact can arrive with only some of its three fields
     * set.
     */
    @JsonProperty("emergency_contact_personB_phone")
    private String emergencyContactPersonBPhone;
    @JsonProperty("emergency_contact_personB_name")
    private String emergencyContactPersonBName;
    @JsonProperty("emergency_contact_personA_phone")
    private String emergencyContactPersonAPhone;
    /**
     * Stored as a string rather than a boolean, so callers must compare text instead of testing a
     * flag, and they must handle null for an absent key.
     */
    @JsonProperty("havehouse")
    private String havehouse;
    /**
     * Can be overwritten by setPersonAddress. Its value after binding therefore depends on whether
     * "addr_detail" or "person_address" comes later in the input.
     */
    @JsonProperty("addr_detail")
    private String addrDetail;
    @JsonProperty("person_address")
    private String personAddress;
    @JsonProperty("user_marriage")
    private String userMarriage;
    @JsonProperty("emergency_contact_personA_name")
    private String emergencyContactPersonAName;
    /**
     * Not annotated, so the key is the bean name "havecar". It follows the "havehouse" style, not
     * the snake_case used by most of the other fields.
     */
    private String havecar;
    /**
     * A string like every other scalar here, so any numeric score has to be parsed by the reader.
     */
    @JsonProperty("scores_assay")
    private String scoresAssay;
    @JsonProperty("emergency_contact_personB_relationship")
    private String emergencyContactPersonBRelationship;
    @JsonProperty("emergency_contact_personA_relationship")
    private String emergencyContactPersonARelationship;


    @JsonProperty("user_email")
    private String userEmail;

    /**
     * Held as a string, so leading zeros or separators in the value survive binding unchanged.
     */
    @JsonProperty("company_number")
    private String companyNumber;
    @JsonProperty("company_name")
    private String companyName;
    @JsonProperty("company_addr_detail")
    private String companyAddrDetail;
    /**
     * Dates and times across this class (entry time, enrollment, salary date) are plain strings.
     * Their format is whatever the sender uses and is not checked here.
     */
    @JsonProperty("present_company_entry_time")
    private String presentCompanyEntryTime;
    @JsonProperty("work_industry")
    private String workIndustry;

    /**
     * The key must arrive spelled exactly "familiy_live_type". A key spelled differently does not
     * bind to this field.
     */
    @JsonProperty("familiy_live_type")
    private String familiyLiveType;
    @JsonProperty("time_enrollment")
    private String timeEnrollment;
    @JsonProperty("school_add")
    private String schoolAdd;
    @JsonProperty("school_name")
    private String schoolName;
    @JsonProperty("workplace_address")
    private String workplaceAddress;
    @JsonProperty("hukou_type")
    private String hukouType;
    @JsonProperty("phone_Unit")
    private String phoneUnit;

    @JsonProperty("hj_addr_province")
    private String hjAddrProvince;


    /**
     * These three keys form their own group, separate from the emergency_contact_personA keys.
     * Nothing here copies values between the two groups.
     */
    @JsonProperty("contract1A_relationship")
    private String contract1ARelationship;
    @JsonProperty("contract1A_number")
    private String contract1ANumber;
    @JsonProperty("contract1A_name")
    private String contract1AName;

    /**
     * Bound from the key "contacts", with the nested object mapped by Contacts below. It stays
     * null when the key is absent.
     */
    private Contacts contacts;



    /**
     * The order number is text and separate from the numeric id below. The two come from different
     * keys, and neither is derived from the other here.
     */
    @JsonProperty("order_no")
    private String orderNo;
    /**
     * Boxed so that a missing "id" gives null rather than 0. The same holds for userId and
     * productId, and unboxing any of them into a long throws NullPointerException when the key was
     * absent.
     */
    private Long id;
    @JsonProperty("user_id")
    private Long userId;
    @JsonProperty("product_id")
    private Long productId;
    @JsonProperty("salary_date")
    private String salaryDate;
    /**
     * Bound from the plain key "qq". Its setter also writes snsQq, so the two fields are linked.
     */
    private String qq;

    /**
     * Written by its own key and also by setQq. When both "qq" and "sns_qq" arrive, whichever key
     * comes later in the input decides the final value.
     */
    @JsonProperty("sns_qq")
    private String snsQq;
    /**
     * Not annotated, so the key is camelCase "contactUrl", not the snake_case form used by its
     * neighbours.
     */
    private String contactUrl;



    /**
     * A single order-level string, separate from Contacts.deviceInfo. The two are bound from
     * different keys ("device_info_all" and "device_info") and are not linked.
     */
    @JsonProperty("device_info_all")
    private String deviceInfoAll;

    public FaceScore getFaceScore() {
        return faceScore;
    }

    public void setFaceScore(FaceScore faceScore) {
        this.faceScore = faceScore;
    }

    /**
     * Bound from "face_score". The field is declared after its accessors, but Jackson pairs them
     * by name, so the position has no effect on binding.
     */
    @JsonProperty("face_score")
    private FaceScore faceScore;


    public String getDeviceInfoAll() {
        return deviceInfoAll;
    }

    public void setDeviceInfoAll(String deviceInfoAll) {
        this.deviceInfoAll = deviceInfoAll;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object. The same holds for every list getter and every nested-object getter in this
     * class.
     */
    public List<String> getIDPositive() {
        return IDPositive;
    }

    /**
     * Stores the caller's list as given. Later changes the caller makes to that list also show up
     * through this object.
     */
    public void setIDPositive(List<String> IDPositive) {
        this.IDPositive = IDPositive;
    }

    public List<String> getIDNegative() {
        return IDNegative;
    }

    public void setIDNegative(List<String> IDNegative) {
        this.IDNegative = IDNegative;
    }

    public List<String> getPhotoAssay() {
        return photoAssay;
    }

    public void setPhotoAssay(List<String> photoAssay) {
        this.photoAssay = photoAssay;
    }

    public List<String> getPhotoHandID() {
        return photoHandID;
    }

    public void setPhotoHandID(List<String> photoHandID) {
        this.photoHandID = photoHandID;
    }

    public String getNameOCR() {
        return NameOCR;
    }

    /**
     * The parameter is nameOCR and the field is NameOCR. Java names are case-sensitive, so the
     * plain assignment reaches the field without needing this.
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

    public String getEmergencyContactPersonAPhone() {
        return emergencyContactPersonAPhone;
    }

    public void setEmergencyContactPersonAPhone(String emergencyContactPersonAPhone) {
        this.emergencyContactPersonAPhone = emergencyContactPersonAPhone;
    }

    public String getHavehouse() {
        return havehouse;
    }

    public void setHavehouse(String havehouse) {
        this.havehouse = havehouse;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getPersonAddress() {
        return personAddress;
    }

    public void setPersonAddress(String personAddress) {
        this.personAddress = personAddress;
        // Also copies the value into addrDetail. For input
        // {"addr_detail":"A","person_address":"B"}, both fields end as "B". For
        // {"person_address":"B","addr_detail":"A"}, personAddress is "B" and addrDetail is "A".
        // Calling this with null clears both fields.
        this.addrDetail = personAddress;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmergencyContactPersonAName() {
        return emergencyContactPersonAName;
    }

    public void setEmergencyContactPersonAName(String emergencyContactPersonAName) {
        this.emergencyContactPersonAName = emergencyContactPersonAName;
    }

    public String getHavecar() {
        return havecar;
    }

    public void setHavecar(String havecar) {
        this.havecar = havecar;
    }

    public String getScoresAssay() {
        return scoresAssay;
    }

    public void setScoresAssay(String scoresAssay) {
        this.scoresAssay = scoresAssay;
    }

    public String getEmergencyContactPersonBRelationship() {
        return emergencyContactPersonBRelationship;
    }

    public void setEmergencyContactPersonBRelationship(String emergencyContactPersonBRelationship) {
        this.emergencyContactPersonBRelationship = emergencyContactPersonBRelationship;
    }

    public String getEmergencyContactPersonARelationship() {
        return emergencyContactPersonARelationship;
    }

    public void setEmergencyContactPersonARelationship(String emergencyContactPersonARelationship) {
        this.emergencyContactPersonARelationship = emergencyContactPersonARelationship;
    }

    /**
     * Any string is accepted. No address format is checked here.
     */
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getCompanyAddrDetail() {
        return companyAddrDetail;
    }

    public void setCompanyAddrDetail(String companyAddrDetail) {
        this.companyAddrDetail = companyAddrDetail;
    }

    public String getWorkIndustry() {
        return workIndustry;
    }

    public void setWorkIndustry(String workIndustry) {
        this.workIndustry = workIndustry;
    }

    public String getPresentCompanyEntryTime() {
        return presentCompanyEntryTime;
    }

    public void setPresentCompanyEntryTime(String presentCompanyEntryTime) {
        this.presentCompanyEntryTime = presentCompanyEntryTime;
    }

    public String getFamiliyLiveType() {
        return familiyLiveType;
    }

    public void setFamiliyLiveType(String familiyLiveType) {
        this.familiyLiveType = familiyLiveType;
    }

    public String getTimeEnrollment() {
        return timeEnrollment;
    }

    public void setTimeEnrollment(String timeEnrollment) {
        this.timeEnrollment = timeEnrollment;
    }

    public String getSchoolAdd() {
        return schoolAdd;
    }

    public void setSchoolAdd(String schoolAdd) {
        this.schoolAdd = schoolAdd;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getWorkplaceAddress() {
        return workplaceAddress;
    }

    public void setWorkplaceAddress(String workplaceAddress) {
        this.workplaceAddress = workplaceAddress;
    }

    public String getHukouType() {
        return hukouType;
    }

    public void setHukouType(String hukouType) {
        this.hukouType = hukouType;
    }

    public String getPhoneUnit() {
        return phoneUnit;
    }

    public void setPhoneUnit(String phoneUnit) {
        this.phoneUnit = phoneUnit;
    }

    public String getHjAddrProvince() {
        return hjAddrProvince;
    }

    public void setHjAddrProvince(String hjAddrProvince) {
        this.hjAddrProvince = hjAddrProvince;
    }

    public String getContract1ARelationship() {
        return contract1ARelationship;
    }

    public void setContract1ARelationship(String contract1ARelationship) {
        this.contract1ARelationship = contract1ARelationship;
    }

    public String getContract1ANumber() {
        return contract1ANumber;
    }

    public void setContract1ANumber(String contract1ANumber) {
        this.contract1ANumber = contract1ANumber;
    }

    public String getContract1AName() {
        return contract1AName;
    }

    public void setContract1AName(String contract1AName) {
        this.contract1AName = contract1AName;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getSalaryDate() {
        return salaryDate;
    }

    public void setSalaryDate(String salaryDate) {
        this.salaryDate = salaryDate;
    }


    public String getSnsQq() {
        return snsQq;
    }

    /**
     * Does not touch qq, so the link runs only from qq to snsQq and never in the other direction.
     */
    public void setSnsQq(String snsQq) {
        this.snsQq = snsQq;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        // Also overwrites snsQq. For {"sns_qq":"X","qq":"Y"}, both fields end as "Y". For
        // {"qq":"Y","sns_qq":"X"}, qq is "Y" and snsQq is "X". Calling setQq(null) after binding
        // clears snsQq too.
        this.snsQq = qq;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    /**
     * Static nested class, so Jackson can build it without an instance of OrderAddInfo. A
     * non-static inner class could not be deserialized this way. The same applies to every nested
     * type below.
     */
    public static class Contacts {
        /**
         * This id is a String, unlike the Long id of the outer order. Values are not converted
         * between the two.
         */
        private String id;
        /**
         * uid, platform and id have no annotation and bind from those plain names. The remaining
         * Contacts fields use snake_case keys.
         */
        private String uid;
        @JsonProperty("device_num")
        private String deviceNum;
        @JsonProperty("device_info")
        private String deviceInfo;
        private String platform;
        /**
         * The installed apps and their versions each arrive as one string, not as a list. Any
         * splitting of the strings or pairing of names with versions is left to the reader.
         */
        @JsonProperty("installed_apps")
        private String installedApps;
        @JsonProperty("installed_apps_version")
        private String installedAppsVersion;
        /**
         * appLocationJson holds location data as a raw string, while appLocation below is the
         * structured form. They are bound from separate keys and nothing here keeps them
         * consistent.
         */
        @JsonProperty("app_location_json")
        private String appLocationJson;
        /**
         * All three timestamps are strings. A null value only means the key was absent or null,
         * because nothing here supplies a default.
         */
        @JsonProperty("update_time")
        private String updateTime;
        @JsonProperty("create_time")
        private String createTime;
        @JsonProperty("delete_time")
        private String deleteTime;
        @JsonProperty("app_location")
        private AppLocation appLocation;
        /**
         * Each list stays null when its key is absent. Elements are built from JSON objects by
         * PhoneList and CallLog.
         */
        @JsonProperty("phone_list")
        private List<PhoneList> phoneList;
        @JsonProperty("call_log")
        private List<CallLog> callLog;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getInstalledApps() {
            return installedApps;
        }

        public void setInstalledApps(String installedApps) {
            this.installedApps = installedApps;
        }

        public String getInstalledAppsVersion() {
            return installedAppsVersion;
        }

        public void setInstalledAppsVersion(String installedAppsVersion) {
            this.installedAppsVersion = installedAppsVersion;
        }

        public String getAppLocationJson() {
            return appLocationJson;
        }

        public void setAppLocationJson(String appLocationJson) {
            this.appLocationJson = appLocationJson;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public AppLocation getAppLocation() {
            return appLocation;
        }

        public void setAppLocation(AppLocation appLocation) {
            this.appLocation = appLocation;
        }

        public List<PhoneList> getPhoneList() {
            return phoneList;
        }

        public void setPhoneList(List<PhoneList> phoneList) {
            this.phoneList = phoneList;
        }

        public List<CallLog> getCallLog() {
            return callLog;
        }

        public void setCallLog(List<CallLog> callLog) {
            this.callLog = callLog;
        }
    }



    /**
     * Latitude and longitude are kept as strings exactly as received. Numeric parsing and range
     * checks are left to whoever reads them.
     */
    public static class AppLocation{
        private String lat;
        private String lon;
        private String address;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One element of the "phone_list" array. The keys uid, phone, name and createtime bind by
     * field name, so the time key has no underscore.
     */
    public static class PhoneList {
        private String uid;
        private String phone;
        private String name;
        private String createtime;
        /**
         * The only snake_case key in this class. It is stored next to phone as a separate string,
         * and neither value is derived from the other.
         */
        @JsonProperty("phone_dirty")
        private String phoneDirty;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPhoneDirty() {
            return phoneDirty;
        }

        public void setPhoneDirty(String phoneDirty) {
            this.phoneDirty = phoneDirty;
        }
    }

    /**
     * Every call-log field, including type, date and duration, is a string. Any numeric meaning
     * has to be parsed by the caller.
     */
    public static class CallLog {
        /**
         * One element of the "call_log" array, and all five keys bind by their plain field names.
         * uid appears on Contacts, on each PhoneList and on each CallLog, and nothing here checks
         * that the values match.
         */
        private String uid;
        private String type;
        private String date;
        /**
         * Turning this into a number is the caller's job. A value of "65" needs Integer.parseInt
         * to become 65, and an empty or non-numeric string makes that call throw
         * NumberFormatException.
         */
        private String duration;
        private String phone;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Bound from "face_score". It groups identity-photo flags, the face comparison block and a
     * request id. Each of these stays null when its key is absent.
     */
    public static class FaceScore{
        @JsonProperty("id_exceptions")
        private IdExceptions idExceptions;
        @JsonProperty("result_faceid")
        private ResultFaceid resultFaceid;
        @JsonProperty("request_id")
        private String requestId;
        /**
         * Boxed Integer, so an absent "result" gives null rather than 0, and unboxing it would
         * throw NullPointerException.
         */
        @JsonProperty("result")
        private Integer result;


        /**
         * Comparing two results with == compares Integer references, which gives the right answer
         * only for values inside the cached range -128 to 127. Use equals to compare values.
         */
        public Integer getResult() {
            return result;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public IdExceptions getIdExceptions() {
            return idExceptions;
        }

        public void setIdExceptions(IdExceptions idExceptions) {
            this.idExceptions = idExceptions;
        }

        public ResultFaceid getResultFaceid() {
            return resultFaceid;
        }

        public void setResultFaceid(ResultFaceid resultFaceid) {
            this.resultFaceid = resultFaceid;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }
    }
    /**
     * Bound from "result_faceid". confidence and thresholds bind by their plain field names.
     */
    public static class ResultFaceid{
        /**
         * Boxed Double, so an absent confidence is null and cannot be told apart from a missing
         * faceid block by value alone.
         */
        private Double confidence;

        private Thresholds thresholds;

        /**
         * confidence is a Double while the thresholds are Float. Comparing the two widens the
         * float, so a threshold read as 0.1f becomes 0.10000000149011612 as a double, which can
         * change the outcome of a comparison right at the boundary.
         */
        public Double getConfidence() {
            return confidence;
        }

        public void setConfidence(Double confidence) {
            this.confidence = confidence;
        }

        public Thresholds getThresholds() {
            return thresholds;
        }

        public void setThresholds(Thresholds thresholds) {
            this.thresholds = thresholds;
        }
    }
    public static class Thresholds{
        @JsonProperty("1e-3")
        private Float e3;
        @JsonProperty("1e-4")
        private Float e4;
        @JsonProperty("1e-5")
        private Float e5;
        @JsonProperty("1e-6")
        private Float e6;

        /**
         * Boxed Float, so a missing key gives null. A JSON number with more precision than a float
         * can hold keeps only about seven significant digits once stored.
         */
        public Float getE3() {
            return e3;
        }

        public void setE3(Float e3) {
            this.e3 = e3;
        }

        public Float getE4() {
            return e4;
        }

        public void setE4(Float e4) {
            this.e4 = e4;
        }

        public Float getE5() {
            return e5;
        }

        public void setE5(Float e5) {
            this.e5 = e5;
        }

        public Float getE6() {
            return e6;
        }

        public void setE6(Float e6) {
            this.e6 = e6;
        }
    }

    /**
     * Both flags are kept as strings, not booleans or numbers. They are compared as whatever text
     * the sender supplies.
     */
    public static class IdExceptions{
        /**
         * Both flags are null when their keys are absent. Callers must treat null separately from
         * any text the sender provides.
         */
        @JsonProperty("id_photo_monochrome")
        private String idPhotoMonochrome;
        @JsonProperty("id_attacked")
        private String idAttacked;

        public String getIdPhotoMonochrome() {
            return idPhotoMonochrome;
        }

        public void setIdPhotoMonochrome(String idPhotoMonochrome) {
            this.idPhotoMonochrome = idPhotoMonochrome;
        }

        public String getIdAttacked() {
            return idAttacked;
        }

        public void setIdAttacked(String idAttacked) {
            this.idAttacked = idAttacked;
        }
    }


}
