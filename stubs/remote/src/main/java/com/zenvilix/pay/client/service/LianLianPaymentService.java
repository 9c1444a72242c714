package com.zenvilix.pay.client.service;

import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.domain.lianlian.BankCardQueryResponse;
import com.zenvilix.pay.domain.lianlian.LianLianPayInfo;
import com.zenvilix.pay.domain.lianlian.LianLianPayQueryResponse;
import com.zenvilix.pay.domain.lianlian.RepaymentWapRequest;

/** Stand-in for the API of the remote payment service com.zenvilix.pay.client (LianLian): only the members this program calls. */
public interface LianLianPaymentService {

    BankCardQueryResponse queryBankCardBin(Long userId, String cardNo);

    LianLianPayQueryResponse queryLianLianPayResult(LianLianPayInfo lianLianPayInfo);

    /** Returns the URL of the WAP payment page. */
    String repaymentWap(PaymentSysEnum paymentSys, RepaymentWapRequest repaymentWapRequest);
}
