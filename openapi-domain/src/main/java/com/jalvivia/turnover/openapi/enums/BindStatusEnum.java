/*
 * Only the success code 1 is defined; any other bind_status value has no constant, so success is
 * tested against getValue().
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 绑卡状态 bind_status
 */
public enum BindStatusEnum {

    BIND_SUCCESS(1, "绑卡成功");

    private Integer value;
    private String desc;

    BindStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
