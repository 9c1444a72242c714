/*
 * Looks up users by id or by mobile number through UserMapper. UserPrimaryMapper only backs the
 * generic operations inherited from BaseDAO1Impl.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.UserDAO;
import com.jalvivia.turnover.openService.entity.UserEntity;
import com.jalvivia.turnover.openService.mapper.UserMapper;
import com.jalvivia.turnover.openService.mapper.base.UserPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDAOImpl  extends BaseDAO1Impl<UserEntity> implements UserDAO{

    @Autowired
    UserPrimaryMapper userPrimaryMapper;

    @Autowired
    UserMapper userMapper;

    @Autowired
    public void setBaseMapper(){
        super.setBaseMapper(userPrimaryMapper);
    }

    /**
     * Uses the custom mapper's query rather than a primary-key select and returns its result
     * unchanged.
     */
    @Override
    public UserEntity getUserByUserId(Long userId){
        return userMapper.selectUserByUserId(userId);
    }

    @Override
    public UserEntity getUserByMobile(String mobile) {
        return userMapper.selectUserByMobile(mobile);
    }
}
