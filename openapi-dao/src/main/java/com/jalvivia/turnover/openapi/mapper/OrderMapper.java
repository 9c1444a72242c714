/*
 * Order queries cover the latest borrow per user, status by order number and type, and the
 * contract by borrow ID. They also cover order lookups by ID or number and overdue order handling
 * keyed by day count or order open type.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.domain.Contract;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.OrderEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderMapper {

    OrderEntity selectLastBorrowByUserId(long userId);

    OrderStatus selectBorrowStatusByOrderNoAndOrderType(@Param("orderNo") String orderNo, @Param("orderType") int orderType);

    Contract selectContractByBorrowId(long borrowId);

    OrderEntity selectOrderByOrderId(Long orderId);

    /**
     * The order IDs are bound under the name list for the SQL to use.
     */
    int closeOverdueOrderToBly(@Param("list") List<Long> orderIds);

    OrderEntity selectOrderByOrderNo(String orderNo);

    List<Long> getsOrderIdByOverdueOrderToBly(@Param("overdueDay") int overdueDay);

    List<OrderEntity> getOverdueBorrowInfo(@Param("orderOpenType") int orderOpenType);
}
