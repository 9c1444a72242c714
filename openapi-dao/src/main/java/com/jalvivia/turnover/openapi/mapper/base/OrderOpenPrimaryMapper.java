/*
 * Declares insert, Long-id lookup and update operations for OrderOpenEntity records, extending the
 * raw BaseMapper1 type so these signatures name the concrete entity.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;

public interface OrderOpenPrimaryMapper extends BaseMapper1 {

    int insert(OrderOpenEntity record);

    int insertSelective(OrderOpenEntity record);

    OrderOpenEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderOpenEntity record);

    int updateByPrimaryKey(OrderOpenEntity record);
}
