/*
 * Spring builds this repository, injects both mappers into its fields, then calls setBaseMapper so
 * inherited BaseDAO1Impl operations run on the primary mapper. The status lookup is the one method
 * here that reaches the custom mapper.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.OrderBillStatusHistoryDAO;
import com.jalvivia.turnover.openapi.entity.OrderBillStatusHistoryEntity;
import com.jalvivia.turnover.openapi.mapper.OrderBillStatusHistoryMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderBillStatusHistoryPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBillStatusHistoryDAOImpl extends BaseDAO1Impl<OrderBillStatusHistoryEntity> implements OrderBillStatusHistoryDAO {
    @Autowired
    private OrderBillStatusHistoryPrimaryMapper orderBillStatusHistoryPrimaryMapper;
    @Autowired
    private OrderBillStatusHistoryMapper orderBillStatusHistoryMapper;

    /**
     * The primitive long and int parameters mean a caller passing a null Long or Integer fails
     * with NullPointerException before the mapper runs.
     */
    @Override
    public OrderBillStatusHistoryEntity getByBorrowIdAndBillStatus(long borrowId, int billStatus) {
        return orderBillStatusHistoryMapper.selectByBorrowIdAndBillStatus(borrowId, billStatus);
    }

    @Override
    public int insertEntity(OrderBillStatusHistoryEntity orderBillStatusHistoryEntity) {
        // Uses the primary mapper's plain insert, not the selective variant used elsewhere.
        return orderBillStatusHistoryPrimaryMapper.insert(orderBillStatusHistoryEntity);
    }

    /**
     * Hands the primary mapper to the base class so inherited operations use it.
     */
    @Autowired
    public void setBaseMapper() {
        // Spring injects annotated fields before it calls annotated methods, so the primary mapper
        // field is already set when it is handed over here.
        super.setBaseMapper(orderBillStatusHistoryPrimaryMapper);
    }
}
