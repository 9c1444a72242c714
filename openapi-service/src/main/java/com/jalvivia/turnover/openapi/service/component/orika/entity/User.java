/*
 * Entity bean with a name and an address, matching UserDto property for property, so the two can
 * be mapped by name.
 */
package com.jalvivia.turnover.openapi.service.component.orika.entity;

public class User {

    private String name;

    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
