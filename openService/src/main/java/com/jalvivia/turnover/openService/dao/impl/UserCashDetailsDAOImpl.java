/*
 * Reads and writes user cash detail rows. Inserts, updates and key lookups go through
 * UserCashDetailPrimaryMapper, which also backs BaseDAO1Impl. Lookups by identity number, or by
 * card number together with real name, go through UserCashDetailMapper.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openService.mapper.UserCashDetailMapper;
import com.jalvivia.turnover.openService.mapper.base.UserCashDetailPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserCashDetailsDAOImpl extends BaseDAO1Impl<UserCashDetailEntity> implements UserCashDetailsDAO {
    @Autowired
    UserCashDetailPrimaryMapper userCashDetailPrimaryMapper;

    @Autowired
    UserCashDetailMapper userCashDetailMapper;

    @Autowired
    public void setBaseMapper(){
        super.setBaseMapper(userCashDetailPrimaryMapper);
    }


    @Override
    public int insertSelective(UserCashDetailEntity record){
        return userCashDetailPrimaryMapper.insertSelective(record);
    }

    /**
     * The user id is passed as the primary key, so a cash detail row is found by its user's id.
     */
    @Override
    public UserCashDetailEntity selectByPrimaryKey(Long userId){
        return userCashDetailPrimaryMapper.selectByPrimaryKey(userId);
    }

    /**
     * The record must carry its key so that the primary mapper can locate the row to update; the
     * int result is passed back as is.
     */
    @Override
    public int updateByPrimaryKeySelective(UserCashDetailEntity record){
        return userCashDetailPrimaryMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Both values go into one query, and the mapper decides how they are matched.
     */
    @Override
    public UserCashDetailEntity selectByIdCardAndName(String idCard, String realName){
        return userCashDetailMapper.selectByIdCardAndName(idCard,realName);
    }

    @Override
    public UserCashDetailEntity getByIdNumber(String idNumber) {
        return userCashDetailMapper.selectByIdNumber(idNumber);
    }

    /**
     * Runs the same query as selectByPrimaryKey, so both methods give the same row for a user id.
     */
    @Override
    public UserCashDetailEntity getByUserId(Long userId) {
        return userCashDetailPrimaryMapper.selectByPrimaryKey(userId);
    }
}
