/*
 * Reads, sets and creates a per-user order version. The version read and update go through
 * UserOrderVersionMapper, while the insert goes through the primary mapper that is also handed to
 * BaseDAO1Impl.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.UserOrderVersionDao;
import com.jalvivia.turnover.openService.entity.UserOrderVersionEntity;
import com.jalvivia.turnover.openService.mapper.UserOrderVersionMapper;
import com.jalvivia.turnover.openService.mapper.base.UserOrderVersionPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserOrderVersionDaoImpl extends BaseDAO1Impl<UserOrderVersionEntity> implements UserOrderVersionDao {

    @Autowired
    private UserOrderVersionPrimaryMapper userOrderVersionPrimaryMapper;
    @Autowired
    private UserOrderVersionMapper userOrderVersionMapper;
    
    /**
     * Returns the mapper's Integer unchanged, so callers should check it for null before unboxing.
     */
    @Override
    public Integer getVersionByUserId(Long userId) {
        return userOrderVersionMapper.getVersionByUserId(userId);
    }

    /**
     * Sets the stored version for userId to the given value and returns the mapper's int result.
     */
    @Override
    public int updateVersionByUserId(Long userId, Integer version) {
        return userOrderVersionMapper.updateVersionByUserId(userId,version);
    }

    /**
     * Creates the row through the primary mapper; its result is discarded.
     */
    @Override
    public void insertSelective(UserOrderVersionEntity userOrderVersionEntity) {
        userOrderVersionPrimaryMapper.insertSelective(userOrderVersionEntity);
    }

    /**
     * Hands userOrderVersionPrimaryMapper to BaseDAO1Impl.
     */
    public void setBaseMapper() {
        super.setBaseMapper(userOrderVersionPrimaryMapper);
    }
}
