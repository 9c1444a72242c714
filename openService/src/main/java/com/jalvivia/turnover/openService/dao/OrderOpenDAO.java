package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.OrderOpenEntity;

import java.util.List;

/**
 * An open order is identified by its order number together with its order type. Lookups by order
 * number alone, by borrow id or by session order id are also provided. Deletion requires both
 * number and type.
 */
public interface OrderOpenDAO extends BaseDAO1<OrderOpenEntity> {

    /**
     * 新增
     *
     * @param entity
     */
    public int insertOrderOpen(OrderOpenEntity entity);

    /**
     * 根据订单NO和订单类型得到详细信息
     *
     * @param orderNo
     * @param orderType
     * @return
     */
    public OrderOpenEntity getByOrderNoAndOrderType(String orderNo, Integer orderType);

    /**
     * 根据订单NO得到详细信息
     *
     * @param orderNo
     * @return
     */
    public OrderOpenEntity getByOrderNo(String orderNo);

    /**
     * 根据订单NO和订单类型删除
     *
     * @param orderNo
     * @param orderType
     * @return
     */
    public Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType);

    /**
     * 根据借款ID 获取订单NO
     *
     * @param borrowId
     * @return
     */
    OrderOpenEntity selectOrderNoByBorrowId(Long borrowId);

    /**
     * 根据ORDER TYPE 获取ORDER OPEN 数量
     *
     * @param orderType
     * @return
     */
    Integer selectOrderOpenCountByType(Integer orderType);

    /**
     * 获取开放订单列表
     *
     * @param session_order_id
     */
    List<OrderOpenEntity> getOpenOrderList(String session_order_id);
}
