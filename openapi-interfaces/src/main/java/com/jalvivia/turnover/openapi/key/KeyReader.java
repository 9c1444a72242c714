/*
 * Interface for key handling keyed by order open type: it returns a KeyPair per type, parses an
 * RSAPublicKey from a string, checks a byte signature against content with such a key, and signs
 * or checks parameter maps and strings.
 */
package com.jalvivia.turnover.openapi.key;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;

public interface KeyReader {

    KeyPair getKeyPair(OrderOpenTypeEnum orderOpenType);

    RSAPublicKey loadPublicKey(String publicKey) throws Exception;

    boolean doCheck(String content, byte[] sign, RSAPublicKey publicKey) throws SignatureException;

    boolean md5verify(Map parameters, String sign);

    String md5Sign(Map paramsmap);

    String rsaSign(String params, String privateKey);
}
