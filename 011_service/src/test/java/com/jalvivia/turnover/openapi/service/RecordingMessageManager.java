package com.jalvivia.turnover.openapi.service;

import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test double of 009's MessageManagerImpl: records the messages sent. */
public class RecordingMessageManager implements MessageManager {

    public final List<MqMessage> sent = new CopyOnWriteArrayList<>();

    @Override
    public String send(MqMessage mqMessage) {
        sent.add(mqMessage);
        return mqMessage.getMsgId();
    }

    /** Tags of the messages sent about the order, in order. */
    public String tagsOf(String orderNo) {
        StringBuilder tags = new StringBuilder();
        for (MqMessage m : sent) {
            if (m.getBody() instanceof OrderMqMessage && orderNo.equals(((OrderMqMessage) m.getBody()).getOrderNo())) {
                tags.append(tags.length() > 0 ? "," : "").append(m.getTag());
            }
        }
        return tags.toString();
    }
}
