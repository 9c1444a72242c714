/*
 * Primary-key insert, select and update statements for bill status-history rows. The lookup by
 * borrow and status is in OrderBillStatusHistoryMapper. The int results are affected-row counts.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderBillStatusHistoryEntity;

public interface OrderBillStatusHistoryPrimaryMapper extends BaseMapper1 {
    int insert(OrderBillStatusHistoryEntity record);
    int insertSelective(OrderBillStatusHistoryEntity record);
    /**
     * Returns null when no row has the id.
     */
    OrderBillStatusHistoryEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderBillStatusHistoryEntity record);
    int updateByPrimaryKey(OrderBillStatusHistoryEntity record);
}
