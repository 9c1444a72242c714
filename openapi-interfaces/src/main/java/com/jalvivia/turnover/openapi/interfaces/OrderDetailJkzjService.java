/*
 * Declares create, update, lookup and delete of a Jkzj order detail; lookup and delete are keyed
 * by order id.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderDetailJkzjVO;

public interface OrderDetailJkzjService {

    int createOrderDetail(OrderDetailJkzjVO orderDetailJkzjVO);

    int updateOrderDetail(OrderDetailJkzjVO orderDetailJkzjVO);

    OrderDetailJkzjVO getOrderDetailByOrderId(Long orderId);

    Boolean deleteByOrderId(Long orderId);

}
