/*
 * Primary-key statements for notify-message records: a selective insert, a select and a plain
 * update. Deletes by order number live in NotifyMessageRecordMapper.
 */
package com.jalvivia.turnover.openService.mapper.base;

import com.jalvivia.common.mapper.BaseMapper1;
import com.jalvivia.turnover.openService.entity.NotifyMessageRecordEntity;

public interface NotifyMessageRecordPrimaryMapper extends BaseMapper1 {
    int insertSelective(NotifyMessageRecordEntity record);

    /**
     * Returns null for an unknown id.
     */
    NotifyMessageRecordEntity selectByPrimaryKey(Long id);
    int updateByPrimaryKey(NotifyMessageRecordEntity record);
}
