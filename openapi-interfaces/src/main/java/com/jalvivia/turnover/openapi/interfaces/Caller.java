package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.security.SignatureException;

public interface Caller {

    /**
     * Returns nothing, so only synCall yields a CallerResponse to verify.
     */
    void asynCall(String message);

    CallerResponse synCall(String message);

    void listen(String message);

    CallerType callerType();

    /**
     * Checks a response's signature against its channel, borrow and order number; failure
     * surfaces as a checked SignatureException.
     */
    void verifyResponseSign(CallerResponse response, OrderOpenTypeEnum orderOpenTypeEnum, Long borrowId, String orderNo) throws SignatureException;


}
