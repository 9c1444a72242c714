package com.jalvivia.turnover.openapi.interfaces;

/**
 * 订单是否符合放款
 */
public interface OrderVerifyStatusService {

    /**
     * Both the identity number and the mobile are passed in for the check.
     */
    Boolean VerifyTurnOverOrderStatus(String identityNo, String mobile);

}
