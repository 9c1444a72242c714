/*
 * Repository for EmergentContactEntity rows: the generic operations inherited from BaseDAO1Impl go
 * through the primary mapper that setBaseMapper registers, while lookup by user id uses the
 * separate custom mapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.EmergentContactDAO;
import com.jalvivia.turnover.openService.entity.EmergentContactEntity;
import com.jalvivia.turnover.openService.mapper.EmergentContactMapper;
import com.jalvivia.turnover.openService.mapper.base.EmergentContactPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class EmergentContactDAOImpl extends BaseDAO1Impl<EmergentContactEntity> implements EmergentContactDAO {
    @Autowired
    EmergentContactPrimaryMapper emergentContactPrimaryMapper;
    @Autowired
    EmergentContactMapper emergentContactMapper;
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(emergentContactPrimaryMapper);
    }

    @Override
    public List<EmergentContactEntity> getByUserId(Long userId) {
        // Returns the mapper's list for the id unchanged.
        return emergentContactMapper.selectByUserId(userId);
    }
}
