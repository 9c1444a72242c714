/*
 * Primary-key statements for Jkzj order details. updateByPrimaryKeyWithBLOBs is a third update
 * form beside the selective and plain ones, and each int is an affected-row count.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderDetailJkzjEntity;

public interface OrderDetailJkzjPrimaryMapper  extends BaseMapper1 {
    int insert(OrderDetailJkzjEntity record);
    int insertSelective(OrderDetailJkzjEntity record);
    /**
     * Returns null when no row has the id.
     */
    OrderDetailJkzjEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderDetailJkzjEntity record);
    int updateByPrimaryKeyWithBLOBs(OrderDetailJkzjEntity record);
    int updateByPrimaryKey(OrderDetailJkzjEntity record);
}
