/*
 * Holds one order's status for the partner. order_no, order_status and update_time are written
 * under the snake_case names given here. orderId and the six dates have no annotation, so under
 * Jackson's defaults they are written under their bean names. updateTime is a separate field that
 * whoever fills this object must set, since nothing here derives it from the dates.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalvivia.common.api.ResponseData;

import java.io.Serializable;
import java.util.Date;

/**
 * A borrow's status as read from t_order (orderStatus is the bill status, turned into the
 * partner's status code by OrderService); updateTime is the latest of the dates, in seconds.
 */
public class OrderStatus implements Serializable, ResponseData {
    /**
     * Internal key of the order; unlike orderNo it has no snake_case JSON name.
     */
    private Long orderId;
    @JsonProperty("order_no")
    private String orderNo;
    @JsonProperty("order_status")
    private Integer orderStatus;
    @JsonProperty("update_time")
    private Long updateTime;
    /**
     * The six dates below are the inputs for updateTime; each stays null until set, so any of them
     * can be absent.
     */
    private Date createdDate;
    private Date carrierDate;
    private Date paidDate;
    private Date submitDate;
    private Date transferDate;
    private Date verifiedDate;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCarrierDate() {
        return carrierDate;
    }

    public void setCarrierDate(Date carrierDate) {
        this.carrierDate = carrierDate;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public Date getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(Date submitDate) {
        this.submitDate = submitDate;
    }

    public Date getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }

    public Date getVerifiedDate() {
        return verifiedDate;
    }

    public void setVerifiedDate(Date verifiedDate) {
        this.verifiedDate = verifiedDate;
    }
}
