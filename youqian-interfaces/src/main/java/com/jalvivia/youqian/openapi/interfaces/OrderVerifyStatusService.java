package com.jalvivia.youqian.openapi.interfaces;

public interface OrderVerifyStatusService {
    /**
     * The status arrives as a String, unlike the Integer codes in OrderService.
     */
    Boolean VerifyTurnOverOrderStatus(String orderNo, String orderStatus );
}
