package com.jalvivia.base.services.mq.broker;

import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.Producer;
import com.aliyun.openservices.ons.api.SendCallback;
import com.aliyun.openservices.ons.api.SendResult;
import com.aliyun.openservices.ons.api.exception.ONSClientException;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Stand-in for the Aliyun MQ (ONS) broker behind the real ons-client Producer: each Message, as fastjson JSON of
 * the ONS Message (topic, tag, key, msgID, body in base64...), is published on the Redis channel named after its
 * topic, where RedisChannelSubscriber picks it up.
 */
public class RedisChannelProducer implements Producer {

    private final JedisPool jedisPool;

    private volatile boolean started;

    public RedisChannelProducer(JedisPool jedisPool) {
        this.jedisPool = jedisPool;
    }

    @Override
    public SendResult send(Message message) {
        if (message.getMsgID() == null) {
            message.setMsgID(UUID.randomUUID().toString().replace("-", ""));
        }
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.publish(message.getTopic(), JSONObject.toJSONString(message));
        } catch (RuntimeException e) {
            throw new ONSClientException(e);
        }
        SendResult sendResult = new SendResult();
        sendResult.setMessageId(message.getMsgID());
        sendResult.setTopic(message.getTopic());
        return sendResult;
    }

    @Override
    public void sendOneway(Message message) {
        send(message);
    }

    @Override
    public void sendAsync(Message message, SendCallback sendCallback) {
        sendCallback.onSuccess(send(message));
    }

    @Override
    public void setCallbackExecutor(ExecutorService callbackExecutor) {
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isClosed() {
        return !started;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void updateCredential(Properties credentialProperties) {
    }

    @Override
    public void shutdown() {
        started = false;
    }
}
