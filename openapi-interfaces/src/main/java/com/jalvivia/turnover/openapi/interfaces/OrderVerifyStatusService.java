package com.jalvivia.turnover.openapi.interfaces;

/**
 * 订单是否符合放款
 */
public interface OrderVerifyStatusService {

    /**
     * Both the order number and the business number are passed in for the check.
     */
    Boolean VerifyTurnOverOrderStatus(String orderNo, String bizNo);

}
