/*
 * Mutable bean with a mobile string and a creation date, both settable without checks.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

import java.util.Date;

/**
 * Row of user.
 */
public class UserEntity extends BaseEntity {

    private String mobile;
    private Date createdDate;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Keeps the caller's Date instance, so later changes to it show through getCreatedDate.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
