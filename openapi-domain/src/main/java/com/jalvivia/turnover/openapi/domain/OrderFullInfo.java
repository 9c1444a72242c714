/*
 * Maps the JSON of a full order push through Jackson onto three sections: OrderInfo for the order,
 * ApplyDetail for the applicant, and OrderFullInfoAddInfo for credit and mobile data. The
 * top-level fields have no @JsonProperty, so they bind under their Java names, while the fields
 * inside the nested classes bind to snake_case keys. There is no logic; any absent key leaves its
 * field null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Rong360's full order push (biz_data of v1.api.order.full.push), also the form the 360 push is
 * converted to and stored in.
 */
public class OrderFullInfo implements Serializable {
    /**
     * Bound as orderInfo, not order_info as in BlyOrderFullInfo and JkzjOrderFullInfo, so input
     * for this type must use the camelCase key; the same goes for applyDetail and addInfo.
     */
    private OrderInfo orderInfo;
    private ApplyDetail applyDetail;
    private OrderFullInfoAddInfo addInfo;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ApplyDetail getApplyDetail() {
        return applyDetail;
    }

    public void setApplyDetail(ApplyDetail applyDetail) {
        this.applyDetail = applyDetail;
    }

    public OrderFullInfoAddInfo getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(OrderFullInfoAddInfo addInfo) {
        this.addInfo = addInfo;
    }

    /**
     * applicationAmount is the amount as sent; applicationTerm is in days.
     */
    public static class OrderInfo implements Serializable {
        /**
         * Capital N in order_No; Jackson matches keys exactly by default, so a key spelled
         * order_no would not bind to this field.
         */
        @JsonProperty("order_No")
        private String orderNo;
        @JsonProperty("user_name")
        private String userName;
        @JsonProperty("user_mobile")
        private String userMobile;
        /**
         * Text, unlike the BigDecimal in JkzjOrderFullInfo; e.g. "1000.00" stays that string until
         * a reader parses it.
         */
        @JsonProperty("application_amount")
        private String applicationAmount;
        /**
         * Boxed, so a missing term is null rather than 0.
         */
        @JsonProperty("application_term")
        private Integer applicationTerm;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getApplicationAmount() {
            return applicationAmount;
        }

        public void setApplicationAmount(String applicationAmount) {
            this.applicationAmount = applicationAmount;
        }

        public Integer getApplicationTerm() {
            return applicationTerm;
        }

        public void setApplicationTerm(Integer applicationTerm) {
            this.applicationTerm = applicationTerm;
        }
    }

    /**
     * userId is the applicant's ID card number; gpsLocation is "lon,lat".
     */
    public static class ApplyDetail implements Serializable {
        @JsonProperty("user_id")
        private String userId;
        @JsonProperty("bureau_user_name")
        private String bureauUserName;
        /**
         * Education as a number; its code values are not defined in this class.
         */
        @JsonProperty("user_education")
        private Integer userEducation;
        @JsonProperty("user_income_by_card")
        private String userIncomeByCard;
        /**
         * work_period and is_op_type are text here but numbers in JkzjOrderFullInfo.
         */
        @JsonProperty("work_period")
        private String workPeriod;
        @JsonProperty("is_op_type")
        private String isOpType;
        /**
         * One string, not split; a value such as "116.40,39.90" must be split on the comma by the
         * reader.
         */
        @JsonProperty("gps_location")
        private String gpsLocation;
        /**
         * gps_address and asset_auto_type exist here but in neither BlyOrderFullInfo nor
         * JkzjOrderFullInfo.
         */
        @JsonProperty("gps_address")
        private String gpsAddress;
        @JsonProperty("asset_auto_type")
        private String assetAutoType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBureauUserName() {
            return bureauUserName;
        }

        public void setBureauUserName(String bureauUserName) {
            this.bureauUserName = bureauUserName;
        }

        public Integer getUserEducation() {
            return userEducation;
        }

        public void setUserEducation(Integer userEducation) {
            this.userEducation = userEducation;
        }

        public String getUserIncomeByCard() {
            return userIncomeByCard;
        }

        public void setUserIncomeByCard(String userIncomeByCard) {
            this.userIncomeByCard = userIncomeByCard;
        }

        public String getWorkPeriod() {
            return workPeriod;
        }

        public void setWorkPeriod(String workPeriod) {
            this.workPeriod = workPeriod;
        }

        public String getIsOpType() {
            return isOpType;
        }

        public void setIsOpType(String isOpType) {
            this.isOpType = isOpType;
        }

        public String getGpsLocation() {
            return gpsLocation;
        }

        public void setGpsLocation(String gpsLocation) {
            this.gpsLocation = gpsLocation;
        }

        public String getGpsAddress() {
            return gpsAddress;
        }

        public void setGpsAddress(String gpsAddress) {
            this.gpsAddress = gpsAddress;
        }

        public String getAssetAutoType() {
            return assetAutoType;
        }

        public void setAssetAutoType(String assetAutoType) {
            this.assetAutoType = assetAutoType;
        }
    }
}
