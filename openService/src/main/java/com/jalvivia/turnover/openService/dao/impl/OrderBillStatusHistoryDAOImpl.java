/*
 * Repository for OrderBillStatusHistoryEntity rows: inserts and the inherited BaseDAO1Impl
 * operations go through the primary mapper, and lookup by borrow id and bill status goes through
 * the custom mapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.OrderBillStatusHistoryDAO;
import com.jalvivia.turnover.openService.entity.OrderBillStatusHistoryEntity;
import com.jalvivia.turnover.openService.mapper.OrderBillStatusHistoryMapper;
import com.jalvivia.turnover.openService.mapper.base.OrderBillStatusHistoryPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderBillStatusHistoryDAOImpl extends BaseDAO1Impl<OrderBillStatusHistoryEntity> implements OrderBillStatusHistoryDAO {
    @Autowired
    private OrderBillStatusHistoryPrimaryMapper orderBillStatusHistoryPrimaryMapper;

	@Autowired
	private OrderBillStatusHistoryMapper orderBillStatusHistoryMapper;

	@Override
	public OrderBillStatusHistoryEntity getByBorrowIdAndBillStatus(long borrowId, int billStatus) {
		// Returns the single entity the mapper yields for this borrow id and bill status pair.
		return orderBillStatusHistoryMapper.selectByBorrowIdAndBillStatus(borrowId, billStatus);
	}

	@Override
	public int insertEntity(OrderBillStatusHistoryEntity orderBillStatusHistoryEntity) {
		// Returns the mapper's int result for the insert unchanged.
		return orderBillStatusHistoryPrimaryMapper.insert(orderBillStatusHistoryEntity);
	}

	@Autowired
	public void setBaseMapper() {
        super.setBaseMapper(orderBillStatusHistoryPrimaryMapper);
    }
}
