/*
 * Primary-key insert, select and update statements for user order-version rows;
 * UserOrderVersionMapper reads and sets the version by user id.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.UserOrderVersionEntity;

public interface UserOrderVersionPrimaryMapper extends BaseMapper1 {
    int insert(UserOrderVersionEntity record);
    int insertSelective(UserOrderVersionEntity record);
    /**
     * Returns null when no row has the id.
     */
    UserOrderVersionEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(UserOrderVersionEntity record);
    int updateByPrimaryKey(UserOrderVersionEntity record);
}
