package com.jalvivia.turnover.openapi.param;

/**
 * The common request fields; AbstractCaller signs and sends each getter as a parameter of that name.
 */
public class RequestBaseParams {

    private String app_id;
    private String version = "1.0";
    private String format = "json";
    private String sign_type = "RSA";
    private String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

    public RequestBaseParams(String appId) {
        this.app_id = appId;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getVersion() {
        return version;
    }

    public String getFormat() {
        return format;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
