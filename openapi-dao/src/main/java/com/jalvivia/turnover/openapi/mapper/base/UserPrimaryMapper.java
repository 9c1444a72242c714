/*
 * Declares insert, Long-id lookup and update operations for UserEntity records, extending the raw
 * BaseMapper1 type with concretely typed signatures.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.UserEntity;

public interface UserPrimaryMapper extends BaseMapper1 {
    int insert(UserEntity record);

    int insertSelective(UserEntity record);

    UserEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserEntity record);

    int updateByPrimaryKey(UserEntity record);
}
