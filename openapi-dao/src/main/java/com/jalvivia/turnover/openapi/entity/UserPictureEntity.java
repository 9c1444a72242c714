/*
 * Mutable bean describing one picture of a user: its type, URL string and two creation timestamps.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of user_picture.
 */
public class UserPictureEntity extends BaseEntity {

    private Long userId;
    /**
     * No meaning is given to particular values in this class; any Integer, or null, is stored.
     */
    private Integer type;
    private String pictureUrl;
    private Date createdDate;
    /**
     * createdDate and createdDt are independent fields; setting one leaves the other untouched,
     * and both keep the caller's Date instance by reference.
     */
    private Date createdDt;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCreatedDt() {
        return createdDt;
    }

    public void setCreatedDt(Date createdDt) {
        this.createdDt = createdDt;
    }
}
