/*
 * Binds a JSON order supplement to Java objects through Jackson, which reads and writes each field
 * under the key its @JsonProperty gives, or under the field's own name where there is none. The
 * top level holds applicant, identity, contact and employment details as plain strings, with
 * string lists for the ID and photo fields. The nested static Contacts holds device data, a list
 * of InstalledApps, and location, phone list and call log objects typed by nested classes of
 * OrderAddInfo. No accessor does more than return or store its field, and dates, times and counts
 * stay as unparsed strings.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson needs a no-argument constructor to create it; the implicit default one serves, so adding
 * any constructor with parameters means adding a no-argument one too.
 */
public class Qihu360OrderAddInfo {

    /**
     * The key is fixed by the annotation, so renaming the Java field leaves the JSON unchanged;
     * each list element is one string, and Jackson by default expects a JSON array here.
     */
    @JsonProperty("ID_Positive")
    private List<String> IDPositive;

    /**
     * Same shape as ID_Positive: a list of strings under a fixed key, null when absent and empty
     * when sent as an empty array.
     */
    @JsonProperty("ID_Negative")
    private List<String> IDNegative;

    @JsonProperty("photo_assay")
    private List<String> photoAssay;

    @JsonProperty("photo_hand_ID")
    private List<String> photoHandID;

    /**
     * Free text copied as received; like the other string fields it is null when the key is absent
     * from the JSON.
     */
    @JsonProperty("addr_detail")
    private String addrDetail;

    /**
     * The annotation, not the field name, sets the key, so the JSON uses family_live_type whatever
     * the Java spelling.
     */
    @JsonProperty("family_live_type")
    private String familiyLiveType;

    @JsonProperty("household_type")
    private String householdType;

    @JsonProperty("user_email")
    private String userEmail;

    @JsonProperty("user_marriage")
    private String userMarriage;

    @JsonProperty("loan_use")
    private String loanUse;

    /**
     * Kept as received text; no set of allowed values is enforced, so any string, including an
     * empty one, is stored.
     */
    @JsonProperty("credite_status")
    private String crediteStatus;

    @JsonProperty("asset_auto_type")
    private String assetAutoType;

    /**
     * The 1A contact and the emergency contact A below are three separate string fields each, with
     * nothing linking them or requiring both.
     */
    @JsonProperty("contact1A_relationship")
    private String contact1ARelationship;

    @JsonProperty("contact1A_name")
    private String contact1AName;

    @JsonProperty("contact1A_number")
    private String contact1ANumber;

    @JsonProperty("emergency_contact_personA_relationship")
    private String emergencyContactPersonARelationship;

    @JsonProperty("emergency_contact_personA_name")
    private String emergencyContactPersonAName;

    @JsonProperty("emergency_contact_personA_phone")
    private String emergencyContactPersonAPhone;

    @JsonProperty("company_name")
    private String companyName;

    @JsonProperty("company_number")
    private String companyNumber;

    @JsonProperty("company_addr_detail")
    private String companyAddrDetail;

    @JsonProperty("company_type")
    private String companyType;

    /**
     * Unannotated, so Jackson uses the bare name position as the key; the same holds for hiredate,
     * contacts and contactUrl.
     */
    private String position;

    /**
     * Kept as a string: no date format is parsed or checked, so any text the sender uses passes
     * through.
     */
    private String hiredate;

    @JsonProperty("income_type")
    private String incomeType;

    @JsonProperty("industry_type")
    private String industryType;

    /**
     * A count carried as text, so non-numeric input is stored without error and nothing is summed
     * or compared here.
     */
    @JsonProperty("amount_of_staff")
    private String amountOfStaff;

    /**
     * Nested object that stays null when the JSON has no contacts key, so readers must check it
     * before walking into its lists.
     */
    private Contacts contacts;

    /**
     * Separate from Contacts.deviceInfo; the two are filled from different keys and this class
     * never syncs them.
     */
    @JsonProperty("device_info_all")
    private String deviceInfoAll;

    /**
     * Unannotated, so its JSON key is the camelCase contactUrl, unlike the snake_case keys around
     * it.
     */
    private String contactUrl;

    /**
     * Stored under order_no with no check of format or presence, so an absent key leaves it null.
     */
    @JsonProperty("order_no")
    private String  orderNo;

    @JsonProperty("user_qq")
    private String userQq;

    /**
     * Jackson matches these keys case-sensitively by default, so Name_OCR must arrive with this
     * exact casing or the field stays null.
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

    /**
     * The ID's due and effect times stay as strings; no check parses them or puts them in order.
     */
    @JsonProperty("ID_Due_time_OCR")
    private String IDDueTimeOCR;

    @JsonProperty("ID_Effect_time_OCR")
    private String IDEffectTimeOCR;

    public String getUserQq() {
        return userQq;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public String getNameOCR() {
        return NameOCR;
    }

    /**
     * Assigns the field without this. because the parameter name differs only in the case of its
     * first letter.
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

    public String getIDEffectTimeOCR() {
        return IDEffectTimeOCR;
    }

    public void setIDEffectTimeOCR(String IDEffectTimeOCR) {
        this.IDEffectTimeOCR = IDEffectTimeOCR;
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

    public Contacts getContacts() {
        return contacts;
    }

    /**
     * Stores the given object itself; passing null drops all device data, phone list and call log
     * included.
     */
    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    public String getDeviceInfoAll() {
        return deviceInfoAll;
    }

    public void setDeviceInfoAll(String deviceInfoAll) {
        this.deviceInfoAll = deviceInfoAll;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * object; the same holds for the other list getters.
     */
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

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getFamiliyLiveType() {
        return familiyLiveType;
    }

    public void setFamiliyLiveType(String familiyLiveType) {
        this.familiyLiveType = familiyLiveType;
    }

    public String getHouseholdType() {
        return householdType;
    }

    public void setHouseholdType(String householdType) {
        this.householdType = householdType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(String userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getLoanUse() {
        return loanUse;
    }

    public void setLoanUse(String loanUse) {
        this.loanUse = loanUse;
    }

    public String getCrediteStatus() {
        return crediteStatus;
    }

    public void setCrediteStatus(String crediteStatus) {
        this.crediteStatus = crediteStatus;
    }

    public String getAssetAutoType() {
        return assetAutoType;
    }

    public void setAssetAutoType(String assetAutoType) {
        this.assetAutoType = assetAutoType;
    }

    public String getContact1ARelationship() {
        return contact1ARelationship;
    }

    public void setContact1ARelationship(String contact1ARelationship) {
        this.contact1ARelationship = contact1ARelationship;
    }

    public String getContact1AName() {
        return contact1AName;
    }

    public void setContact1AName(String contact1AName) {
        this.contact1AName = contact1AName;
    }

    public String getContact1ANumber() {
        return contact1ANumber;
    }

    public void setContact1ANumber(String contact1ANumber) {
        this.contact1ANumber = contact1ANumber;
    }

    public String getEmergencyContactPersonARelationship() {
        return emergencyContactPersonARelationship;
    }

    public void setEmergencyContactPersonARelationship(String emergencyContactPersonARelationship) {
        this.emergencyContactPersonARelationship = emergencyContactPersonARelationship;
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

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHiredate() {
        return hiredate;
    }

    public void setHiredate(String hiredate) {
        this.hiredate = hiredate;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getAmountOfStaff() {
        return amountOfStaff;
    }

    public void setAmountOfStaff(String amountOfStaff) {
        this.amountOfStaff = amountOfStaff;
    }

    /**
     * Static, so Jackson can build it without an instance of the outer class; a non-static inner
     * class could not be deserialized this way.
     */
    public static class Contacts {

        /**
         * id, uid and platform have no annotation and take their Java names as JSON keys.
         */
        private String id;

        private String uid;

        @JsonProperty("device_num")
        private String deviceNum;

        @JsonProperty("device_info")
        private String deviceInfo;

        private String platform;

        /**
         * Holds InstalledApps entries, whose own keys are camelCase, while this list itself sits
         * under the snake_case key given.
         */
        @JsonProperty("installed_apps")
        private List<InstalledApps> installedApps;

        @JsonProperty("installed_apps_version")
        private String installedAppsVersion;

        /**
         * Location arrives twice, as raw text here and as the appLocation object below, and
         * nothing keeps the two in agreement.
         */
        @JsonProperty("app_location_json")
        private String appLocationJson;

        /**
         * Update, create and delete times are stored as strings, so ordering or comparing them
         * needs parsing outside this class.
         */
        @JsonProperty("update_time")
        private String updateTime;

        @JsonProperty("create_time")
        private String createTime;

        @JsonProperty("delete_time")
        private String deleteTime;

        /**
         * Typed by a nested class of OrderAddInfo, so changes to that class change what this key
         * accepts.
         */
        @JsonProperty("app_location")
        private OrderAddInfo.AppLocation appLocation;

        @JsonProperty("phone_list")
        private List<OrderAddInfo.PhoneList> phoneList;

        @JsonProperty("call_log")
        private List<OrderAddInfo.CallLog> callLog;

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

        /**
         * Returns the stored list itself; it is null when installed_apps was absent and empty when
         * the JSON sent an empty array.
         */
        public List<InstalledApps> getInstalledApps() {
            return installedApps;
        }

        public void setInstalledApps(List<InstalledApps> installedApps) {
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

        public OrderAddInfo.AppLocation getAppLocation() {
            return appLocation;
        }

        public void setAppLocation(OrderAddInfo.AppLocation appLocation) {
            this.appLocation = appLocation;
        }

        public List<OrderAddInfo.PhoneList> getPhoneList() {
            return phoneList;
        }

        public void setPhoneList(List<OrderAddInfo.PhoneList> phoneList) {
            this.phoneList = phoneList;
        }

        public List<OrderAddInfo.CallLog> getCallLog() {
            return callLog;
        }

        public void setCallLog(List<OrderAddInfo.CallLog> callLog) {
            this.callLog = callLog;
        }
    }

    /**
     * Static for the same reason as Contacts; with no annotations, its keys are exactly name,
     * packageName and versionName.
     */
    public static class InstalledApps {
        private String name;

        private String packageName;

        private String versionName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
