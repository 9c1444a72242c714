/*
 * Declares fetch and delete of Jkzj order detail rows, both keyed by order id.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.OrderDetailJkzjEntity;

/**
 * deleteByOrderId returns a boxed Boolean, so unboxing a null result would throw.
 */
public interface OrderDetailJkzjDAO extends BaseDAO1<OrderDetailJkzjEntity>{
	
	/**
	 * 根据订单ID获取订单详情
	 * @param orderId
	 * @return
	 */
	public OrderDetailJkzjEntity getByOrderId(Long orderId);
	
	/**
	 * 根据订单ID删除订单详情
	 * @param orderId
	 */
	public Boolean deleteByOrderId(Long orderId);

}
