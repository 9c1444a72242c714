/*
 * Fetches one user details record by user ID, or a page of them, and sends both queries to
 * UserDetailsPrimaryMapper. The same mapper also becomes the base mapper of BaseDAO1Impl, so
 * setBaseMapper must run after the field is injected.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.api.Page;
import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.UserDetailsDAO;
import com.jalvivia.turnover.openapi.entity.UserDetailsEntity;
import com.jalvivia.turnover.openapi.mapper.UserDetailsMapper;
import com.jalvivia.turnover.openapi.mapper.base.UserDetailsPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDetailsDAOImpl extends BaseDAO1Impl<UserDetailsEntity> implements UserDetailsDAO {

    @Autowired
    UserDetailsPrimaryMapper userDetailsPrimaryMapper;
    @Autowired
    UserDetailsMapper userDetailsMapper;

    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userDetailsPrimaryMapper);
    }

    /**
     * 获取UserDetail
     *
     * @param userId
     * @return
     */
    @Override
    public UserDetailsEntity getByUserId(Long userId) {
        return userDetailsPrimaryMapper.selectByPrimaryKey(userId);
    }

    /**
     * 分页查询
     *
     * @param page
     * @return
     */
    @Override
    public List<UserDetailsEntity> getByPage(Page page) {
        return userDetailsPrimaryMapper.getByPage(page);
    }
}
