/*
 * Declares the LianLian card-binding contract: one call builds a WAP URL string from a bind
 * request and order-open type, the other takes the bind result notification.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.youqian.openapi.domain.BindCardResultReq;
import com.jalvivia.youqian.openapi.domain.LianLianBindCardReq;
import com.jalvivia.youqian.openapi.enums.OrderOpenTypeEnum;

public interface BindCardService {
    String lianlianBindCardWapUrl(LianLianBindCardReq req, OrderOpenTypeEnum type );

    void lianlianBindCardNotify(BindCardResultReq bindCardResultReq, String userId, String orderId);
}
