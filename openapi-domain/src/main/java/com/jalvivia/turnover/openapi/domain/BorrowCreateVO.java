/*
 * Request payload built from one of three full-order types. Each constructor sets url, userId and
 * orderNo, then copies what is present from the order. That covers the amount and term from its
 * order info, the GPS text from its apply detail, and a trust score. The first two constructors
 * also serialize the Zhima block to JSON text. Every derived field stays null when its source part
 * is missing.
 */
package com.jalvivia.turnover.openapi.domain;

import com.jalvivia.common.utils.JSONUtils;

public class BorrowCreateVO {
    private String url;
    private Long userId;
    private String orderNo;
    private String gpsLocationStr;
    private Integer aliTrustScore;
    private String antiFraudInfo;
    private Long applicationAmount;
    private Integer applicationTerm;

    /**
     * Empty constructor leaving every field null, for callers that fill the object through
     * setters.
     */
    public BorrowCreateVO(){}

    /**
     * Copies parts of an OrderFullInfo in order: order info, then apply detail, then the Zhima
     * block under add info.
     */
    public BorrowCreateVO(String url, Long userId, String orderNo, OrderFullInfo orderFullInfo) {
        this.url = url;
        this.userId = userId;
        this.orderNo = orderNo;

        // With no order, only url, userId and orderNo are set and every derived field stays null.
        if(null == orderFullInfo) return;

        if(null != orderFullInfo.getOrderInfo()) {
            // longValue drops the fraction, so an amount of 1500.75 becomes 1500.
            this.applicationAmount = Double.valueOf(orderFullInfo.getOrderInfo().getApplicationAmount()).longValue();
            this.applicationTerm = orderFullInfo.getOrderInfo().getApplicationTerm();
        }

        if(null != orderFullInfo.getApplyDetail()) {
            this.gpsLocationStr = orderFullInfo.getApplyDetail().getGpsLocation();
        }

        // The score text goes through Integer.parseInt, so a non-numeric score throws
        // NumberFormatException and construction fails.
        if(null != orderFullInfo.getAddInfo().getZhima() && null != orderFullInfo.getAddInfo().getZhima().getAliTrustScore()) {
            this.aliTrustScore = Integer.parseInt(orderFullInfo.getAddInfo().getZhima().getAliTrustScore().getScore());
        }

        if(null != orderFullInfo.getAddInfo().getZhima()) {
            // A serialization failure is caught and ignored, leaving antiFraudInfo null while the
            // other fields keep their values.
            try {
                this.antiFraudInfo = JSONUtils.obj2json(orderFullInfo.getAddInfo().getZhima());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same steps as the OrderFullInfo constructor, applied to a BlyOrderFullInfo.
     */
    public BorrowCreateVO(String url, Long userId, String orderNo, BlyOrderFullInfo orderFullInfo) {
        this.url = url;
        this.userId = userId;
        this.orderNo = orderNo;

        if (null == orderFullInfo) return;

        if (null != orderFullInfo.getOrderInfo()) {
            this.applicationAmount = Double.valueOf(orderFullInfo.getOrderInfo().getApplicationAmount()).longValue();
            this.applicationTerm = orderFullInfo.getOrderInfo().getApplicationTerm();
        }

        if (null != orderFullInfo.getApplyDetail()) {
            this.gpsLocationStr = orderFullInfo.getApplyDetail().getGpsLocation();
        }

        if (null != orderFullInfo.getAddInfo().getZhima() && null != orderFullInfo.getAddInfo().getZhima().getAliTrustScore()) {
            this.aliTrustScore = Integer.parseInt(orderFullInfo.getAddInfo().getZhima().getAliTrustScore().getScore());
        }

        if (null != orderFullInfo.getAddInfo().getZhima()) {
            try {
                this.antiFraudInfo = JSONUtils.obj2json(orderFullInfo.getAddInfo().getZhima());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Jkzj variant: it sets no antiFraudInfo and copies the trust score directly, with no parsing.
     */
    public BorrowCreateVO(String url, Long userId, String orderNo, JkzjOrderFullInfo orderFullInfo) {
        this.url = url;
        this.userId = userId;
        this.orderNo = orderNo;

        if(null == orderFullInfo) return;

        if(null != orderFullInfo.getOrderInfo()) {
            // intValue truncates first, so an amount of 2000.9 becomes 2000, then 2000.0, then
            // 2000.
            this.applicationAmount = Double.valueOf(orderFullInfo.getOrderInfo().getApplicationAmount().intValue()).longValue();
            this.applicationTerm = orderFullInfo.getOrderInfo().getApplicationTerm();
        }

        if(null != orderFullInfo.getApplyDetail()) {
            this.gpsLocationStr = orderFullInfo.getApplyDetail().getGpsLocation();
        }

        // Copied as given, so a null score from the order stays null here.
        this.aliTrustScore = orderFullInfo.getAliTrustScore();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGpsLocationStr() {
        return gpsLocationStr;
    }

    public void setGpsLocationStr(String gpsLocationStr) {
        this.gpsLocationStr = gpsLocationStr;
    }

    public Integer getAliTrustScore() {
        return aliTrustScore;
    }

    public void setAliTrustScore(Integer aliTrustScore) {
        this.aliTrustScore = aliTrustScore;
    }

    public String getAntiFraudInfo() {
        return antiFraudInfo;
    }

    public void setAntiFraudInfo(String antiFraudInfo) {
        this.antiFraudInfo = antiFraudInfo;
    }

    public Long getApplicationAmount() {
        return applicationAmount;
    }

    public void setApplicationAmount(Long applicationAmount) {
        this.applicationAmount = applicationAmount;
    }

    public Integer getApplicationTerm() {
        return applicationTerm;
    }

    public void setApplicationTerm(Integer applicationTerm) {
        this.applicationTerm = applicationTerm;
    }
}
