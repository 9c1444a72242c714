/*
 * Tells an order's partner that card binding succeeded. It parses the queue message, finds the
 * partner type from the stored order by order number, and looks up that partner's method for the
 * BIND_CARD_SUCCESS tag. It then posts a signed request through the base class synchronously.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.BindStatusEnum;
import com.jalvivia.turnover.openapi.enums.CallerMethodEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import org.springframework.stereotype.Service;

@Service
@Module("绑卡结果反馈")
@MessageTag(value = "BIND_CARD_SUCCESS", desc = "绑卡结果反馈")
public class BindCardFeedbackCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(BindCardFeedbackCaller.class);

    @Override
    public CallerResponse synCall(String message) {

        OrderMqMessage orderMqMessage = JSONObject.parseObject(message, OrderMqMessage.class);
        logger.info("=======================绑卡结果反馈======================，消息orderMqMessage："
                + JSONObject.toJSONString(orderMqMessage));

        String orderNo = orderMqMessage.getOrderNo();
        // The partner type comes from the order number here, not the borrow id, so an order record
        // must already exist for that number.
        OrderOpenTypeEnum typeEnum = this.getOrderOpenTypeByOrderNo(orderNo);
        CallerMethodEnum callerMethodEnum = CallerMethodEnum.getEnumByTagNameAndTypeName(
                "BIND_CARD_SUCCESS", typeEnum.getName());
        QueryParams queryParams = new QueryParams();
        queryParams.setMethod(callerMethodEnum.getMethod());
        queryParams.addParam("order_no", orderNo);
        // The status sent is always BIND_SUCCESS, because this caller handles only the
        // bind-success tag.
        queryParams.addParam("bind_status", BindStatusEnum.BIND_SUCCESS.getValue());
        queryParams.addParam("reason", "");

        // The reply's signature is not verified here; the response is only logged and returned.
        CallerResponse response = new HttpPost<>().synchronousPost(createRequest(queryParams, typeEnum), typeEnum);
        logger.info("=======================绑卡结果反馈======================,response:"
                + JSONObject.toJSONString(response) + ",orderNo:"
                + orderMqMessage.getOrderNo()
                + ",borrowId:" + orderMqMessage.getBorrowId() + ",queryParams:"
                + JSONObject.toJSONString(queryParams));
        return response;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}
