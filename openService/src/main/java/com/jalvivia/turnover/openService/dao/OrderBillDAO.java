/*
 * Declares read-only lookups of order bills by order id, single or as a list, plus an
 * int-returning query by user id and overdue day.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.turnover.openService.domain.OrderBill;

import java.util.List;

public interface OrderBillDAO {

    OrderBill getByOrderId(Long orderId);

	int selectOrderBillByUserIdAndOverdueDay(Long userId, Integer overdueDay);

    List<OrderBill> getListByOrderId(Long orderId);
}
