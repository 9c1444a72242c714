package com.zenvilix.pay.client.enums;

/** Stand-in for the maker's library com.zenvilix.pay.client: only the members this program calls. */
public enum PaymentSysEnum {
    SDZZ
}
