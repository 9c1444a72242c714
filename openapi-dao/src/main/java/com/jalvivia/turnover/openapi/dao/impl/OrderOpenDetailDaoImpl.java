/*
 * Implements OrderOpenDetailDao as a Spring repository. The primary mapper is registered with
 * BaseDAO1Impl for the inherited operations, and the custom mapper answers the lookup by
 * order-open id.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.OrderOpenDetailDao;
import com.jalvivia.turnover.openapi.entity.OrderOpenDetailEntity;
import com.jalvivia.turnover.openapi.mapper.OrderOpenDetailMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderOpenDetailPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderOpenDetailDaoImpl extends BaseDAO1Impl<OrderOpenDetailEntity> implements OrderOpenDetailDao {

    @Autowired
    private OrderOpenDetailPrimaryMapper orderOpenDetailPrimaryMapper;

    @Autowired
    private OrderOpenDetailMapper orderOpenDetailMapper;

    /**
     * Runs after field injection, so orderOpenDetailPrimaryMapper is already set when it reaches
     * the base class.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderOpenDetailPrimaryMapper);
    }

    /**
     * Returns the mapper's single-entity result unchanged, without a first-row selection as in the
     * other detail DAOs.
     */
    @Override
    public OrderOpenDetailEntity getByOrderOpenId(Long id) {
        return orderOpenDetailMapper.selectByOrderOpenId(id);
    }
}
