package com.jalvivia.xjd.trade.client.trade;

import com.jalvivia.common.api.Response;

/** Stand-in for the API of the remote trade service com.jalvivia.xjd.trade.client: only the members this program calls. */
public interface TradeQueryService {

    /** The number of the person's trades still active in the other product (金壹贷). */
    Response<Integer> countUserActiveTradeByIdentityNo(String identityNo);
}
