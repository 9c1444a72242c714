/*
 * A mutable holder filled through setMethod and addParam; getParams returns the live map, not a
 * copy.
 */
package com.jalvivia.turnover.openapi.param;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The partner's method name and the business parameters sent as biz_data.
 */
public class QueryParams {

    private String method;
    /**
     * Keeps insertion order; re-adding a key replaces its value but keeps its first position.
     */
    private Map<String, Object> params = new LinkedHashMap<>();

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }
}
