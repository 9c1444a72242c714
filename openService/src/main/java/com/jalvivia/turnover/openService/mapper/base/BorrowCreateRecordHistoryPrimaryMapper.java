/*
 * Primary-key statements for borrow-create-record history rows, on the raw BaseMapper1. It has
 * only the selective insert and update forms. The int results are affected-row counts.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordHistoryEntity;

public interface BorrowCreateRecordHistoryPrimaryMapper extends BaseMapper1 {
    int insertSelective(BorrowCreateRecordHistoryEntity record);

    /**
     * Returns null when no row has this id.
     */
    BorrowCreateRecordHistoryEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(BorrowCreateRecordHistoryEntity record);
}
