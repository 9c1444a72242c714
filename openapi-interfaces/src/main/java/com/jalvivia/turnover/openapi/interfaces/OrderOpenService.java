/*
 * Declares persistence of order-open records. Writes and queries go through an OrderOpenVO,
 * deletion goes by order number plus type, and an entity form is read by borrow id.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderOpenVO;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;

public interface OrderOpenService {

    /**
     * Returns a Long, unlike insertOrderOpen, which returns nothing.
     */
    Long createOrderOpen(OrderOpenVO orderOpenVO);

    int updateOrderOpenVO(OrderOpenVO orderOpenVO);

    /**
     * 插入订单
     *
     * @param orderOpenVO
     */
    void insertOrderOpen(OrderOpenVO orderOpenVO);


    /**
     * 获取，其中orderNoIn属性是搜索条件
     *
     * @param orderOpenVO
     * @return
     */
    OrderOpenVO getOrderOpen(OrderOpenVO orderOpenVO);


    /**
     * 删除订单
     *
     * @param orderNo
     * @param orderType
     * @return
     */
    Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType);

    /**
     * Despite the name, returns the whole OrderOpenEntity, not only an order number.
     */
    OrderOpenEntity selectOrderNoByBorrowId(Long borrowId);

}
