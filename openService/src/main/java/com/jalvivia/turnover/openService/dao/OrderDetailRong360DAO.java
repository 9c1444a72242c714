/*
 * Declares fetch and delete of order detail rows keyed by order id, with the same shape as
 * OrderDetailJkzjDAO.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.OrderDetailRong360Entity;

/**
 * The delete returns a boxed Boolean; unboxing a null result would throw NullPointerException.
 */
public interface OrderDetailRong360DAO extends BaseDAO1<OrderDetailRong360Entity>{
	
	/**
	 * 根据订单ID获取订单详情
	 * @param orderId
	 * @return
	 */
	public OrderDetailRong360Entity getByOrderId(Long orderId);
	
	/**
	 * 根据订单ID删除订单详情
	 * @param orderId
	 */
	public Boolean deleteByOrderId(Long orderId);

}
