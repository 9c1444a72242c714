/*
 * MyBatis mapper that lists and deletes Jkzj order details by order id; the delete yields true
 * when it removed at least one row.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.OrderDetailJkzjEntity;

import java.util.List;

public interface OrderDetailJkzjMapper {
    List<OrderDetailJkzjEntity> selectByOrderId(long orderId);

    Boolean deleteByOrderId(long orderId);
}
