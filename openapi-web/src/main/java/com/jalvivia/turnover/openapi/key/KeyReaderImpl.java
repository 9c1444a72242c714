/*
 * Reads each partner channel's app id, caller URL and RSA keys from the Apollo config, and signs
 * or checks text in two ways. One is SHA1withRSA over UTF-8 bytes with base64 keys; the other is
 * lower-case hex MD5 over the parameters sorted by key, with a shared key appended. md5Sign and
 * md5verify both build on sortParamsToString, so the checked string is built exactly as the signed
 * one.
 */
package com.jalvivia.turnover.openapi.key;

import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.utils.Base64Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Component;
import org.springframework.util.DigestUtils;

/**
 * Keys per channel from the application namespace: openapi.&lt;channel name&gt;.appId / .callerUrl /
 * .publicKey / .privateKey (e.g. openapi.openbly.callerUrl); the contract link's MD5 key is
 * turnover.openapi.contract.md5Key. RSA signatures are SHA1withRSA, base64.
 */
@Component
public class KeyReaderImpl implements KeyReader {

    private static Log logger = LogFactory.getLog(KeyReaderImpl.class);

    @ApolloConfig
    private Config config;

    @Override
    public KeyPair getKeyPair(OrderOpenTypeEnum orderOpenType) {
        // A missing setting yields the default given here, not null.
        String prefix = "openapi." + orderOpenType.getName() + ".";
        KeyPair keyPair = new KeyPair();
        keyPair.setAppId(config.getProperty(prefix + "appId", ""));
        keyPair.setCallerUrl(config.getProperty(prefix + "callerUrl", ""));
        keyPair.setPublicKey(config.getProperty(prefix + "publicKey", ""));
        keyPair.setPrivateKey(config.getProperty(prefix + "privateKey", ""));
        return keyPair;
    }

    @Override
    public RSAPublicKey loadPublicKey(String publicKey) throws Exception {
        // MIME decoding skips line breaks, so a key pasted over several lines still parses; the
        // bytes must be an X.509 public key.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Utils.decode(publicKey)));
    }

    @Override
    public boolean doCheck(String content, byte[] sign, RSAPublicKey publicKey) throws SignatureException {
        try {
            // Provider or key failures surface as SignatureException, while a signature that
            // simply does not match returns false.
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(sign);
        } catch (GeneralSecurityException e) {
            throw new SignatureException(e);
        }
    }

    @Override
    public boolean md5verify(Map parameters, String sign) {
        // md5DigestAsHex yields lower-case hex and equals is case-sensitive, so a sign in upper
        // case is refused; a null sign is false without hashing.
        return sign != null && sign.equals(md5Sign(parameters));
    }

    /**
     * MD5 (lower-case hex) of the sorted "k=v&..." string followed by "&key=" and the MD5 key.
     */
    @Override
    public String md5Sign(Map paramsmap) {
        // For example, {timestamp=9, order_no=A} with key K hashes "order_no=A&timestamp=9&key=K".
        String content = sortParamsToString(paramsmap) + "&key=" + config.getProperty("turnover.openapi.contract.md5Key", "");
        return DigestUtils.md5DigestAsHex(content.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String rsaSign(String params, String privateKey) {
        return generateSHA1withRSASignature(params, privateKey);
    }

    /**
     * Keys in ascending order, entries with a null value left out: "a=1&b=2".
     */
    public static String sortParamsToString(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders keys by String.compareTo, so upper-case letters sort before
        // lower-case ones. A null key throws NullPointerException, and an empty map gives an empty
        // result.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            if (entry.getValue() != null) {
                // The separator is written only once something precedes it, so skipped nulls leave
                // no stray "&"; values are written with toString.
                sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return sb.toString();
    }

    public static String generateSHA1withRSASignature(String content, String privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            // The private key must be base64 PKCS#8, and the signature comes out as standard
            // padded base64.
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey))));
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException | RuntimeException e) {
            logger.error("RSA签名异常", e);
            throw new IllegalStateException("RSA签名异常", e);
        }
    }
}
