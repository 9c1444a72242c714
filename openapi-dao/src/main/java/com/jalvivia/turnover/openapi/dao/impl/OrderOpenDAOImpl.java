/*
 * Implements OrderOpenDAO as a Spring repository. The primary mapper is registered with
 * BaseDAO1Impl, while every method declared here uses the custom mapper, including the insert.
 * Both order-number lookups run the same query by number: one takes the first row, the other
 * filters the rows by order type in memory.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openapi.dao.OrderOpenDAO;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.mapper.OrderOpenMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderOpenPrimaryMapper;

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
     * Inserts through the custom mapper's insertOrderOpen, not through the primary mapper.
     */
    @Override
    public int insertOrderOpen(OrderOpenEntity orderOpenEntity) {
        return orderOpenMapper.insertOrderOpen(orderOpenEntity);
    }

    @Override
    public OrderOpenEntity getByOrderNoAndOrderType(String orderNo, Integer orderType) {
        // Fetches every row for the order number; the type filter is applied in Java, not in the
        // query.
        List<OrderOpenEntity> orderOpenEntityList = orderOpenMapper.selectByOrderNo(orderNo);
        for (OrderOpenEntity orderOpenEntity : orderOpenEntityList) {
            // The first row whose type equals orderType wins; for rows of types [1, 2, 2] and
            // orderType 2, the second row is returned. Calling equals on orderType means a null
            // type throws as soon as a row exists.
            if (orderType.equals(orderOpenEntity.getOrderType())) {
                return orderOpenEntity;
            }
        }
        // Reached when no row exists or none has the requested type.
        return null;
    }

    @Override
    public OrderOpenEntity getByOrderNo(String orderNo) {
        List<OrderOpenEntity> list = orderOpenMapper.selectByOrderNo(orderNo);
        return CollectionUtils.isNotEmpty(list) ? list.get(0) : null;
    }

    /**
     * Unlike the lookup, the type filter here is handed to the mapper.
     */
    @Override
    public Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType) {
        return orderOpenMapper.deleteByOrderNoAndOrderType(orderNo, orderType);
    }

    /**
     * Delegates to a single-row mapper query by borrow id.
     */
    @Override
    public OrderOpenEntity selectOrderNoByBorrowId(Long borrowId) {
        return orderOpenMapper.selectOrderNoByBorrowId(borrowId);
    }
}
