/*
 * Inserts, lists and deletes OrderOpen records by order number and type, and finds one by borrow
 * ID.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;

import java.util.List;

public interface OrderOpenMapper {
    int insertOrderOpen(OrderOpenEntity orderOpenEntity);

    List<OrderOpenEntity> selectByOrderNo(String orderNo);

    Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType);

    OrderOpenEntity selectOrderNoByBorrowId(Long borrowId);

}
