/*
 * Declares access to a per-user order version number: read it, overwrite it with a given value, or
 * insert a new row.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;

public interface UserOrderVersionDao extends BaseDAO1<UserOrderVersionEntity> {

    Integer getVersionByUserId(Long userId);

    int updateVersionByUserId(Long userId, Integer version);

    void insertSelective(UserOrderVersionEntity userOrderVersionEntity);
}
