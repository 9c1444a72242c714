package com.jalvivia.turnover.openapi.stubs.remote;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.zenvilix.webservices.PayNotifyService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote service PayNotifyService, which takes a LianLian repayment result. It checks the
 * result has its order, periods, amount and pay date, and records it in memory once per order and periods: a
 * repeated or incomplete result is refused with an exception.
 */
public class PayNotifyServiceStub implements PayNotifyService {

    private static Log logger = LogFactory.getLog(PayNotifyServiceStub.class);

    private final Map<String, String> handled = new ConcurrentHashMap<>();

    @Override
    public void handleLianLianPayResult(String payResult) {
        JSONObject result = JSONObject.parseObject(payResult);
        String orderNo = result.getString("order_no");
        String periodNos = result.getString("period_nos");
        if (StringUtils.isAnyBlank(orderNo, periodNos, result.getString("money_order"), result.getString("user_pay_date"))) {
            throw new IllegalArgumentException("还款结果不完整: " + payResult);
        }
        if (handled.putIfAbsent(orderNo + "_" + periodNos, payResult) != null) {
            throw new IllegalStateException("还款结果已处理: " + orderNo + ", periodNos " + periodNos);
        }
        logger.info("[stand-in] repayment result recorded: {}", payResult);
    }
}
