/*
 * Declares insert, Long-id lookup and three full or selective update operations for
 * OrderDetailRong360Entity records, extending raw BaseMapper1.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;

public interface OrderDetailRong360PrimaryMapper extends BaseMapper1 {
    int insert(OrderDetailRong360Entity record);

    int insertSelective(OrderDetailRong360Entity record);

    OrderDetailRong360Entity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderDetailRong360Entity record);

    /**
     * Takes the same argument and return type as updateByPrimaryKey below, so the two differ to
     * callers only by method name.
     */
    int updateByPrimaryKeyWithBLOBs(OrderDetailRong360Entity record);

    int updateByPrimaryKey(OrderDetailRong360Entity record);
}
