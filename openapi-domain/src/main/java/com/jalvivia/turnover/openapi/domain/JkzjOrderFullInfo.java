/*
 * Maps the JSON of another channel's full order push through Jackson: OrderInfo holds the order
 * section, ApplyDetail the applicant, beside a top-level trust score and a mobile section. Its
 * shape differs from OrderFullInfo: the score is a bare integer at the top rather than text inside
 * add_info, the amount is a BigDecimal, and work_period and is_op_type are numbers. There is no
 * logic; each absent key leaves its field null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JKZJ's full order push (biz_data of v1.api.jkzj.order.full.push).
 */
public class JkzjOrderFullInfo implements Serializable {
    @JsonProperty("order_info")
    private OrderInfo orderInfo;
    @JsonProperty("apply_detail")
    private ApplyDetail applyDetail;
    /**
     * A bare integer, where OrderFullInfoAddInfo nests the score as text, so moving it across
     * needs a conversion such as 650 to "650".
     */
    @JsonProperty("ali_trust_score")
    private Integer aliTrustScore;
    /**
     * The same OrderFullMobile type that OrderFullInfoAddInfo holds as mobile, so one value can be
     * set straight into the other.
     */
    @JsonProperty("add_info_mobile")
    private OrderFullMobile addInfoMobile;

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

    public Integer getAliTrustScore() {
        return aliTrustScore;
    }

    public void setAliTrustScore(Integer aliTrustScore) {
        this.aliTrustScore = aliTrustScore;
    }

    public OrderFullMobile getAddInfoMobile() {
        return addInfoMobile;
    }

    public void setAddInfoMobile(OrderFullMobile addInfoMobile) {
        this.addInfoMobile = addInfoMobile;
    }

    /**
     * applicationTerm is in days.
     */
    public static class OrderInfo implements Serializable {
        /**
         * Lower-case order_no, as in the supplementary push, whereas OrderFullInfo reads order_No.
         */
        @JsonProperty("order_no")
        private String orderNo;
        @JsonProperty("user_mobile")
        private String userMobile;
        /**
         * BigDecimal keeps the decimal amount exact, e.g. 1500.50 stays 1500.50, unlike the String
         * amount in OrderFullInfo that a reader must parse first.
         */
        @JsonProperty("application_amount")
        private BigDecimal applicationAmount;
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

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public BigDecimal getApplicationAmount() {
            return applicationAmount;
        }

        public void setApplicationAmount(BigDecimal applicationAmount) {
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
     * userId is the applicant's ID card number.
     */
    public static class ApplyDetail implements Serializable {
        @JsonProperty("user_id")
        private String userId;
        /**
         * The only name field in this push: OrderInfo here has no user_name, unlike the other
         * full-push types.
         */
        @JsonProperty("bureau_user_name")
        private String bureauUserName;
        @JsonProperty("user_education")
        private Integer userEducation;
        @JsonProperty("user_income_by_card")
        private String userIncomeByCard;
        /**
         * Integer here but String in OrderFullInfo.ApplyDetail, so copying between the two needs a
         * conversion such as 12 to "12"; the same holds for isOpType.
         */
        @JsonProperty("work_period")
        private Integer workPeriod;
        @JsonProperty("is_op_type")
        private Integer isOpType;
        /**
         * One string; this push has no gps_address or asset_auto_type.
         */
        @JsonProperty("gps_location")
        private String gpsLocation;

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

        public Integer getWorkPeriod() {
            return workPeriod;
        }

        public void setWorkPeriod(Integer workPeriod) {
            this.workPeriod = workPeriod;
        }

        public Integer getIsOpType() {
            return isOpType;
        }

        public void setIsOpType(Integer isOpType) {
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
