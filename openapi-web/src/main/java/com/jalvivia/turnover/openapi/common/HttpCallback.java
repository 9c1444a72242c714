/*
 * Turns an OkHttp asynchronous callback into a single CallerResponse passed to the
 * HttpResponseHandler given at construction. For a 2xx status the body is read and parsed as a
 * JSON object, and its top-level entries are copied into the CallerResponse. A transport failure
 * or a non-2xx status gives the UNKNOW_ERROR code and message. A body that cannot be read or
 * parsed gives PARAM_RESOLVE_ERROR instead. Error paths are logged under the default topic after
 * the handler has been notified.
 */
package com.jalvivia.turnover.openapi.common;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 重新对http进行缺省封装
 */
public class HttpCallback<T extends ResponseData> implements Callback {

    private static Log logger = LogFactory.getLog(HttpCallback.class);

    /**
     * Receives each CallerResponse built here; callOnResponse dereferences it directly, so it must
     * be non-null before any call completes.
     */
    private HttpResponseHandler httpResponseHandler;

    public HttpCallback(HttpResponseHandler httpResponseHandler) {
        this.httpResponseHandler = httpResponseHandler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        CallerResponse callerResponse = new CallerResponse();
        callerResponse.setError(BasicErrorCodeEnum.UNKNOW_ERROR.getCode());
        callerResponse.setMsg(BasicErrorCodeEnum.UNKNOW_ERROR.getMsg());
        callOnResponse(callerResponse);
        logger.error("http调用异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody responseBody = response.body();
        // isSuccessful is true only for status codes 200 to 299, so a 404 or 500 goes to the else
        // branch.
        if (response.isSuccessful()) {
            try {
                // string() reads the whole body into memory and can throw IOException, which the
                // catch below handles.
                String responseBodyString = responseBody.string();
                // A body that is not a JSON object makes parseObject throw a RuntimeException,
                // which the catch turns into PARAM_RESOLVE_ERROR.
                JSONObject jsonObject = JSONObject.parseObject(responseBodyString);
                CallerResponse callerResponse = new CallerResponse();
                callerResponse.putAll(jsonObject);
                logger.info("Received responseBody for " +
                        call.request().url().url() + ":" + responseBodyString, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
                callOnResponse(callerResponse);
            } catch (IOException | RuntimeException e) {
                callOnResponse(createErrorInfo());
                logger.error("http调用返回数据解析异常", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
                // Closing releases the connection held by the unread or partly read body.
                response.close();
            }
        } else {
            // A non-2xx status gets the same unknown-error code as a transport failure, and the
            // status code shows up only in the logged Response text.
            CallerResponse callerResponse = new CallerResponse();
            callerResponse.setError(BasicErrorCodeEnum.UNKNOW_ERROR.getCode());
            callerResponse.setMsg(BasicErrorCodeEnum.UNKNOW_ERROR.getMsg());
            callOnResponse(callerResponse);
            logger.error("http调用异常" + response, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            response.close();
        }
    }


    /**
     * Every branch of onFailure and onResponse hands its result to the handler through here.
     */
    private void callOnResponse(CallerResponse callerResponse){
        httpResponseHandler.onResponse(callerResponse);

    }

    /**
     * Used only when a 2xx body could not be read or parsed, which keeps that case apart from
     * transport and status errors.
     */
    private CallerResponse createErrorInfo() {
        CallerResponse callerResponse = new CallerResponse();
        callerResponse.setError(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR.getCode());
        callerResponse.setMsg(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR.getMsg());
        return callerResponse;
    }
}
