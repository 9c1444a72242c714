package com.zenvilix.api.consts;

/** Stand-in for the maker's library com.zenvilix.api: only the members this program calls. */
public class BankConsts {

    /** Minutes a pending card binding is kept. */
    public static final int BIND_USER_CARD_MIN = 30;
}
