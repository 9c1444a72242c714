/*
 * Declares data access for Jkzj order detail entities, adding a fetch and a delete that both take
 * a borrow id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;

public interface OrderDetailJkzjDAO extends BaseDAO1<OrderDetailJkzjEntity> {

    OrderDetailJkzjEntity getByOrderId(Long borrowId);

    Boolean deleteByOrderId(Long borrowId);
}
