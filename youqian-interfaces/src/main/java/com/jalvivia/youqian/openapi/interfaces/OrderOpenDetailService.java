/*
 * Stores and reads open-order detail views scoped by OrderOpenTypeEnum; reads look them up by Long
 * user id together with the same enum.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderOpenDetailVo;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface OrderOpenDetailService<T extends BaseEntity> extends BaseService<T> {

    Boolean createOrUpdateOrderOpenDetail(OrderOpenDetailVo orderOpenDetailVo, OrderOpenTypeEnum orderOpenTypeEnum);

    OrderOpenDetailVo getOrderOpenDetail(Long userId, OrderOpenTypeEnum orderOpenTypeEnum);
}
