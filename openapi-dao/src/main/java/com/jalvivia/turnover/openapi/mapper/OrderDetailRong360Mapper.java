/*
 * Declares lookup and deletion of order detail entities matched by a primitive order id.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;

import java.util.List;

public interface OrderDetailRong360Mapper {
    /**
     * The long parameters cannot take null.
     */
    List<OrderDetailRong360Entity> selectByOrderId(long orderId);
    /**
     * Deletion reports its outcome as a boxed Boolean, not an affected-row count.
     */
    Boolean deleteByOrderId(long orderId);
}
