/*
 * MyBatis mapper for borrow orders. It looks orders up by user, id or order number, reads an
 * order's status and contract, and lists overdue orders for an open type. It also gathers order
 * ids for an overdue-day value and closes such a batch to Bly.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.domain.Contract;
import com.jalvivia.turnover.openService.domain.OrderStatus;
import com.jalvivia.turnover.openService.entity.OrderEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMapper {
    /**
     * Takes a primitive long, so a null user id cannot reach the statement.
     */
    OrderEntity selectLastBorrowByUserId(long userId);

    OrderStatus selectBorrowStatusByOrderNoAndOrderType(@Param("orderNo") String orderNo, @Param("orderType") int orderType);

    Contract selectContractByBorrowId(long borrowId);

    OrderEntity selectOrderByOrderId(Long orderId);


    List<OrderEntity> getOverdueBorrowInfo(@Param("orderOpenType") int orderOpenType);


    /**
     * Returns the affected-row count. The ids from getsOrderIdByOverdueOrderToBly share this
     * List<Long> type and can be passed in directly.
     */
    int closeOverdueOrderToBly(@Param("list") List<Long> list);


    OrderEntity selectOrderByOrderNo(String orderNo);

    List<Long> getsOrderIdByOverdueOrderToBly(@Param("overdueDay") int overdueDay);


}
