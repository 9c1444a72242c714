package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderEntity;
import com.jalvivia.turnover.openService.entity.OrderOpenEntity;

/**
 * Each method binds to the XML statement of the same id, so renames must match there.
 */
public interface OrderOpenDetailPrimaryMapper extends BaseMapper1 {
    int insert(OrderOpenEntity record);
    int insertSelective(OrderEntity record);
    OrderOpenEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderEntity record);
    int updateByPrimaryKey(OrderOpenEntity record);
}
