/*
 * Reads and updates a BorrowExtendBly record by borrow ID, and both methods bind that ID under the
 * name orderId in their SQL.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;

import org.apache.ibatis.annotations.Param;

public interface BorrowExtendBlyMapper {

    BorrowExtendBlyEntity getByBorrowId(@Param("orderId") Long borrowId);

    void updateByBorrowId(@Param("orderId") Long borrowId);
}
