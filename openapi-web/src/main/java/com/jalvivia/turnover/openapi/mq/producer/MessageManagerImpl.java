/*
 * Sends an MqMessage through the injected ONS Producer. It copies the tag, topic, key, message id
 * and start delivery time onto an ONS Message, sends it, and returns the message id from the send
 * result. An ONSClientException from the send is logged together with the whole message as JSON,
 * then rethrown to the caller.
 */
package com.jalvivia.turnover.openapi.mq.producer;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.SendResult;
import com.aliyun.openservices.ons.api.exception.ONSClientException;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.service.utils.TopicType;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessageManagerImpl implements MessageManager {

    private static Log logger = LogFactory.getLog(MessageManagerImpl.class);

    @Autowired
    private Producer producer;

    @Override
    public String send(MqMessage mqMessage) {
        Message message = new Message();
        // Body is serialised to JSON by fastjson, then turned to UTF-8 bytes, as the consumer
        // decodes it.
        message.setBody(JSONObject.toJSONString(mqMessage.getBody()).getBytes(StandardCharsets.UTF_8));
        // Tag, topic, key, id and start delivery time are copied unchanged from the MqMessage.
        message.setTag(mqMessage.getTag());
        message.setTopic(mqMessage.getTopic());
        message.setKey(mqMessage.getKey());
        message.setMsgID(mqMessage.getMsgId());
        message.setStartDeliverTime(mqMessage.getStartDeliverTime());
        SendResult sendResult;
        try {
            sendResult = producer.send(message);
            logger.info("send success,messageId:" + sendResult.getMessageId(), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        } catch (ONSClientException e) {
            logger.error("发送失败,message:" + JSONObject.toJSONString(message), TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            throw e;
        }
        // sendResult is always assigned when this line is reached, because a caught exception is
        // rethrown; the null check covers a send that returns null.
        return sendResult != null ? sendResult.getMessageId() : null;
    }
}
