/*
 * Stores and reads a face-score row per user. Inserts and updates go through the primary mapper,
 * and the lookup by user id goes through UserFaceScoreMapper. Both write methods return nothing.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.UserFaceScoreDao;
import com.jalvivia.turnover.openService.entity.UserFaceScoreEntity;
import com.jalvivia.turnover.openService.mapper.UserFaceScoreMapper;
import com.jalvivia.turnover.openService.mapper.base.UserFaceScorePrimaryMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserFaceScoreDaoImpl extends BaseDAO1Impl<UserFaceScoreEntity> implements UserFaceScoreDao {
    @Autowired
    private UserFaceScorePrimaryMapper userFaceScorePrimaryMapper;

    @Autowired
    private UserFaceScoreMapper userFaceScoreMapper;

    /**
     * Hands userFaceScorePrimaryMapper to BaseDAO1Impl.
     */
    public void setBaseMapper() {
        super.setBaseMapper(userFaceScorePrimaryMapper);
    }

    /**
     * Any result from the mapper is dropped, because this method returns void.
     */
    @Override
    public void insertSelective(UserFaceScoreEntity userFaceScoreEntity) {
        userFaceScorePrimaryMapper.insertSelective(userFaceScoreEntity);
    }

    @Override
    public UserFaceScoreEntity getByUserId(Long userId) {
        return userFaceScoreMapper.getByUserId(userId);
    }

    /**
     * Writes the whole entity through updateByPrimaryKey, so the entity's key must be set; the
     * mapper's result is discarded.
     */
    @Override
    public void updateResultFaceid(UserFaceScoreEntity userFaceScoreEntity) {
        userFaceScorePrimaryMapper.updateByPrimaryKey(userFaceScoreEntity);
    }
}
