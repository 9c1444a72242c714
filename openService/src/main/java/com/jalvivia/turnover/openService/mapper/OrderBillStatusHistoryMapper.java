/*
 * MyBatis mapper that fetches the status-history row for one borrow at one bill status.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.OrderBillStatusHistoryEntity;

import org.apache.ibatis.annotations.Param;

public interface OrderBillStatusHistoryMapper {
    /**
     * Both parameters are primitives, so unboxing a null Long or Integer fails with a
     * NullPointerException before the statement runs.
     */
    OrderBillStatusHistoryEntity selectByBorrowIdAndBillStatus(@Param("borrowId") long borrowId, @Param("billStatus") int billStatus);
}
