package com.jalvivia.turnover.openapi.vo;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;

/**
 * A partner's answer to a callback, kept as the JSON object received; error and msg are its
 * "error" and "msg" keys.
 */
public class CallerResponse extends JSONObject implements ResponseData {

    public Integer getError() {
        return getInteger("error");
    }

    public void setError(Integer error) {
        put("error", error);
    }

    public void setMsg(String msg) {
        put("msg", msg);
    }
}
