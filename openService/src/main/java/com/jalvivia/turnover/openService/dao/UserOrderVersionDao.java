/*
 * Declares a per-user order version: read it, set it to a given value, or insert a row.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserOrderVersionEntity;

public interface UserOrderVersionDao extends BaseDAO1<UserOrderVersionEntity>{

    /**
     * Returns a boxed Integer, so a caller must allow for null.
     */
    Integer getVersionByUserId(Long userId);

    int updateVersionByUserId(Long userId, Integer version);

    void insertSelective(UserOrderVersionEntity userOrderVersionEntity);
}
