/*
 * Declares access to bill status history: fetch the entry for a borrow id and bill status, and
 * save a new entry.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.OrderBillStatusHistoryEntity;

/**
 * The lookup takes both keys as primitives, so neither a null borrow id nor a null status can be
 * passed.
 */
public interface OrderBillStatusHistoryDAO extends BaseDAO1<OrderBillStatusHistoryEntity>{
	
	/**
	 * 根据订单ID和账单状态获取订单对象
	 * @param borrowId
	 * @return
	 */
	public OrderBillStatusHistoryEntity getByBorrowIdAndBillStatus(long borrowId,int billStatus);
	
	/**
	 * 保存账单状态历史
	 * @param orderBillStatusHistoryEntity
	 */
	public int insertEntity(OrderBillStatusHistoryEntity orderBillStatusHistoryEntity);

}
