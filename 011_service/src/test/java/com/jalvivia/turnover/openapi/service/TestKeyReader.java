package com.jalvivia.turnover.openapi.service;

import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.key.KeyPair;
import com.jalvivia.turnover.openapi.key.KeyReader;

import java.security.interfaces.RSAPublicKey;
import java.util.Map;
import java.util.TreeMap;

/** Test double of 009's KeyReaderImpl: only md5Sign, which 011 calls (a fixed function of the sorted params). */
public class TestKeyReader implements KeyReader {

    @Override
    public String md5Sign(Map paramsmap) {
        return Integer.toHexString(new TreeMap<Object, Object>(paramsmap).toString().hashCode());
    }

    @Override
    public KeyPair getKeyPair(OrderOpenTypeEnum orderOpenType) { throw new UnsupportedOperationException(); }

    @Override
    public RSAPublicKey loadPublicKey(String publicKeyX) { throw new UnsupportedOperationException(); }

    @Override
    public boolean doCheck(String content, byte[] sign, RSAPublicKey publicKey) { throw new UnsupportedOperationException(); }

    @Override
    public boolean md5verify(Map parameters, String sign) { throw new UnsupportedOperationException(); }

    @Override
    public String rsaSign(String params, String PrivateKey) { throw new UnsupportedOperationException(); }
}
