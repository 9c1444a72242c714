/*
 * Declares insert, Long-id lookup and update operations for OrderEntity records, extending the raw
 * BaseMapper1 type with concretely typed signatures.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderEntity;

public interface OrderPrimaryMapper extends BaseMapper1 {

    int insert(OrderEntity record);

    int insertSelective(OrderEntity record);

    OrderEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderEntity record);

    int updateByPrimaryKey(OrderEntity record);
}
