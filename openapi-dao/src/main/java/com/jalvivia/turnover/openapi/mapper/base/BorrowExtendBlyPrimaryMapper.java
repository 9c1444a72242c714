/*
 * Declares insert, Long-id lookup and update operations for BorrowExtendBlyEntity records,
 * extending the raw BaseMapper1 type so each signature names the concrete entity.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;

public interface BorrowExtendBlyPrimaryMapper extends BaseMapper1 {
    int insert(BorrowExtendBlyEntity record);

    int insertSelective(BorrowExtendBlyEntity record);

    BorrowExtendBlyEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BorrowExtendBlyEntity record);

    int updateByPrimaryKey(BorrowExtendBlyEntity record);
}
