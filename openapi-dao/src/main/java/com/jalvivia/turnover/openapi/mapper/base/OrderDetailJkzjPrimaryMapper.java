/*
 * Declares insert, Long-id lookup and three update operations for OrderDetailJkzjEntity, extending
 * the raw BaseMapper1 type.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;

public interface OrderDetailJkzjPrimaryMapper extends BaseMapper1 {
    int insert(OrderDetailJkzjEntity record);

    int insertSelective(OrderDetailJkzjEntity record);

    OrderDetailJkzjEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderDetailJkzjEntity record);

    /**
     * Has exactly the same signature as updateByPrimaryKey below, so callers choose between the
     * two update variants by method name alone.
     */
    int updateByPrimaryKeyWithBLOBs(OrderDetailJkzjEntity record);

    int updateByPrimaryKey(OrderDetailJkzjEntity record);
}
