/*
 * Primary-key insert, select and update statements for cash-detail rows. UserCashDetailMapper adds
 * the lookups by ID card and ID number.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;

public interface UserCashDetailPrimaryMapper extends BaseMapper1 {
    int insert(UserCashDetailEntity record);
    int insertSelective(UserCashDetailEntity record);
    /**
     * Returns null when no row has the id.
     */
    UserCashDetailEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(UserCashDetailEntity record);
    int updateByPrimaryKey(UserCashDetailEntity record);
}
