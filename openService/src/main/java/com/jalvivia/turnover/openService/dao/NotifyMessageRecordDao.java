/*
 * Declares storage for notification message records keyed by order number: look up, insert,
 * delete, and list all.
 */
package com.jalvivia.turnover.openService.dao;

import com.jalvivia.common.dao.BaseDAO1;
import com.jalvivia.turnover.openService.entity.NotifyMessageRecordEntity;

import java.util.List;

public interface NotifyMessageRecordDao extends BaseDAO1<NotifyMessageRecordEntity>{
    public NotifyMessageRecordEntity getByOrderNo(String orderNo);

    public void insertSelective(NotifyMessageRecordEntity notifyMessageRecordEntity);

    /**
     * Returns nothing, so a caller cannot tell whether a row was removed.
     */
    public void deleteByOrderNo(String orderNo);

    public List<NotifyMessageRecordEntity> getAllNotifyMessageRecord();
}
