/*
 * Primary-key statements for Rong360 order details. updateByPrimaryKeyWithBLOBs is a third update
 * form alongside the selective and plain ones, and each int is an affected-row count.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderDetailRong360Entity;

public interface OrderDetailRong360PrimaryMapper extends BaseMapper1 {
    int insert(OrderDetailRong360Entity record);
    int insertSelective(OrderDetailRong360Entity record);
    /**
     * Returns null when no row has the id.
     */
    OrderDetailRong360Entity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderDetailRong360Entity record);
    int updateByPrimaryKeyWithBLOBs(OrderDetailRong360Entity record);
    int updateByPrimaryKey(OrderDetailRong360Entity record);
}
