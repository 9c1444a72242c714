/*
 * Mutable holder for one status-history row of a borrow: which borrow and bill it refers to, the
 * status value, a reason and who recorded it, plus a deletion flag and three timestamps.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of t_order_bill_status_history.
 */
public class OrderBillStatusHistoryEntity extends BaseEntity {

    /**
     * Long here, while the DAO lookup takes a primitive long, so passing an unset borrowId to it
     * throws NullPointerException on unboxing.
     */
    private Long borrowId;
    private Long borrowBillId;
    /**
     * Integer, matched against the primitive int billStatus of the DAO lookup, so the same null
     * rule applies.
     */
    private Integer billStatus;
    private String reason;
    private String createdBy;
    /**
     * createdDate, gmtCreate and gmtModified are independent fields, so setting one does not fill
     * the others, and each getter returns the stored Date instance.
     */
    private Date createdDate;
    private Boolean deleted;
    private Date gmtCreate;
    private Date gmtModified;

    public Long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Long borrowId) {
        this.borrowId = borrowId;
    }

    public Long getBorrowBillId() {
        return borrowBillId;
    }

    public void setBorrowBillId(Long borrowBillId) {
        this.borrowBillId = borrowBillId;
    }

    public Integer getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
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
