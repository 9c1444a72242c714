/*
 * Reads and writes user cash detail records by passing each call to one of two MyBatis mappers.
 * Key-based insert, select and update go through UserCashDetailPrimaryMapper, which is also handed
 * to BaseDAO1Impl as its base mapper. Lookups by ID card and name, or by ID number, go through
 * UserCashDetailMapper. No method adds logic or state of its own.
 */
package com.jalvivia.turnover.openapi.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openapi.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openapi.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openapi.mapper.UserCashDetailMapper;
import com.jalvivia.turnover.openapi.mapper.base.UserCashDetailPrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserCashDetailsDAOImpl extends BaseDAO1Impl<UserCashDetailEntity> implements UserCashDetailsDAO {

    @Autowired
    UserCashDetailPrimaryMapper userCashDetailPrimaryMapper;
    @Autowired
    UserCashDetailMapper userCashDetailMapper;

    /**
     * Spring calls this no-argument autowired method during injection, so the primary mapper field
     * must already be set for the base class to receive it.
     */
    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(userCashDetailPrimaryMapper);
    }

    @Override
    public int insertSelective(UserCashDetailEntity record) {
        return userCashDetailPrimaryMapper.insertSelective(record);
    }

    @Override
    public UserCashDetailEntity selectByPrimaryKey(Long userId) {
        return userCashDetailPrimaryMapper.selectByPrimaryKey(userId);
    }

    @Override
    public int updateByPrimaryKeySelective(UserCashDetailEntity record) {
        return userCashDetailPrimaryMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public UserCashDetailEntity selectByIdCardAndName(String idCard, String realName) {
        return userCashDetailMapper.selectByIdCardAndName(idCard, realName);
    }

    /**
     * 获取user
     *
     * @param idNumber
     * @return
     */
    @Override
    public UserCashDetailEntity getByIdNumber(String idNumber) {
        return userCashDetailMapper.selectByIdNumber(idNumber);
    }

    /**
     * 获取用户的认证信息
     *
     * @param userId
     * @return
     */
    @Override
    public UserCashDetailEntity getByUserId(Long userId) {
        // Runs the same primary-key query as selectByPrimaryKey, so both return the same record
        // for a given user ID.
        return userCashDetailPrimaryMapper.selectByPrimaryKey(userId);
    }
}
