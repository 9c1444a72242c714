/*
 * A fastjson JSON object whose keys keep insertion order, plus a validate method that only prints
 * to standard output.
 */
package com.jalvivia.turnover.openapi.utils;

import com.alibaba.fastjson.JSONObject;

public class OpenApiJsonObject extends JSONObject {

    // Initial capacity 16, ordered (insertion-order) map.
    public OpenApiJsonObject() {
        super(16, true);
    }

    public void validate() {

        System.out.println("validate");
    }
}
