/*
 * Data access contract for order rows, extending the shared BaseDAO1 with lookups by user, order
 * id and order number, writes that return an int result, and an overdue batch step.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.OrderEntity;

import java.util.List;

public interface OrderDAO extends BaseDAO1<OrderEntity> {

    /**
     * Primitive long parameter: a null boxed id throws NullPointerException on unboxing.
     */
    OrderEntity getLastBorrowByUserId(long userId);

    OrderStatus selectBorrowStatusByOrderNoAndOrderType(String orderNo, int orderType);

    OrderEntity selectOrderByOrderId(Long orderId);

    OrderEntity selectOrderByOrderNo(String orderNo);

    int insertEntity(OrderEntity orderEntity);

    int updateEntity(OrderEntity orderEntity);

    /**
     * Takes a List<Long>, the same type getsOrderIdByOverdueOrderToBly returns, so that list can
     * be passed straight in.
     */
    int closeOverdueOrderToBly(List<Long> orderIds);

    List<Long> getsOrderIdByOverdueOrderToBly(int day);

    List<OrderEntity> getOverdueBorrowInfo(int channel);
}
