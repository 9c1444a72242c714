package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.LianLianPaymentService;
import com.zenvilix.pay.domain.lianlian.BankCardQueryResponse;
import com.zenvilix.pay.domain.lianlian.LianLianPayInfo;
import com.zenvilix.pay.domain.lianlian.LianLianPayQueryResponse;
import com.zenvilix.pay.domain.lianlian.RepaymentWapRequest;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote LianLian payment service LianLianPaymentService. The card BIN query answers from a
 * small table of BINs (first six digits) of the banks the program supports ("0000" and the bank's name, else
 * "5002"); a WAP repayment is recorded as WAITING under its order number and answered with the URL of the
 * payment page (setting lianlian.wap.url); the pay query answers the recorded state of the order.
 */
public class LianLianPaymentServiceStub implements LianLianPaymentService {

    private static Log logger = LogFactory.getLog(LianLianPaymentServiceStub.class);

    private static final Map<String, String> BINS = new HashMap<>();

    static {
        for (String bin : new String[]{"622202", "622208", "621226"}) BINS.put(bin, "工商银行");
        for (String bin : new String[]{"621700", "622700", "436742"}) BINS.put(bin, "建设银行");
        for (String bin : new String[]{"622848", "622845"}) BINS.put(bin, "农业银行");
        for (String bin : new String[]{"621661", "621785", "456351"}) BINS.put(bin, "中国银行");
        for (String bin : new String[]{"622588", "621483", "410062"}) BINS.put(bin, "招商银行");
    }

    private final Map<String, String> payStates = new ConcurrentHashMap<>();

    private String wapUrl;

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    @Override
    public BankCardQueryResponse queryBankCardBin(Long userId, String cardNo) {
        BankCardQueryResponse response = new BankCardQueryResponse();
        String bankName = cardNo != null && cardNo.matches("\\d{15,19}") ? BINS.get(cardNo.substring(0, 6)) : null;
        if (bankName == null) {
            response.setRetCode("5002");
            response.setRetMsg("无效的银行卡号或暂不支持该银行卡");
        } else {
            response.setRetCode("0000");
            response.setRetMsg("交易成功");
            response.setBankName(bankName);
        }
        return response;
    }

    @Override
    public LianLianPayQueryResponse queryLianLianPayResult(LianLianPayInfo lianLianPayInfo) {
        LianLianPayQueryResponse response = new LianLianPayQueryResponse();
        response.setResultPay(payStates.get(String.valueOf(lianLianPayInfo.getNoOrder())));
        return response;
    }

    @Override
    public String repaymentWap(PaymentSysEnum paymentSys, RepaymentWapRequest request) {
        if (StringUtils.isAnyBlank(request.getNoOrder(), request.getCardNo(), request.getUserId())
                || new BigDecimal(request.getMoneyOrder()).signum() <= 0) {
            throw new IllegalArgumentException("连连WAP还款参数错误: " + request.getNoOrder());
        }
        payStates.put(request.getNoOrder(), "WAITING");
        logger.info("[stand-in {}] WAP repayment {} of {}", paymentSys, request.getNoOrder(), request.getMoneyOrder());
        return wapUrl + "?no_order=" + request.getNoOrder() + "&money_order=" + request.getMoneyOrder()
                + "&url_return=" + URLEncoder.encode(StringUtils.defaultString(request.getUrlReturn()), StandardCharsets.UTF_8);
    }
}
