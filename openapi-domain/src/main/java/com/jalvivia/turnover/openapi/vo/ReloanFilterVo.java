/*
 * Holds the three identity values used to test a user for reloan. They are set only in the
 * constructor and have no setters. With no no-arg constructor, Jackson cannot build it from JSON
 * without extra configuration.
 */
package com.jalvivia.turnover.openapi.vo;

import java.io.Serializable;

public class ReloanFilterVo implements Serializable {
    private String idCard;
    private String userMobile;
    private String userName;

    public ReloanFilterVo(String idCard, String userMobile, String userName) {
        this.idCard = idCard;
        this.userMobile = userMobile;
        this.userName = userName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }
}
