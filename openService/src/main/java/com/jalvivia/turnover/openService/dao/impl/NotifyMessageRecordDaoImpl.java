/*
 * Repository for NotifyMessageRecordEntity rows that splits work between two mappers: the primary
 * mapper backs the inherited BaseDAO1Impl operations and insertSelective, while the custom mapper
 * handles lookup, delete by order number and list-all.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.NotifyMessageRecordDao;
import com.jalvivia.turnover.openService.entity.NotifyMessageRecordEntity;
import com.jalvivia.turnover.openService.mapper.NotifyMessageRecordMapper;
import com.jalvivia.turnover.openService.mapper.base.NotifyMessageRecordPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class NotifyMessageRecordDaoImpl extends BaseDAO1Impl<NotifyMessageRecordEntity> implements NotifyMessageRecordDao {
    @Autowired
    private NotifyMessageRecordMapper notifyMessageRecordMapper;
    @Autowired
    private NotifyMessageRecordPrimaryMapper notifyMessageRecordPrimaryMapper;


    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(notifyMessageRecordPrimaryMapper);
    }

    @Override
    public NotifyMessageRecordEntity getByOrderNo(String orderNo) {
        return notifyMessageRecordMapper.getByOrderNo(orderNo);
    }

    @Override
    public void insertSelective(NotifyMessageRecordEntity notifyMessageRecordEntity) {
        // Inserts go through the primary mapper, the same one registered as the base mapper,
        // unlike the order-number queries.
        notifyMessageRecordPrimaryMapper.insertSelective(notifyMessageRecordEntity);
    }

    @Override
    public void deleteByOrderNo(String orderNo) {
        // Deletion is keyed only by order number and returns nothing to the caller.
        notifyMessageRecordMapper.deleteByOrderNo(orderNo);
    }

    @Override
    public List<NotifyMessageRecordEntity> getAllNotifyMessageRecord() {
        return notifyMessageRecordMapper.getAllNotifyMessageRecord();
    }
}
