/*
 * Declares insert, Long-id lookup and update operations for OrderBillStatusHistoryEntity records,
 * extending the raw BaseMapper1 type.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderBillStatusHistoryEntity;

public interface OrderBillStatusHistoryPrimaryMapper extends BaseMapper1 {
    int insert(OrderBillStatusHistoryEntity record);

    int insertSelective(OrderBillStatusHistoryEntity record);

    /**
     * Fetches a single history record by its Long primary key, returned as the concrete entity
     * type.
     */
    OrderBillStatusHistoryEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderBillStatusHistoryEntity record);

    int updateByPrimaryKey(OrderBillStatusHistoryEntity record);
}
