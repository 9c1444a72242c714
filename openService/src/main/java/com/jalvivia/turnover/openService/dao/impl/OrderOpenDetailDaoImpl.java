/*
 * Fetches the detail row tied to an open-order id. Generic operations are inherited from
 * BaseDAO1Impl through the primary mapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.OrderOpenDetailDao;
import com.jalvivia.turnover.openService.entity.OrderOpenDetailEntity;
import com.jalvivia.turnover.openService.mapper.OrderOpenDetailMapper;
import com.jalvivia.turnover.openService.mapper.base.OrderOpenDetailPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderOpenDetailDaoImpl extends BaseDAO1Impl<OrderOpenDetailEntity> implements OrderOpenDetailDao {

    @Autowired
    private OrderOpenDetailPrimaryMapper orderOpenDetailPrimaryMapper;

    @Autowired
    private OrderOpenDetailMapper orderOpenDetailMapper;

    /**
     * Hands the primary mapper to the base class once Spring has injected it.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderOpenDetailPrimaryMapper);
    }

    /**
     * The mapper returns a single entity rather than a list, and whatever it returns is passed on
     * unchanged.
     */
    @Override
    public OrderOpenDetailEntity getByOrderOpenId(Long orderOpenId) {
        return orderOpenDetailMapper.selectByOrderOpenId(orderOpenId);
    }

}
