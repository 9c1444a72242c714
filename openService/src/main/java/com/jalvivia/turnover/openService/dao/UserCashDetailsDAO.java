/*
 * Declares access to user cash detail rows: lookups by id card with name, by id number, by user id
 * or by primary key, plus a selective insert and a selective update by primary key.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;

public interface UserCashDetailsDAO extends BaseDAO1<UserCashDetailEntity>{

    UserCashDetailEntity selectByIdCardAndName(String idCard, String name);

    UserCashDetailEntity getByIdNumber(String idNumber);

    UserCashDetailEntity getByUserId(Long userId);

    int insertSelective(UserCashDetailEntity userCashDetailEntity);

    UserCashDetailEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UserCashDetailEntity userCashDetailEntity);
}
