/*
 * Implements EmergentContactDAO as a Spring repository. The primary mapper is registered with
 * BaseDAO1Impl for the inherited generic operations, and the custom mapper answers the query by
 * user id. Both fields are package-private rather than private.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.EmergentContactDAO;
import com.jalvivia.turnover.openapi.entity.EmergentContactEntity;
import com.jalvivia.turnover.openapi.mapper.EmergentContactMapper;
import com.jalvivia.turnover.openapi.mapper.base.EmergentContactPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class EmergentContactDAOImpl extends BaseDAO1Impl<EmergentContactEntity> implements EmergentContactDAO {

    @Autowired
    EmergentContactPrimaryMapper emergentContactPrimaryMapper;

    @Autowired
    EmergentContactMapper emergentContactMapper;

    /**
     * Runs once injection is done, so emergentContactPrimaryMapper is non-null when it is handed
     * to the base class.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(emergentContactPrimaryMapper);
    }
    /**
     * Delegates to the mapper's selectByUserId and returns its list as is, with no filtering.
     */
    @Override
    public List<EmergentContactEntity> getByUserId(Long userId) {
        return emergentContactMapper.selectByUserId(userId);
    }
}
