/*
 * Declares read-only order bill queries: one bill or all bills of an order, and an int result per
 * user and day.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.turnover.openapi.domain.OrderBill;

import java.util.List;

public interface OrderBillDAO {

    OrderBill getByOrderId(Long orderId);

    int selectOrderBillByUserIdAndOverdueDay(Long userId,Integer day);

    List<OrderBill> getListByOrderId(Long orderId);
}
