/*
 * Declares creation and per-user retrieval of emergency contacts, plus converters that turn a
 * channel's order add-info object into saved contacts. Each channel-specific add-info type has its
 * own converter. The generic OrderAddInfo converter comes both with and without an
 * OrderOpenTypeEnum argument.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.EmergentContactVO;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderAddInfo;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.util.List;

public interface EmergentContactService {

    /**
     * Returns an int rather than the created contact, so callers get no contact object back.
     */
    int createEmergentContact(EmergentContactVO emergentContact);


    /**
     * Returns a list, since the signature allows one user id to map to several contacts.
     */
    List<EmergentContactVO> getEmergentContactByUserId(Long userId);

    /**
     * 转换OrderAddInfo--emergentContact对象，保存联系人信息
     *
     * @param orderAddInfo
     */
    void convertOrderAddInfo(OrderAddInfo orderAddInfo);

    /**
     * 转换OrderAddInfo--emergentContact对象，保存联系人信息
     *
     * @param orderAddInfo
     * @param orderOpenType
     */
    void convertOrderAddInfo(OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenType);

    /**
     * 转换JkzjOrderAddInfo--emergentContact对象，保存联系人信息
     *
     * @param orderAddInfo
     */
    void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo);

    /**
     * 转换Qihu360OrderAddInfo--emergentContact对象，保存联系人信息
     *
     * @param orderAddInfo
     */
    void convertQihu360OrderAddInfo(Qihu360OrderAddInfo orderAddInfo);

    /**
     * Bly counterpart of the converters above, taking BlyOrderAddInfo with no channel argument.
     */
    void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo);

}
