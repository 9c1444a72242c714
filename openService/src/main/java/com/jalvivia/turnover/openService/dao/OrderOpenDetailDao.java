/*
 * Declares a single lookup of an order-open detail by the id of its order-open record.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailDao extends BaseDAO1<OrderOpenDetailEntity> {

    public OrderOpenDetailEntity getByOrderOpenId(Long orderOpenId);
}
