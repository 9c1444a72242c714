/*
 * Implements OrderBillDAO as a Spring repository on top of one custom mapper. It does not extend
 * BaseDAO1Impl, so only these three queries exist. Both order lookups use the same borrow-id
 * query: one returns the whole list, the other only its first row.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openapi.dao.OrderBillDAO;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.mapper.OrderBillMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBillDAOImpl implements OrderBillDAO {

    @Autowired
    private OrderBillMapper orderBillMapper;

    @Override
    public OrderBill getByOrderId(Long orderId) {
        // The order id is passed as the borrow id of the mapper query.
        List<OrderBill> list = orderBillMapper.selectOrderBillByBorrowId(orderId);
        // Returns the first row the mapper gives back, or null when the list is empty or null; for
        // rows [A, B] the result is A.
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
    }

    @Override
    public int selectOrderBillByUserIdAndOverdueDay(Long userId, Integer day) {
        return orderBillMapper.selectOrderBillByUserIdAndOverdueDay(userId, day);
    }

    /**
     * Shares its query with getByOrderId but returns every row.
     */
    @Override
    public List<OrderBill> getListByOrderId(Long orderId) {
        return orderBillMapper.selectOrderBillByBorrowId(orderId);
    }
}
