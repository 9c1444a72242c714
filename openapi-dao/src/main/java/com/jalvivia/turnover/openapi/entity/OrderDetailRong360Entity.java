/*
 * Same shape as OrderDetailJkzjEntity, field for field, for a separate table. A change to one
 * detail layout is not applied to the other, so both classes must be edited together to keep them
 * alike.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of t_order_detail_rong360.
 */
public class OrderDetailRong360Entity extends BaseEntity {

    /**
     * orderId is a boxed Long, so code that looks up the order with it must handle null before
     * passing it to a primitive long parameter.
     */
    private Long orderId;
    private String orderInfoFull;
    private String orderInfoAdd;
    private String orderInfoCarrier;
    private String orderInfoBank;
    /**
     * gmtModified is whatever the caller sets, and nothing here updates it when a payload changes.
     */
    private Date gmtModified;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderInfoFull() {
        return orderInfoFull;
    }

    public void setOrderInfoFull(String orderInfoFull) {
        this.orderInfoFull = orderInfoFull;
    }

    public String getOrderInfoAdd() {
        return orderInfoAdd;
    }

    public void setOrderInfoAdd(String orderInfoAdd) {
        this.orderInfoAdd = orderInfoAdd;
    }

    public String getOrderInfoCarrier() {
        return orderInfoCarrier;
    }

    public void setOrderInfoCarrier(String orderInfoCarrier) {
        this.orderInfoCarrier = orderInfoCarrier;
    }

    public String getOrderInfoBank() {
        return orderInfoBank;
    }

    public void setOrderInfoBank(String orderInfoBank) {
        this.orderInfoBank = orderInfoBank;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
