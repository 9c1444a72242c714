/*
 * MyBatis mapper for open orders: insert one, look up by order number or borrow id, count by order
 * type, list by flag, and delete by order number and type.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.OrderOpenEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderOpenMapper {

    int insertOrderOpen(OrderOpenEntity orderOpen);

    List<OrderOpenEntity> selectByOrderNo(String orderNo);


    Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType);

    OrderOpenEntity selectOrderNoByBorrowId(Long borrowId);

    /**
     * The boxed Integer can be null if the query yields no row.
     */
    Integer selectOrderOpenCountByType(@Param("orderType") Integer orderType);

    List<OrderOpenEntity> getOpenOrderList(@Param("flag") String flag);
}
