/*
 * Declares access to bill status history rows, looked up by borrow id and bill status; the
 * primitive parameters cannot take null.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.OrderBillStatusHistoryEntity;

public interface OrderBillStatusHistoryDAO extends BaseDAO1<OrderBillStatusHistoryEntity> {

    OrderBillStatusHistoryEntity getByBorrowIdAndBillStatus(long borrowId, int billStatus);

    int insertEntity(OrderBillStatusHistoryEntity orderBillStatusHistoryEntity);
}
