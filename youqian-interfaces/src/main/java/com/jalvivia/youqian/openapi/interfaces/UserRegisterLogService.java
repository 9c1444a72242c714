/*
 * Adds one void operation that writes a registration log from a UserRegisterLogVo, scoped by an
 * OrderOpenTypeEnum.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.UserRegisterLogVo;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface UserRegisterLogService<T extends BaseEntity> extends BaseService<T> {
    void createRegisterLog(UserRegisterLogVo registerLogVo, OrderOpenTypeEnum orderOpenTypeEnum);
}
