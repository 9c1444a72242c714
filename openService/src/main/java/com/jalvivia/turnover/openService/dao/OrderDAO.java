/*
 * Declares order storage operations: lookups by user, id or order number, insert and update, and a
 * batch pair in which getsOrderIdByOverdueOrderToBly yields the Long ids that
 * closeOverdueOrderToBly takes.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.domain.OrderStatus;
import com.jalvivia.turnover.openService.entity.OrderEntity;

import java.util.List;

/**
 * Ids are mixed: getLastBorrowByUserId takes a primitive long, while selectOrderByOrderId takes a
 * nullable Long.
 */
public interface OrderDAO extends BaseDAO1<OrderEntity>{
	
	/**
	 * 获取用户的上一个借款记录
	 * @param userId
	 * @return
	 */
	public OrderEntity getLastBorrowByUserId(long userId);

	/**
	 * Returns an OrderStatus rather than a full OrderEntity, for the order matching both number
	 * and type.
	 */
	public OrderStatus selectBorrowStatusByOrderNoAndOrderType(String orderNo, int orderType);

	public OrderEntity selectOrderByOrderId(Long borrowId);

    /**
     * Looks up by order number alone, unlike the method above, which also needs the order type.
     */
    OrderEntity selectOrderByOrderNo(String orderNo);
    /**
	 * 新增
	 * @param entity
	 */
	public int insertEntity(OrderEntity entity);
	
	/**
	 * 修改
	 * @param entity
	 */
	public int updateEntity(OrderEntity entity);

	/**
	 * 关单到贝利盈
	 * @param orderList
	 * @return
	 */
	int closeOverdueOrderToBly(List<Long> orderList);

	/**
	 * 获取符合条件的orderId列表
	 * @param overdueDay
	 * @return
	 */
	List<Long> getsOrderIdByOverdueOrderToBly(int overdueDay);


    /**
     * 获取逾期借款信息
     * @return
     */
	List<OrderEntity> getOverdueBorrowInfo(int orderOpenType);
}
