/*
 * Primary-key insert, select and update statements for users; UserMapper adds the lookups by id
 * and mobile.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserEntity;

public interface UserPrimaryMapper extends BaseMapper1 {
    int insert(UserEntity record);
    int insertSelective(UserEntity record);
    /**
     * Returns null for an unknown id.
     */
    UserEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(UserEntity record);
    int updateByPrimaryKey(UserEntity record);
}
