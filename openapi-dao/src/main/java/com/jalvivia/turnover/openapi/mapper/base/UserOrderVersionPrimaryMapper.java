/*
 * Declares insert, primary-key lookup and update operations for UserOrderVersionEntity records
 * keyed by a Long id, extending the raw BaseMapper1 type with concretely typed signatures.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;

public interface UserOrderVersionPrimaryMapper extends BaseMapper1 {
    int insert(UserOrderVersionEntity record);

    int insertSelective(UserOrderVersionEntity record);

    UserOrderVersionEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserOrderVersionEntity record);

    int updateByPrimaryKey(UserOrderVersionEntity record);
}
