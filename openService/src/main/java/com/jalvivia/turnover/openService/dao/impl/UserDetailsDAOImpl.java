/*
 * Reads user detail rows, either one by user id or a page at a time. Both reads go through the
 * primary mapper, which is also given to BaseDAO1Impl.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.UserDetailsDAO;
import com.jalvivia.turnover.openService.entity.UserDetailsEntity;
import com.jalvivia.turnover.openService.mapper.UserDetailsMapper;
import com.jalvivia.turnover.openService.mapper.base.UserDetailsPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDetailsDAOImpl  extends BaseDAO1Impl<UserDetailsEntity> implements UserDetailsDAO{

    @Autowired
    UserDetailsPrimaryMapper userDetailsPrimaryMapper;

    @Autowired
    UserDetailsMapper userDetailsMapper;

    @Autowired
    public void setBaseMapper(){
        super.setBaseMapper(userDetailsPrimaryMapper);
    }

    /**
     * The user id is used as the primary key of the details row.
     */
    @Override
    public UserDetailsEntity getByUserId(Long userId){
        return userDetailsPrimaryMapper.selectByPrimaryKey(userId);
    }

    /**
     * The Page object is passed to the mapper whole, and its fields decide which rows come back.
     */
    @Override
    public List<UserDetailsEntity> getByPage(Page page) {
        return userDetailsPrimaryMapper.getByPage(page);
    }

}
