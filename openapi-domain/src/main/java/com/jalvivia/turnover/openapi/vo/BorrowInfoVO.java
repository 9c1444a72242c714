/*
 * Collects the inputs of one borrow: who borrows, how much, for how long, the carrier report URL,
 * the channel and the applicant's coordinates. No field has a JSON name or a check here, so a null
 * capital or week reaches createOrder unchanged.
 */
package com.jalvivia.turnover.openapi.vo;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.io.Serializable;

/**
 * What OrderService.createOrder needs to create a borrow: capital in yuan, the term in weeks.
 */
public class BorrowInfoVO implements Serializable {
    private Long userId;
    /**
     * A Long holds whole units only, so an amount such as 1000.50 cannot be stored.
     */
    private Long capital;
    /**
     * DomainRulesTest shows getInterest charging only for 1 or 2 weeks and returning 0 for 3.
     */
    private Integer week;
    private String carrierUrl;
    private OrderOpenTypeEnum orderOpenTypeEnum;
    /**
     * lng and lat stay text as received and are not parsed into numbers.
     */
    private String lng;
    private String lat;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCapital() {
        return capital;
    }

    public void setCapital(Long capital) {
        this.capital = capital;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public String getCarrierUrl() {
        return carrierUrl;
    }

    public void setCarrierUrl(String carrierUrl) {
        this.carrierUrl = carrierUrl;
    }

    public OrderOpenTypeEnum getOrderOpenTypeEnum() {
        return orderOpenTypeEnum;
    }

    public void setOrderOpenTypeEnum(OrderOpenTypeEnum orderOpenTypeEnum) {
        this.orderOpenTypeEnum = orderOpenTypeEnum;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
