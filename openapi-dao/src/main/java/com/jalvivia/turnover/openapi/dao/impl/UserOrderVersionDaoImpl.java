/*
 * Keeps an order version per user. It reads and overwrites the version through
 * UserOrderVersionMapper and creates the row through UserOrderVersionPrimaryMapper, which
 * setBaseMapper also passes to BaseDAO1Impl.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.UserOrderVersionDao;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;
import com.jalvivia.turnover.openapi.mapper.UserOrderVersionMapper;
import com.jalvivia.turnover.openapi.mapper.base.UserOrderVersionPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserOrderVersionDaoImpl extends BaseDAO1Impl<UserOrderVersionEntity> implements UserOrderVersionDao {

    @Autowired
    private UserOrderVersionPrimaryMapper userOrderVersionPrimaryMapper;
    @Autowired
    private UserOrderVersionMapper userOrderVersionMapper;

    /**
     * Returns a boxed Integer straight from the mapper, so callers should expect null when no row
     * matches.
     */
    @Override
    public Integer getVersionByUserId(Long userId) {
        return userOrderVersionMapper.getVersionByUserId(userId);
    }

    /**
     * Returns the mapper's int result, which MyBatis gives as the affected row count when the
     * statement is an update.
     */
    @Override
    public int updateVersionByUserId(Long userId, Integer version) {
        return userOrderVersionMapper.updateVersionByUserId(userId, version);
    }

    /**
     * The row count returned by the mapper is discarded.
     */
    @Override
    public void insertSelective(UserOrderVersionEntity userOrderVersionEntity) {
        userOrderVersionPrimaryMapper.insertSelective(userOrderVersionEntity);
    }

    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userOrderVersionPrimaryMapper);
    }
}
