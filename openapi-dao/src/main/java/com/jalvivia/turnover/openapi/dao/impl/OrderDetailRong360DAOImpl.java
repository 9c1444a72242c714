/*
 * Implements OrderDetailRong360DAO as a Spring repository. The primary mapper is registered with
 * BaseDAO1Impl, and the custom mapper handles the fetch and the delete by borrow id. The fetch
 * reduces the mapper's list to at most one entity and returns null when nothing matches.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openapi.dao.OrderDetailRong360DAO;
import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;
import com.jalvivia.turnover.openapi.mapper.OrderDetailRong360Mapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderDetailRong360PrimaryMapper;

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
     * Runs after field injection, so orderDetailRong360PrimaryMapper is already set when it is
     * handed to the base class.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderDetailRong360PrimaryMapper);
    }

    @Override
    public OrderDetailRong360Entity getByOrderId(Long borrowId) {
        // selectByOrderId yields a list, so more than one row may come back for one borrow id.
        List<OrderDetailRong360Entity> orderDetailRong360EntityList = orderDetailRong360Mapper.selectByOrderId(borrowId);
        // A null or empty list gives null, otherwise the first element; for rows [A, B, C], A is
        // returned.
        return CollectionUtils.isEmpty(orderDetailRong360EntityList) ? null : orderDetailRong360EntityList.get(0);
    }

    /**
     * Passes the mapper's Boolean delete result straight back to the caller.
     */
    @Override
    public Boolean deleteByOrderId(Long borrowId) {
        return orderDetailRong360Mapper.deleteByOrderId(borrowId);
    }
}
