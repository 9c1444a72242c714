/*
 * Mutable holder for one extension record keyed by orderId, with a pay marker, a deletion flag and
 * two timestamps.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of t_borrow_extend_bly.
 */
public class BorrowExtendBlyEntity extends BaseEntity {

    private Long orderId;
    /**
     * Stored as Integer, not Boolean, so callers compare numeric codes and must guard against null
     * before unboxing.
     */
    private Integer isBlyPay;
    private Boolean deleted;
    /**
     * The Date getters return the stored instance itself, so changing a returned Date changes this
     * entity.
     */
    private Date gmtCreate;
    private Date gmtModified;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getIsBlyPay() {
        return isBlyPay;
    }

    public void setIsBlyPay(Integer isBlyPay) {
        this.isBlyPay = isBlyPay;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
