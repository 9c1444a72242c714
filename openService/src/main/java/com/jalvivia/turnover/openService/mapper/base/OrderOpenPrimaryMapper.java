/*
 * Primary-key insert, select and update statements for open orders; OrderOpenMapper adds the
 * lookups by order number and borrow id.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderOpenEntity;

public interface OrderOpenPrimaryMapper extends BaseMapper1 {
    int insert(OrderOpenEntity record);
    int insertSelective(OrderOpenEntity record);
    /**
     * Returns null for an unknown id.
     */
    OrderOpenEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderOpenEntity record);
    int updateByPrimaryKey(OrderOpenEntity record);
}
