/*
 * Extends the shared BaseService for a BaseEntity type and adds one lookup that resolves a Long
 * channel id from an OrderOpenTypeEnum.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface CmsChannelService<T extends BaseEntity> extends BaseService<T> {

    /**
     * 获取渠道Id
     */
    Long getChannelId(OrderOpenTypeEnum topchannel);
}
