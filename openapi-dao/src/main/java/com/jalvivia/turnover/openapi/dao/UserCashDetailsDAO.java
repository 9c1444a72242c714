/*
 * Declares user cash detail record lookups by ID card number and real name, ID card number alone,
 * user id, or primary key, plus selective insert and update, on top of the base DAO.
 */
package com.jalvivia.turnover.openapi.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;

public interface UserCashDetailsDAO extends BaseDAO1<UserCashDetailEntity> {

    UserCashDetailEntity selectByIdCardAndName(String idCard, String realName);

    UserCashDetailEntity getByIdNumber(String idcardNo);

    UserCashDetailEntity getByUserId(Long userId);

    int insertSelective(UserCashDetailEntity entity);

    /**
     * The primary-key argument is a Long named userId, the same type getByUserId takes.
     */
    UserCashDetailEntity selectByPrimaryKey(Long userId);

    int updateByPrimaryKeySelective(UserCashDetailEntity userCashDetailEntity);
}
