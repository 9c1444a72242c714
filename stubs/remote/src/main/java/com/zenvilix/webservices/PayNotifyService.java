package com.zenvilix.webservices;

/** Stand-in for the API of the remote service com.zenvilix.webservices: only the members this program calls. */
public interface PayNotifyService {

    /** Takes the repayment result as JSON. */
    void handleLianLianPayResult(String payResult);
}
