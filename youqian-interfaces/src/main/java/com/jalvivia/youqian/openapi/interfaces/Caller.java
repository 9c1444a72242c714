/*
 * Declares a caller driven by a business code, with asynchronous, synchronous and listening calls,
 * and reports which CallerType it is.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.youqian.openapi.enums.CallerType;
import com.jalvivia.youqian.openapi.vo.CallerResponse;

public interface Caller {

    void asynCall(String bizCode);

    CallerResponse synCall(String bizCode);

    void listen(String bizCode);

    CallerType callerType();
}
