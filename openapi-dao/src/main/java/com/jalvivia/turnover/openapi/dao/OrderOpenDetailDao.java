/*
 * Declares access to order-open detail entities, adding a lookup of a single detail by an
 * order-open id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailDao extends BaseDAO1<OrderOpenDetailEntity> {

    OrderOpenDetailEntity getByOrderOpenId(Long id);
}
