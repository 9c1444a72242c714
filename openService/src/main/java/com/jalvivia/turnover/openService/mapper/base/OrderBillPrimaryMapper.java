/*
 * Primary-key insert, select and update statements for order bill entities; unlike the other
 * mappers in this package, it does not extend BaseMapper1.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.turnover.openService.entity.OrderBillEntity;

public interface OrderBillPrimaryMapper {
    int insert(OrderBillEntity record);
    int insertSelective(OrderBillEntity record);
    OrderBillEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKeySelective(OrderBillEntity record);
    int updateByPrimaryKey(OrderBillEntity record);
}
