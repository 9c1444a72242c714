/*
 * Fetches one OrderBillStatusHistory record by borrow ID and bill status, both primitives, so null
 * cannot be passed.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.OrderBillStatusHistoryEntity;

import org.apache.ibatis.annotations.Param;

public interface OrderBillStatusHistoryMapper {
    OrderBillStatusHistoryEntity selectByBorrowIdAndBillStatus(@Param("borrowId") long borrowId, @Param("billStatus") int billStatus);
}
