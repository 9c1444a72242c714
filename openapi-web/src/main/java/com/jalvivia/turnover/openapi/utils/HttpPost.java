package com.jalvivia.turnover.openapi.utils;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking POST to a partner. The partner's JSON answer becomes the CallerResponse; a failed call
 * or an unreadable answer gives a CallerResponse holding only the error code and message.
 */
public class HttpPost<T> {

    private static Log logger = LogFactory.getLog(HttpPost.class);

    private static final OkHttpClient client = new OkHttpClient();

    public CallerResponse synchronousPost(Request request, OrderOpenTypeEnum typeEnum) {
        CallerResponse callerResponse = new CallerResponse();
        BasicErrorCodeEnum error = BasicErrorCodeEnum.UNKNOW_ERROR;
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            logger.info("Received responseBody for " + request.url() + ",type:" + typeEnum.getName() + ",http:" + response.code() + ":" + body);
            if (response.isSuccessful()) {
                error = BasicErrorCodeEnum.PARAM_RESOLVE_ERROR;
                callerResponse.putAll(JSONObject.parseObject(body));
                // BLY signs the map under "response"; its readers take it in key order, as a TreeMap.
                if (OrderOpenTypeEnum.BLY_ORDER == typeEnum && callerResponse.get("response") instanceof Map) {
                    callerResponse.put("response", new TreeMap<String, Object>((Map) callerResponse.get("response")));
                }
                return callerResponse;
            }
        } catch (IOException | RuntimeException e) {
            logger.error("http调用异常,url:" + request.url(), e);
        }
        callerResponse.clear();
        callerResponse.setError(error.getCode());
        callerResponse.setMsg(error.getMsg());
        return callerResponse;
    }
}
