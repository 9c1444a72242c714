/*
 * Maps 360's full order push into three parts. orderInfo holds the borrow request, applyDetail the
 * applicant's profile, and addInfo the credit and carrier data. The top-level properties carry no
 * @JsonProperty, so they bind under their bean names, while the nested fields use the snake_case
 * keys 360 sends. Because the copy to OrderFullInfo matches by property name, renaming a property
 * or changing its type here stops it from being carried over.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 360's full order push (biz_data of v1.api.qihu360.order.full.push); converted to OrderFullInfo
 * by property name, so same-named properties keep the same types.
 */
public class Qihu360OrderFullInfo implements Serializable {
    /**
     * Bound from the key orderInfo exactly as written; there is no snake_case mapping at this
     * level.
     */
    private OrderInfo orderInfo;
    private ApplyDetail applyDetail;
    private Qihu360OrderFullInfoAddInfo addInfo;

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

    public Qihu360OrderFullInfoAddInfo getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(Qihu360OrderFullInfoAddInfo addInfo) {
        this.addInfo = addInfo;
    }

    /**
     * The borrow request itself: order number, applicant name and mobile, amount and term.
     */
    public static class OrderInfo implements Serializable {
        @JsonProperty("order_no")
        private String orderNo;
        @JsonProperty("user_name")
        private String userName;
        @JsonProperty("user_mobile")
        private String userMobile;
        /**
         * The amount stays text here; nothing in this class turns it into a number.
         */
        @JsonProperty("application_amount")
        private String applicationAmount;
        /**
         * Boxed so an absent key stays null rather than becoming 0.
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
     * Applicant profile. userName appears both here and in OrderInfo, and the two are bound
     * separately, so they can differ.
     */
    public static class ApplyDetail implements Serializable {
        @JsonProperty("user_id")
        private String userId;
        @JsonProperty("user_name")
        private String userName;
        /**
         * Integer code, while UserEducationEnum keys its codes as strings. A lookup there needs
         * this value turned into text first, e.g. 3 becomes "3" for HIGH_SCHOOL.
         */
        @JsonProperty("user_education")
        private Integer userEducation;
        @JsonProperty("user_income_by_card")
        private String userIncomeByCard;
        /**
         * work_period arrives as text, but UserWorkPeriodEnum.getEnumByCode takes an Integer. So
         * "3" has to be parsed to 3 before it matches ONE_TO_THREE_YEARS.
         */
        @JsonProperty("work_period")
        private String workPeriod;
        @JsonProperty("is_op_type")
        private String isOpType;
        /**
         * Typed with OrderAddInfo.AppLocation rather than a class of its own, so the location
         * object shares the type the other domain classes use.
         */
        @JsonProperty("gps_location")
        private OrderAddInfo.AppLocation gpsLocation;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public OrderAddInfo.AppLocation getGpsLocation() {
            return gpsLocation;
        }

        public void setGpsLocation(OrderAddInfo.AppLocation gpsLocation) {
            this.gpsLocation = gpsLocation;
        }
    }
}
