package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;

public interface UserOrderVersionDao extends BaseDAO1<UserOrderVersionEntity> {

    /**
     * Boxed result: check for null before unboxing into an int.
     */
    Integer getVersionByUserId(Long sourceId);

    int updateVersionByUserId(Long sourceId, Integer version);

    void insertSelective(UserOrderVersionEntity userOrderVersionEntity);
}
