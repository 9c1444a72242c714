package com.jalvivia.base.services.mq.producer;

import com.jalvivia.base.services.mq.MqMessage;

/** Stand-in for the maker's library com.jalvivia.base.services.mq.producer: sends a message, returns its id. */
public interface MessageManager {

    String send(MqMessage mqMessage);
}
