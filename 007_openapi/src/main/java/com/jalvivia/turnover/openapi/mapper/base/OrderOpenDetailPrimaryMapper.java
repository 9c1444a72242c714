package com.jalvivia.turnover.openapi.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;

public interface OrderOpenDetailPrimaryMapper extends BaseMapper1 {

    int insert(OrderOpenEntity record);

    int insertSelective(OrderEntity record);

    /**
     * Returns null when no row matches the id; more than one matching row makes MyBatis throw.
     */
    OrderOpenEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(OrderEntity record);

    int updateByPrimaryKey(OrderOpenEntity record);
}
