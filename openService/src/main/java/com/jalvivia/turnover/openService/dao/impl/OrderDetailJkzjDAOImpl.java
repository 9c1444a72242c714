/*
 * Gives access to OrderDetailJkzj rows by order id. Generic operations are inherited from
 * BaseDAO1Impl over the primary mapper, while the order-id read and delete use
 * OrderDetailJkzjMapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.dao.OrderDetailJkzjDAO;
import com.jalvivia.turnover.openService.entity.OrderDetailJkzjEntity;
import com.jalvivia.turnover.openService.mapper.OrderDetailJkzjMapper;
import com.jalvivia.turnover.openService.mapper.base.OrderDetailJkzjPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderDetailJkzjDAOImpl extends BaseDAO1Impl<OrderDetailJkzjEntity> implements OrderDetailJkzjDAO {

    @Autowired
    private OrderDetailJkzjPrimaryMapper orderDetailJkzjPrimaryMapper;

    @Autowired
    private OrderDetailJkzjMapper orderDetailJkzjMapper;

    /**
     * Hands the primary mapper to the base class once Spring has injected it.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderDetailJkzjPrimaryMapper);
    }

    /**
     * The mapper returns a list for one order id. Only its first row is kept, and null stands for
     * no row, so callers must check for null; any further rows are ignored.
     */
    @Override
    public OrderDetailJkzjEntity getByOrderId(Long orderId) {
        List<OrderDetailJkzjEntity> orderDetailJkzjEntityList = orderDetailJkzjMapper.selectByOrderId(orderId);
        return CollectionUtils.isEmpty(orderDetailJkzjEntityList) ? null : orderDetailJkzjEntityList.get(0);
    }

    /**
     * The mapper's Boolean is returned as is.
     */
    @Override
    public Boolean deleteByOrderId(Long orderId) {
        return orderDetailJkzjMapper.deleteByOrderId(orderId);
    }
}
