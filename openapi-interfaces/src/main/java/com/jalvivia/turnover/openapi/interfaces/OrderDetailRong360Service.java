/*
 * Declares create, update, lookup and delete of a Rong360 order detail; lookup and delete are
 * keyed by order id.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderDetailRong360VO;

public interface OrderDetailRong360Service {

    int createOrderDetail(OrderDetailRong360VO orderDetailRong360VO);


    int updateOrderDetail(OrderDetailRong360VO orderDetailRong360VO);

    OrderDetailRong360VO getOrderDetailByOrderId(Long orderId);

    Boolean deleteByOrderId(Long orderId);

}
