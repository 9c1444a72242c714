package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.turnover.openapi.web.GatewayTestBase;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The gateway tests' contexts, and the partners as one MockWebServer on 127.0.0.1:9090 (where the shipped
 * openapi.<channel>.callerUrl settings point): it keeps every request, answers BLY with a response signed by BLY's
 * key and the others with error 200, unless a test set an answer for a marker its request carries.
 */
public abstract class PartnerTestBase extends GatewayTestBase {

    protected static final Properties KEYS = new Properties();
    protected static final List<RecordedRequest> RECEIVED = new CopyOnWriteArrayList<>();
    protected static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger();
    private static MockWebServer partner;

    @BeforeClass
    public static synchronized void startPartner() throws Exception {
        if (partner != null) {
            return;
        }
        KEYS.load(PartnerTestBase.class.getResourceAsStream("/partner-keys.properties"));
        partner = new MockWebServer();
        partner.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                RECEIVED.add(request);
                String body = request.getBody().clone().readUtf8();
                for (Map.Entry<String, String> answer : ANSWERS.entrySet()) {
                    if (body.contains(answer.getKey())) {
                        return new MockResponse().setBody(answer.getValue());
                    }
                }
                if (request.getPath().startsWith("/openbly")) {
                    TreeMap<String, Object> response = new TreeMap<>();
                    response.put("ret_code", "0000");
                    response.put("ret_msg", "交易成功");
                    response.put("sign", sign("openbly", joined(response)));
                    return new MockResponse().setBody(new JSONObject().fluentPut("response", response).toJSONString());
                }
                return new MockResponse().setBody("{\"error\":200,\"msg\":\"成功\"}");
            }
        });
        partner.start(java.net.InetAddress.getByName("127.0.0.1"), 9090);
    }

    /** A number no earlier run used. */
    protected static String unique(String prefix) {
        return prefix + System.currentTimeMillis() + SEQ.incrementAndGet();
    }

    /** The "k=v&..." string of the fields but sign, keys in order, nulls left out: what both sides sign. */
    protected static String joined(Map<String, ?> fields) {
        return new TreeMap<String, Object>(fields).entrySet().stream()
                .filter(e -> e.getValue() != null && !"sign".equals(e.getKey()))
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
    }

    /** Signs as the partner of the channel does. */
    protected static String sign(String channel, String content) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                    Base64.getDecoder().decode(KEYS.getProperty(channel + ".partnerPrivateKey")))));
            signature.update(content.getBytes("UTF-8"));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits for the request the partner received at the path whose body holds the marker, checks its
     * signature with our public key of the channel (the path's first segment), and returns its fields.
     */
    protected static JSONObject received(String path, String marker) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            for (RecordedRequest request : RECEIVED) {
                String body = request.getBody().clone().readUtf8();
                if (request.getPath().equals(path) && body.contains(marker)) {
                    assertTrue("POST", "POST".equals(request.getMethod()));
                    JSONObject fields = JSONObject.parseObject(body);
                    String channel = path.split("/")[1];
                    Signature signature = Signature.getInstance("SHA1withRSA");
                    signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                            Base64.getDecoder().decode(KEYS.getProperty(channel + ".ourPublicKey")))));
                    signature.update(joined(fields).getBytes("UTF-8"));
                    assertTrue("signed with the " + channel + " key: " + body,
                            signature.verify(Base64.getDecoder().decode(fields.getString("sign"))));
                    return fields;
                }
            }
            Thread.sleep(100);
        }
        fail("the partner received nothing at " + path + " about " + marker + "; it received "
                + RECEIVED.stream().map(RecordedRequest::getPath).collect(Collectors.toList()));
        return null;
    }

    /** The ONS Message JSON the broker carries, as another system would publish it. */
    protected static String message(String tag, Object body) {
        return new JSONObject().fluentPut("topic", "TURNOVER_OPENAPI").fluentPut("tag", tag)
                .fluentPut("body", JSONObject.toJSONString(body).getBytes(java.nio.charset.StandardCharsets.UTF_8))
                .toJSONString();
    }
}
