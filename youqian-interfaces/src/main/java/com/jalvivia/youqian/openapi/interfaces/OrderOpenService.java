/*
 * Manages OrderOpen records through OrderOpenVo views, with lookups by view and by order id, and
 * deletion keyed by an order number paired with a raw Integer type code rather than an enum.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderOpenVo;
import com.jalvivia.youqian.openapi.entity.OrderOpen;

public interface OrderOpenService<T extends BaseEntity> extends BaseService<T> {

    OrderOpen createOrderOpen(OrderOpenVo openVo);

    Boolean updateOrderOpenVO(OrderOpenVo openVo);

    OrderOpenVo getOrderOpen(OrderOpenVo openVo);

    Boolean deleteByOrderOpenNoAndOrderType(String orderNo, Integer type);

    OrderOpen selectOrderOpenByOrderId(Long orderId);
}
