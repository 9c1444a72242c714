/*
 * Adds a lookup of OrderOpenDetail by order open ID to the statements BaseMapper1 declares.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openapi.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailMapper extends BaseMapper1 {

    OrderOpenDetailEntity selectByOrderOpenId(Long orderOpenId);

}
