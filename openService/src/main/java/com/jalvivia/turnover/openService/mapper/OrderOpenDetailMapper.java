/*
 * MyBatis mapper that reads the detail row of an open order; unlike the other mappers in this
 * package, it extends BaseMapper1.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.OrderOpenDetailEntity;

public interface OrderOpenDetailMapper extends BaseMapper1 {

    OrderOpenDetailEntity selectByOrderOpenId(Long orderOpenId);
}
