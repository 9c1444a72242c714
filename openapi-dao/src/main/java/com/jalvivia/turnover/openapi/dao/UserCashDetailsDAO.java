package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;

public interface UserCashDetailsDAO extends BaseDAO1<UserCashDetailEntity> {

    /**
     * Arguments go name first, then ID card, opposite to the method name's order.
     */
    UserCashDetailEntity selectByIdCardAndName(String name, String idCard);

    UserCashDetailEntity getByIdNumber(String idcardNo);

    UserCashDetailEntity getByUserId(Long userId);

    int insertSelective(UserCashDetailEntity entity);

    UserCashDetailEntity selectByPrimaryKey(Long serialNo);

    int updateByPrimaryKeySelective(UserCashDetailEntity userCashDetailEntity);
}
