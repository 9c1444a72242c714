package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.common.api.Response;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote trade service TradeQueryService of the other product (金壹贷). Its store is the list
 * of identity numbers with an active trade there, one entry per trade (setting xjd.trade.activeIdentityNos,
 * comma separated); it answers how often the identity number appears.
 */
public class TradeQueryServiceStub implements TradeQueryService {

    private List<String> activeIdentityNos;

    public void setActiveIdentityNos(String activeIdentityNos) {
        this.activeIdentityNos = Arrays.asList(StringUtils.split(activeIdentityNos, ", "));
    }

    @Override
    public Response<Integer> countUserActiveTradeByIdentityNo(String identityNo) {
        if (StringUtils.isBlank(identityNo)) {
            return Response.fail("身份证号为空");
        }
        int count = 0;
        for (String active : activeIdentityNos) {
            if (active.equals(identityNo)) {
                count++;
            }
        }
        return Response.success(count);
    }
}
