/*
 * Declares one write and one lookup for order-open details, both scoped by an OrderOpenTypeEnum
 * channel type.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderOpenDetailVO;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

public interface OrderOpenDetailService {

    /**
     * A single call covers both insert and update, and the Boolean reports the outcome.
     */
    Boolean createOrUpdateOrderOpenDetail(OrderOpenDetailVO orderOpenDetailVO, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Looks up by order-open id within one channel type.
     */
    OrderOpenDetailVO getOrderOpenDetail(Long orderOpenId, OrderOpenTypeEnum orderOpenTypeEnum);

}
