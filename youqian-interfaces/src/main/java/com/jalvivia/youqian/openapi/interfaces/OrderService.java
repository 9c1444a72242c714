/*
 * Central order contract: it creates and updates open-channel orders from OrderOpenInfoVo,
 * converts external order numbers into internal Order data per OrderOpenTypeEnum, runs approval
 * and status queries, and looks up Order rows by id, user and status. Channel-facing calls pair a
 * string order number with the enum, while internal lookups use Long ids.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderCreateVo;
import com.jalvivia.youqian.openapi.domain.OrderDetailVo;
import com.jalvivia.youqian.openapi.domain.OrderOpenInfoVo;
import com.jalvivia.youqian.openapi.domain.OrderStatus;
import com.jalvivia.youqian.openapi.entity.Order;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface OrderService<T extends BaseEntity> extends BaseService<T> {

    /**
     * 更新order_open
     */
    void updateOpenOrder(OrderOpenInfoVo orderOpenInfoVo);

    /**
     * Returns a primitive boolean, while the matching update above returns nothing.
     */
    boolean createOpenOrder(OrderOpenInfoVo orderOpenInfo);

    OrderOpenInfoVo getOpenOrderByOrderInfo(OrderOpenInfoVo orderOpenInfo);

    Boolean checkOrderLegitimacy(Long orderId);

    void convertOrderNoToOrder(OrderOpenTypeEnum orderOpenTypeEnum, OrderCreateVo orderCreateVo);

    void convertOrderData(String openOrderNo, OrderOpenTypeEnum type);

    void createOrderDetail(OrderDetailVo orderDetailVo);

    ResponseData orderApprove(String orderNo, Long userId, OrderOpenTypeEnum orderOpenTypeEnum);

    OrderStatus getOrderStatus(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    Order selectOrderByOrderId(Long orderId);

    /**
     * Takes a primitive long, so a null Long passed by a caller fails with a NullPointerException
     * on unboxing.
     */
    Order getUserLatestOrder(long userId);

    void updateOrderStatusLoaning(Long orderId);

    Order getOrderInfoByUserIdAndOrderStatus(Long userId, Integer orderStatus);

    OrderCreateVo getOrderCreateVo(String openOrderNo, OrderOpenInfoVo orderOpenInfoVo);
}
