/*
 * Stores and reads UserZmCreditVo records per user id, and processes an OrderFullInfo against a
 * given user id through a void call.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.OrderFullInfo;
import com.jalvivia.youqian.openapi.domain.UserZmCreditVo;

public interface UserZmCreditService<T extends BaseEntity> extends BaseService<T> {
    void createZmCredit(UserZmCreditVo userZmCreditVo);

    void convertOrderFullInfo(OrderFullInfo orderFullInfo, Long userId);

    UserZmCreditVo getByUserId(Long userId);
}
