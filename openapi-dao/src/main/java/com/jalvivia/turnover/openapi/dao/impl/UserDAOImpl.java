/*
 * Looks up users through UserMapper by user ID or mobile number, while UserPrimaryMapper is
 * registered as the base mapper of BaseDAO1Impl.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.UserDAO;
import com.jalvivia.turnover.openapi.entity.UserEntity;
import com.jalvivia.turnover.openapi.mapper.UserMapper;
import com.jalvivia.turnover.openapi.mapper.base.UserPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDAOImpl extends BaseDAO1Impl<UserEntity> implements UserDAO {
    @Autowired
    UserPrimaryMapper userPrimaryMapper;
    @Autowired
    UserMapper userMapper;

    /**
     * Called by Spring during injection, after the field is set, to hand the injected primary
     * mapper to the base class.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userPrimaryMapper);
    }

    /**
     * Uses UserMapper's custom statement rather than the primary mapper, even though the lookup is
     * by ID.
     */
    @Override
    public UserEntity getUserByUserId(Long userId) {
        return userMapper.selectUserByUserId(userId);
    }

    @Override
    public UserEntity getUserByMobile(String mobile) {
        return userMapper.selectUserByMobile(mobile);
    }
}
