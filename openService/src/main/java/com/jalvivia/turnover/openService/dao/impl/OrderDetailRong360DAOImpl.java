/*
 * Gives access to OrderDetailRong360 rows by order id. Generic operations are inherited from
 * BaseDAO1Impl over the primary mapper, while the order-id read and delete go through
 * OrderDetailRong360Mapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.dao.OrderDetailRong360DAO;
import com.jalvivia.turnover.openService.entity.OrderDetailRong360Entity;
import com.jalvivia.turnover.openService.mapper.OrderDetailRong360Mapper;
import com.jalvivia.turnover.openService.mapper.base.OrderDetailRong360PrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderDetailRong360DAOImpl extends BaseDAO1Impl<OrderDetailRong360Entity> implements OrderDetailRong360DAO {

    @Autowired
    private OrderDetailRong360PrimaryMapper orderDetailRong360PrimaryMapper;

    @Autowired
    private OrderDetailRong360Mapper orderDetailRong360Mapper;

    /**
     * Passes the injected primary mapper up to BaseDAO1Impl.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderDetailRong360PrimaryMapper);
    }

    /**
     * Reduces the mapper's list to one entity. When CollectionUtils.isEmpty reports no rows the
     * result is null; otherwise it is the first row in the mapper's order, with any later rows
     * dropped.
     */
    @Override
    public OrderDetailRong360Entity getByOrderId(Long orderId) {
        List<OrderDetailRong360Entity> orderDetailRong360EntityList = orderDetailRong360Mapper.selectByOrderId(orderId);
        return CollectionUtils.isEmpty(orderDetailRong360EntityList) ? null : orderDetailRong360EntityList.get(0);
    }

    /**
     * Forwards the delete and returns the mapper's Boolean unchanged.
     */
    @Override
    public Boolean deleteByOrderId(Long orderId) {
        return orderDetailRong360Mapper.deleteByOrderId(orderId);
    }
}
