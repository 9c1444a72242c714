package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;

/**
 * One emergency contact as a channel sends it; relationship is the channel's own code.
 */
public class EmergencyContactPersonVO implements Serializable {
    private String relationship;
    private String phone;
    private String name;

    public EmergencyContactPersonVO(String relationship, String phone, String name) {
        this.relationship = relationship;
        this.phone = phone;
        this.name = name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
