/*
 * Mutable holder for one contact of a user: who the contact is, how to reach them, their relation,
 * ordering position and status, plus a creation date. The fields carry no validation and may be
 * null.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of emergent_contact.
 */
public class EmergentContactEntity extends BaseEntity {

    private Long userId;
    private String relation;
    /**
     * Kept as text so leading zeros and a leading plus sign survive, which a numeric type would
     * drop.
     */
    private String mobile;
    /**
     * Boxed, so sorting by it must handle contacts whose position was never set.
     */
    private Integer sortOrder;
    private Date createdDate;
    /**
     * name and inputName are separate fields, and setting one leaves the other unchanged.
     */
    private String name;
    /**
     * overdueCollectionId and contactStatus are Integer, so unset values read as null and throw
     * NullPointerException when unboxed.
     */
    private Integer overdueCollectionId;
    private Integer contactStatus;
    private String inputName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOverdueCollectionId() {
        return overdueCollectionId;
    }

    public void setOverdueCollectionId(Integer overdueCollectionId) {
        this.overdueCollectionId = overdueCollectionId;
    }

    public Integer getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(Integer contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }
}
