/*
 * Mutable bean pairing a userId with an Integer version number, both stored as given.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * Row of user_order_version.
 */
public class UserOrderVersionEntity extends BaseEntity {

    private Long userId;
    /**
     * Boxed, so null means unset; nothing here increments or compares versions.
     */
    private Integer version;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
