/*
 * Implements BorrowExtendBlyDAO as a Spring repository that uses two mappers. The primary mapper
 * is handed to BaseDAO1Impl, so the inherited generic operations run through it, and it also
 * performs the selective insert. The second mapper serves the lookup and the update by borrow id.
 * Each method passes its argument straight to one mapper call.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.BorrowExtendBlyDAO;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;
import com.jalvivia.turnover.openapi.mapper.BorrowExtendBlyMapper;
import com.jalvivia.turnover.openapi.mapper.base.BorrowExtendBlyPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BorrowExtendBlyDAOImpl extends BaseDAO1Impl<BorrowExtendBlyEntity> implements BorrowExtendBlyDAO {


    /**
     * Generated base mapper; it backs the inherited operations and insertSelective.
     */
    @Autowired
    private BorrowExtendBlyPrimaryMapper borrowExtendBlyPrimaryMapper;
    /**
     * Custom mapper for the queries keyed by borrow id.
     */
    @Autowired
    private BorrowExtendBlyMapper borrowExtendBlyMapper;

    /**
     * Spring injects fields before it calls autowired methods, so the primary mapper is already
     * set when this runs; without this call the base class has no mapper to work with.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(borrowExtendBlyPrimaryMapper);
    }

    @Override
    public void insertSelective(BorrowExtendBlyEntity borrowExtendBlyEntity) {
        borrowExtendBlyPrimaryMapper.insertSelective(borrowExtendBlyEntity);
    }

    @Override
    public BorrowExtendBlyEntity getByBorrowId(Long borrowId) {
        return borrowExtendBlyMapper.getByBorrowId(borrowId);
    }

    @Override
    public void updateByBorrowId(Long borrowId) {
        borrowExtendBlyMapper.updateByBorrowId(borrowId);
    }
}
