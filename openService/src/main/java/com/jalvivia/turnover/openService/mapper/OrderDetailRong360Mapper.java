/*
 * MyBatis mapper that lists and deletes Rong360 order details by order id; the Boolean is true
 * when the delete affected at least one row.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.OrderDetailRong360Entity;

import java.util.List;

public interface OrderDetailRong360Mapper {
    List<OrderDetailRong360Entity> selectByOrderId(long orderId);

    Boolean deleteByOrderId(long orderId);
}
