/*
 * Declares one void operation taking an OrderAddInfo with a Long order id.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.youqian.openapi.domain.OrderAddInfo;

public interface IdFaceImageService {
    void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long orderId);
}
