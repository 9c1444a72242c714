/*
 * Stores and finds open-order rows, mostly by order number. Generic operations come from
 * BaseDAO1Impl over the primary mapper, while OrderOpenMapper handles the insert, delete, count
 * and lookups. Two lookups narrow the mapper's list for one order number down to a single row. The
 * list query replaces an empty result with a new list.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.dao.OrderOpenDAO;
import com.jalvivia.turnover.openService.entity.OrderOpenEntity;
import com.jalvivia.turnover.openService.mapper.OrderOpenMapper;
import com.jalvivia.turnover.openService.mapper.base.OrderOpenPrimaryMapper;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderOpenDAOImpl extends BaseDAO1Impl<OrderOpenEntity> implements OrderOpenDAO {

    @Autowired
    private OrderOpenPrimaryMapper orderOpenPrimaryMapper;

    @Autowired
    private OrderOpenMapper orderOpenMapper;

    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderOpenPrimaryMapper);
    }

    /**
     * This insert uses the custom mapper, not the primary one, and returns its int result.
     */
    @Override
    public int insertOrderOpen(OrderOpenEntity orderOpenEntity) {
        return orderOpenMapper.insertOrderOpen(orderOpenEntity);
    }

    /**
     * Fetches every row for orderNo and returns the first whose type equals orderType, or null
     * when none match. For example, rows typed 1 then 2 with orderType 2 give the second row.
     * orderType must not be null, because equals is called on it.
     */
    @Override
    public OrderOpenEntity getByOrderNoAndOrderType(String orderNo, Integer orderType) {
        List<OrderOpenEntity> orderOpenEntityList = orderOpenMapper.selectByOrderNo(orderNo);
        for (OrderOpenEntity orderOpenEntity : orderOpenEntityList) {
            if (orderType.equals(orderOpenEntity.getOrderType()))
                return orderOpenEntity;
        }
        return null;
    }

    /**
     * Takes the first row for orderNo whatever its type, so when one number has rows of several
     * types the result depends on the mapper's row order.
     */
    @Override
    public OrderOpenEntity getByOrderNo(String orderNo) {
        List<OrderOpenEntity> list = orderOpenMapper.selectByOrderNo(orderNo);
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
    }

    @Override
    public Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType) {
        return orderOpenMapper.deleteByOrderNoAndOrderType(orderNo, orderType);
    }

    @Override
    public OrderOpenEntity selectOrderNoByBorrowId(Long borrowId) {
        return orderOpenMapper.selectOrderNoByBorrowId(borrowId);
    }

    @Override
    public Integer selectOrderOpenCountByType(Integer orderOpenType) {
        return orderOpenMapper.selectOrderOpenCountByType(orderOpenType);
    }

    /**
     * When CollectionUtils.isNotEmpty rejects the mapper's list, a new mutable ArrayList is
     * returned in its place, so the caller always gets a list it can iterate or add to.
     */
    @Override
    public List<OrderOpenEntity> getOpenOrderList(String flag) {
        List<OrderOpenEntity> openOrderList = orderOpenMapper.getOpenOrderList(flag);
        return CollectionUtils.isNotEmpty(openOrderList) ? openOrderList : Lists.newArrayList();
    }
}
