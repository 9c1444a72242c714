/*
 * Lists and deletes OrderDetailJkzj records by order ID, and the delete reports a Boolean result.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;

import java.util.List;

public interface OrderDetailJkzjMapper {

    List<OrderDetailJkzjEntity> selectByOrderId(long orderId);

    Boolean deleteByOrderId(long orderId);

}
