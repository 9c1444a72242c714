/*
 * Finds a user's mobile record by its MD5 value. Generic operations are inherited from
 * BaseDAO1Impl over the primary mapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.dao.UserMobileDao;
import com.jalvivia.turnover.openService.entity.UserMobileEntity;
import com.jalvivia.turnover.openService.mapper.UserMobileMapper;
import com.jalvivia.turnover.openService.mapper.base.UserMobilePrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserMobileDaoImpl extends BaseDAO1Impl<UserMobileEntity> implements UserMobileDao {
    @Autowired
    private UserMobileMapper userMobileMapper;
    @Autowired
    private UserMobilePrimaryMapper userMobilePrimaryMapper;
    
    /**
     * Passes the primary mapper to the base class once Spring has filled the field.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userMobilePrimaryMapper);
    }

    /**
     * The mapper may return several records for one MD5 value. The first record in the mapper's
     * order is returned, and null means none matched.
     */
    @Override
    public UserMobileEntity getUserMobileByMd5(String md5) {
        List<UserMobileEntity> userMobileEntities = userMobileMapper.getUserMobileWithMD5(md5);
        if(CollectionUtils.isNotEmpty(userMobileEntities)){
            return userMobileEntities.get(0);
        }
        return null;
    }
}
