/*
 * Declares insert, Long-id lookup and update operations for OrderBillEntity records; unlike the
 * other mappers in this package it extends no BaseMapper1 type.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.turnover.openapi.entity.OrderBillEntity;

public interface OrderBillPrimaryMapper {
    int insert(OrderBillEntity record);

    int insertSelective(OrderBillEntity record);

    OrderBillEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderBillEntity record);

    int updateByPrimaryKey(OrderBillEntity record);
}
