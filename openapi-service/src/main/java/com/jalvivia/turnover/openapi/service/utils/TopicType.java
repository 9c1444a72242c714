/*
 * Log topics passed to the logger; getName gives the topic's string, here
 * turnover_cash_openapi_default.
 */
package com.jalvivia.turnover.openapi.service.utils;

import com.jalvivia.log.interfaces.Topic;

/**
 * 日志主题
 */
public enum TopicType implements Topic {

    TURNOVER_CASH_OEPNAPI_DEFAULT("turnover_cash_openapi_default");

    private String name;

    TopicType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
