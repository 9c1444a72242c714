/*
 * Declares data access for this order detail entity: BaseDAO1's generic operations plus a fetch
 * and a delete that both take a borrow id.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;

public interface OrderDetailRong360DAO extends BaseDAO1<OrderDetailRong360Entity> {

    OrderDetailRong360Entity getByOrderId(Long borrowId);

    Boolean deleteByOrderId(Long borrowId);
}
