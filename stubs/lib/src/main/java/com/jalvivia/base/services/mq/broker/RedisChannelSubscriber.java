package com.jalvivia.base.services.mq.broker;

import com.jalvivia.base.services.mq.consumer.CallerManager;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.context.SmartLifecycle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPubSub;

/**
 * Stand-in for the consumer side of the Aliyun MQ (ONS) broker: on its own thread, subscribes to the Redis channel
 * named after the topic and hands each message (the JSON RedisChannelProducer publishes, or any other system's)
 * to the program's CallerManager bean. Started and stopped with the Spring context; does nothing in a context
 * without a CallerManager.
 */
public class RedisChannelSubscriber implements SmartLifecycle, BeanFactoryAware {

    private static Log logger = LogFactory.getLog(RedisChannelSubscriber.class);

    private final JedisPool jedisPool;

    private final String topic;

    private BeanFactory beanFactory;

    private volatile boolean running;

    /** Redis keeps no message for a channel nobody listens to, so the context starts once the subscription stands. */
    private final CountDownLatch subscribed = new CountDownLatch(1);

    private final JedisPubSub pubSub = new JedisPubSub() {
        @Override
        public void onSubscribe(String channel, int subscribedChannels) {
            subscribed.countDown();
        }

        @Override
        public void onMessage(String channel, String message) {
            try {
                callerManager.nodifyCallers(message);
            } catch (RuntimeException e) {
                logger.error("处理MQ消息失败,topic:{},message:{}", channel, message, e);
            }
        }
    };

    private CallerManager callerManager;

    public RedisChannelSubscriber(JedisPool jedisPool, String topic) {
        this.jedisPool = jedisPool;
        this.topic = topic;
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    @Override
    public void start() {
        callerManager = beanFactory.getBeanProvider(CallerManager.class).getIfAvailable();
        if (callerManager == null) {
            return;
        }
        running = true;
        Thread thread = new Thread(this::listen, "mq-subscriber-" + topic);
        thread.setDaemon(true);
        thread.start();
        try {
            subscribed.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void listen() {
        while (running) {
            try (Jedis jedis = jedisPool.getResource()) {
                logger.info("订阅MQ topic:{}", topic);
                jedis.subscribe(pubSub, topic);
            } catch (RuntimeException e) {
                logger.warn("订阅MQ topic:{}失败,1秒后重试:{}", topic, String.valueOf(e));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    @Override
    public void stop() {
        running = false;
        if (pubSub.isSubscribed()) {
            pubSub.unsubscribe();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
