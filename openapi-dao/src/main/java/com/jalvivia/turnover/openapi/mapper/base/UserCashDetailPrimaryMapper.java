/*
 * Declares insert, primary-key lookup and update operations for UserCashDetailEntity records keyed
 * by a Long id, extending the raw BaseMapper1 type.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;

public interface UserCashDetailPrimaryMapper extends BaseMapper1 {
    int insert(UserCashDetailEntity record);

    int insertSelective(UserCashDetailEntity record);

    UserCashDetailEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserCashDetailEntity record);

    int updateByPrimaryKey(UserCashDetailEntity record);
}
