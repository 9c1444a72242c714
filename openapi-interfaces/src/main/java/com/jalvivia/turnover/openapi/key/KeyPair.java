package com.jalvivia.turnover.openapi.key;

/**
 * One channel's keys: our app id there, the partner's callback URL, the partner's public key
 * (base64 X.509) and our private key (base64 PKCS#8).
 */
public class KeyPair {

    private String appId;
    private String callerUrl;
    private String publicKey;
    private String privateKey;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCallerUrl() {
        return callerUrl;
    }

    public void setCallerUrl(String callerUrl) {
        this.callerUrl = callerUrl;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }
}
