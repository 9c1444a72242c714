/*
 * Receives the CallerResponse that HttpCallback builds from each finished or failed HTTP call.
 */
package com.jalvivia.turnover.openapi.common;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

public interface HttpResponseHandler<T extends ResponseData> {
    public void onResponse(CallerResponse data);
}
