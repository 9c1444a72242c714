/*
 * Implements OrderDAO as a Spring repository. The primary mapper is registered with BaseDAO1Impl
 * and also does the plain insert and the primary-key update. Every query, the overdue-id search
 * and the bulk close go through the custom mapper. Each method makes exactly one mapper call and
 * returns its result unchanged.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.mapper.OrderMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderDAOImpl extends BaseDAO1Impl<OrderEntity> implements OrderDAO {

    @Autowired
    private OrderPrimaryMapper orderPrimaryMapper;
    @Autowired
    private OrderMapper orderMapper;

    /**
     * Runs after field injection, so orderPrimaryMapper is set when it is passed to the base
     * class, which needs it for the inherited operations.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderPrimaryMapper);
    }

    /**
     * The id is a primitive long, so a caller that unboxes a null Long gets a NullPointerException
     * before any query runs.
     */
    @Override
    public OrderEntity getLastBorrowByUserId(long userId) {
        return orderMapper.selectLastBorrowByUserId(userId);
    }

    /**
     * orderType is a primitive int, so a null Integer from the caller fails on unboxing.
     */
    @Override
    public OrderStatus selectBorrowStatusByOrderNoAndOrderType(String orderNo, int orderType) {
        return orderMapper.selectBorrowStatusByOrderNoAndOrderType(orderNo, orderType);
    }

    @Override
    public OrderEntity selectOrderByOrderId(Long orderId) {
        return orderMapper.selectOrderByOrderId(orderId);
    }

    @Override
    public OrderEntity selectOrderByOrderNo(String orderNo) {
        return orderMapper.selectOrderByOrderNo(orderNo);
    }

    /**
     * Inserts through the primary mapper and returns the int that its insert yields.
     */
    @Override
    public int insertEntity(OrderEntity orderEntity) {
        return orderPrimaryMapper.insert(orderEntity);
    }

    /**
     * Updates the row matched by the entity's primary key through the primary mapper.
     */
    @Override
    public int updateEntity(OrderEntity orderEntity) {
        return orderPrimaryMapper.updateByPrimaryKey(orderEntity);
    }

    /**
     * Takes a List of Long ids, the same type getsOrderIdByOverdueOrderToBly returns, so that
     * method's result can be passed straight in.
     */
    @Override
    public int closeOverdueOrderToBly(List<Long> orderIds) {
        return orderMapper.closeOverdueOrderToBly(orderIds);
    }

    /**
     * The day threshold is handed as is to the mapper query, which returns the matching order ids.
     */
    @Override
    public List<Long> getsOrderIdByOverdueOrderToBly(int day) {
        return orderMapper.getsOrderIdByOverdueOrderToBly(day);
    }

    @Override
    public List<OrderEntity> getOverdueBorrowInfo(int channel) {
        return orderMapper.getOverdueBorrowInfo(channel);
    }
}
