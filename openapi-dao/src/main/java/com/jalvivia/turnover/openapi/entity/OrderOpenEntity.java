/*
 * Mutable bean pairing an orderNo and orderType with the borrowId and userId they belong to, plus
 * a modification timestamp.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of t_order_open.
 */
public class OrderOpenEntity extends BaseEntity {

    private String orderNo;
    /**
     * OrderMapperTest finds a record only when orderNo and this type both match, so one orderNo
     * under another type is not found.
     */
    private Integer orderType;
    private Long borrowId;
    private Long userId;
    private Date gmtModified;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Long borrowId) {
        this.borrowId = borrowId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Stores the caller's Date instance itself, so mutating that Date later changes this entity's
     * value too.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
