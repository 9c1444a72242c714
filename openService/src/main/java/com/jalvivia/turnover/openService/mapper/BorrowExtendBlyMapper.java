/*
 * MyBatis mapper that reads and updates the Bly extension row of a borrow, located by its order
 * id.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.BorrowExtendBlyEntity;

import org.apache.ibatis.annotations.Param;

public interface BorrowExtendBlyMapper {
    BorrowExtendBlyEntity getByBorrowId(@Param("orderId") Long orderId);

    /**
     * Returns void, so callers cannot tell whether any row changed.
     */
    void updateByBorrowId(@Param("orderId") Long orderId);
}
