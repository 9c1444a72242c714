/*
 * Resolves users from an OrderFullInfo per OrderOpenTypeEnum: one call yields only the Long user
 * id, while the other creates basic user data and returns it as a UserVo.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderFullInfo;
import com.jalvivia.youqian.openapi.domain.UserVo;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface UserService<T extends BaseEntity> extends BaseService<T> {

    Long getUserIdByOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum);

    UserVo createUserBasicByOrderFullInfo(OrderFullInfo orderFullInfo, OrderOpenTypeEnum orderOpenTypeEnum);
}
