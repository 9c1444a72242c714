/*
 * Primary-key insert, select and update statements for BorrowExtendBly rows, offered in both plain
 * and selective forms. BorrowExtendBlyMapper adds the lookup by order id.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.BorrowExtendBlyEntity;

public interface BorrowExtendBlyPrimaryMapper extends BaseMapper1 {
    int insert(BorrowExtendBlyEntity record);
    int insertSelective(BorrowExtendBlyEntity record);
    /**
     * Returns null when no row has the id.
     */
    BorrowExtendBlyEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(BorrowExtendBlyEntity record);
    int updateByPrimaryKey(BorrowExtendBlyEntity record);
}
