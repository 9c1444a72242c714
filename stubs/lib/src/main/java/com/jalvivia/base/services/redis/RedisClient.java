package com.jalvivia.base.services.redis;

import java.nio.charset.StandardCharsets;

import org.springframework.util.SerializationUtils;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/** Stand-in for the maker's library com.jalvivia.base.services.redis: hands on to jedis; values are Java-serialized. */
public class RedisClient {

    private final JedisPool jedisPool;

    public RedisClient(JedisPool jedisPool) {
        this.jedisPool = jedisPool;
    }

    public Object get(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            return SerializationUtils.deserialize(jedis.get(key.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Stores the value for the given number of seconds. */
    public void set(String key, Object value, int seconds) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.setex(key.getBytes(StandardCharsets.UTF_8), seconds, SerializationUtils.serialize(value));
        }
    }
}
