/*
 * MyBatis mapper for notify-message records keyed by order number: fetch one, delete by order
 * number, or list them all.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.entity.NotifyMessageRecordEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NotifyMessageRecordMapper {
    /**
     * Returns null when nothing matches; MyBatis throws if several rows match.
     */
    NotifyMessageRecordEntity getByOrderNo(@Param("orderNo") String orderNo);

    void deleteByOrderNo(@Param("orderNo") String orderNo);

    List<NotifyMessageRecordEntity> getAllNotifyMessageRecord();
}
