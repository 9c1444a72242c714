/*
 * Declares one check that takes an identity number and a mobile and returns a boxed Boolean, which
 * an implementation may leave null.
 */
package com.jalvivia.youqian.openapi.interfaces;

public interface OrderVerifyStatusService {
    Boolean VerifyTurnOverOrderStatus(String identityNo, String mobile );
}
