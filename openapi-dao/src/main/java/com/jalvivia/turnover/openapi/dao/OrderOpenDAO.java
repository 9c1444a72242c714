/*
 * Declares access to order-open records, found by order number alone, by number and order type, or
 * by borrow id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;

/**
 * Beside BaseDAO1's generic operations it adds its own insert and a delete that needs both the
 * order number and the order type.
 */
public interface OrderOpenDAO extends BaseDAO1<OrderOpenEntity> {

    int insertOrderOpen(OrderOpenEntity orderOpenEntity);

    OrderOpenEntity getByOrderNoAndOrderType(String orderNo, Integer orderType);

    OrderOpenEntity getByOrderNo(String orderNo);

    Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType);

    OrderOpenEntity selectOrderNoByBorrowId(Long borrowId);
}
