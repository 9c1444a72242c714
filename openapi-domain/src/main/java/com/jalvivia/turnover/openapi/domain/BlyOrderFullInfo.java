/*
 * Maps the JSON of one channel's full order push onto Java objects through Jackson: each
 * @JsonProperty gives a snake_case key, and the nested OrderInfo and ApplyDetail take the order
 * and applicant sections. The two extra sections reuse OrderFullInfoAddInfo and BlyOrderAddInfo,
 * so a change to either of those types changes what is read here. There is no logic, and every
 * field is a reference type, so any key absent from the JSON leaves its field null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * BLY's full order push (biz_data of v1.api.bly.order.full.push).
 */
public class BlyOrderFullInfo implements Serializable {
    @JsonProperty("order_info")
    private OrderInfo orderInfo;
    @JsonProperty("apply_detail")
    private ApplyDetail applyDetail;
    @JsonProperty("add_info")
    private OrderFullInfoAddInfo addInfo;
    /**
     * A separate section from add_info, bound to its own type.
     */
    @JsonProperty("order_add_info")
    private BlyOrderAddInfo orderAddInfo;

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

    public BlyOrderAddInfo getOrderAddInfo() {
        return orderAddInfo;
    }

    public void setOrderAddInfo(BlyOrderAddInfo orderAddInfo) {
        this.orderAddInfo = orderAddInfo;
    }

    /**
     * applicationAmount is echoed back to BLY as amt_withdraw; applicationTerm is in days.
     */
    public static class OrderInfo implements Serializable {
        /**
         * Lower-case order_no, unlike the order_No that OrderFullInfo.OrderInfo expects.
         */
        @JsonProperty("order_no")
        private String orderNo;
        @JsonProperty("user_name")
        private String userName;
        @JsonProperty("user_mobile")
        private String userMobile;
        /**
         * Kept as text, so the amount passes on exactly as sent with no rounding; parsing is left
         * to the reader.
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
     * Applicant section; unlike OrderFullInfo.ApplyDetail it reads the ID number from id_card and
     * has no bureau name, GPS address or car type.
     */
    public static class ApplyDetail implements Serializable {
        @JsonProperty("id_card")
        private String idCard;
        /**
         * Education comes as a number, while work_period and is_op_type below are read as text,
         * though JkzjOrderFullInfo reads both as numbers.
         */
        @JsonProperty("user_education")
        private Integer userEducation;
        @JsonProperty("user_income_by_card")
        private String userIncomeByCard;
        @JsonProperty("work_period")
        private String workPeriod;
        @JsonProperty("is_op_type")
        private String isOpType;
        /**
         * The location stays one string; no coordinates are split out here.
         */
        @JsonProperty("gps_location")
        private String gpsLocation;

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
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
    }
}
