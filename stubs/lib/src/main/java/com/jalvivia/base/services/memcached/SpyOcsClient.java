package com.jalvivia.base.services.memcached;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

import net.spy.memcached.MemcachedClient;

/**
 * Stand-in for the maker's library com.jalvivia.base.services.memcached over Aliyun OCS, which can't be had: hands on
 * to spymemcached against a memcached; the connection is made on first use.
 */
public class SpyOcsClient {

    private final String host;

    private final int port;

    private MemcachedClient client;

    public SpyOcsClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    private synchronized MemcachedClient client() {
        if (client == null) {
            try {
                client = new MemcachedClient(new InetSocketAddress(host, port));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return client;
    }

    public Object get(String key) {
        return client().get(key);
    }

    public void setInMinutes(String key, Object value, int minutes) {
        client().set(key, minutes * 60, value);
    }

    public synchronized void shutdown() {
        if (client != null) {
            client.shutdown();
        }
    }
}
