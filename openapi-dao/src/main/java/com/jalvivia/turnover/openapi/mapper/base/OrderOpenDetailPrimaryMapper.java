/*
 * Declares insert, primary-key lookup and update operations for OrderOpenDetailEntity records
 * keyed by a Long id, extending the raw BaseMapper1 type with concretely typed signatures.
 */
package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailPrimaryMapper extends BaseMapper1 {

    int insert(OrderOpenDetailEntity record);

    int insertSelective(OrderOpenDetailEntity record);

    OrderOpenDetailEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderOpenDetailEntity record);

    int updateByPrimaryKey(OrderOpenDetailEntity record);
}
