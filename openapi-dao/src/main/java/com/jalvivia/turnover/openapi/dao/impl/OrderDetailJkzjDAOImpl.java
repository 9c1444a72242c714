/*
 * Implements OrderDetailJkzjDAO as a Spring repository. The primary mapper is registered with
 * BaseDAO1Impl for the inherited operations. The custom mapper serves the fetch and the delete,
 * both keyed by borrow id. The fetch narrows a possibly multi-row result down to a single entity.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openapi.dao.OrderDetailJkzjDAO;
import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;
import com.jalvivia.turnover.openapi.mapper.OrderDetailJkzjMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderDetailJkzjPrimaryMapper;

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
     * Runs after field injection, so orderDetailJkzjPrimaryMapper is non-null here; without it the
     * inherited operations would have no mapper.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderDetailJkzjPrimaryMapper);
    }

    @Override
    public OrderDetailJkzjEntity getByOrderId(Long borrowId) {
        // The mapper returns a list, so several detail rows may exist for one borrow id.
        List<OrderDetailJkzjEntity> orderDetailJkzjEntityList = orderDetailJkzjMapper.selectByOrderId(borrowId);
        // Returns null for a null or empty list, otherwise the first row; for rows [A, B], A is
        // returned and B is ignored.
        return CollectionUtils.isEmpty(orderDetailJkzjEntityList) ? null : orderDetailJkzjEntityList.get(0);
    }

    /**
     * Returns the Boolean from the mapper's delete unchanged.
     */
    @Override
    public Boolean deleteByOrderId(Long borrowId) {
        return orderDetailJkzjMapper.deleteByOrderId(borrowId);
    }
}
