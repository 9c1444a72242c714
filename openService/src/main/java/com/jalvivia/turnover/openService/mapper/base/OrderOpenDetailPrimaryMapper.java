/*
 * Primary-key insert, select and update statements for open-order detail rows.
 * OrderOpenDetailMapper adds the lookup by open-order id.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailPrimaryMapper extends BaseMapper1 {
    int insert(OrderOpenDetailEntity record);
    int insertSelective(OrderOpenDetailEntity record);
    /**
     * Returns null when no row has the id.
     */
    OrderOpenDetailEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderOpenDetailEntity record);
    int updateByPrimaryKey(OrderOpenDetailEntity record);
}
