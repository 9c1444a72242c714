/*
 * A serializable holder of a message's topic, tag, key, id, delivery time and body.
 */
package com.jalvivia.base.services.mq;

import java.io.Serializable;

/** Stand-in for the maker's library com.jalvivia.base.services.mq: a message to send, as its callers build it. */
public class MqMessage implements Serializable {

    private String topic;

    private String tag;

    private String key;

    private String msgId;

    private long startDeliverTime;

    private Object body;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getKey() {
        return key;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getStartDeliverTime() {
        return startDeliverTime;
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
