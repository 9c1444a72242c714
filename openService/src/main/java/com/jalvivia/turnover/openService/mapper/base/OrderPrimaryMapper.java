/*
 * Primary-key insert, select and update statements for borrow orders; OrderMapper holds the
 * lookups by user, order number and overdue state.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderEntity;

public interface OrderPrimaryMapper extends BaseMapper1 {
    int insert(OrderEntity record);
    int insertSelective(OrderEntity record);
    /**
     * Returns null for an unknown id.
     */
    OrderEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderEntity record);
    int updateByPrimaryKey(OrderEntity record);
}
