package com.jalvivia.turnover.openapi.event;

/**
 * 静态打点方式
 */
class OpenApiLogLevel {

    /**
     * 供外部选择
     */
    public static final String DIAG = "diag";
}
