/*
 * Reads order bills for one borrow or user through OrderBillMapper; it neither extends the base
 * DAO nor writes data.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.dao.OrderBillDAO;
import com.jalvivia.turnover.openService.domain.OrderBill;
import com.jalvivia.turnover.openService.mapper.OrderBillMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBillDAOImpl implements OrderBillDAO {
	@Autowired
	private OrderBillMapper orderBillMapper;

	@Override
	public OrderBill getByOrderId(Long orderId) {
		// Several bills may share a borrow id; this returns the first one in the mapper's order,
		// or null when the list is empty.
		List<OrderBill> list = orderBillMapper.selectOrderBillByBorrowId(orderId);
		return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
	}

	@Override
	public int selectOrderBillByUserIdAndOverdueDay(Long userId, Integer overdueDay) {
		return orderBillMapper.selectOrderBillByUserIdAndOverdueDay(userId , overdueDay);
	}

	@Override
	public List<OrderBill> getListByOrderId(Long orderId) {
		// Returns the full list from the same query getByOrderId uses, so callers can see every
		// bill.
		return orderBillMapper.selectOrderBillByBorrowId(orderId);
	}
}
