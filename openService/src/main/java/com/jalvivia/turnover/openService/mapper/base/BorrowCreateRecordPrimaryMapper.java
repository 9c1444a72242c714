/*
 * Primary-key statements for borrow-create records, on the raw BaseMapper1. Only the selective
 * insert and update forms exist, and the int results are affected-row counts.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.BorrowCreateRecordEntity;

public interface BorrowCreateRecordPrimaryMapper extends BaseMapper1 {
    int insertSelective(BorrowCreateRecordEntity record);

    /**
     * Returns null for an unknown id.
     */
    BorrowCreateRecordEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(BorrowCreateRecordEntity record);
}
