package com.zenvilix.pay.client.service;

import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.domain.fc.BindCardConfirmRequest;
import com.zenvilix.pay.domain.fc.BindCardConfirmResponse;
import com.zenvilix.pay.domain.fc.BindCardRequest;
import com.zenvilix.pay.domain.fc.BindCardResponse;

/** Stand-in for the API of the remote payment service com.zenvilix.pay.client (card signing): only the members this program calls. */
public interface FcPaymentService {

    BindCardResponse bindCard(PaymentSysEnum paymentSys, BindCardRequest bindCardRequest);

    BindCardConfirmResponse bindCardConfirm(BindCardConfirmRequest bindCardConfirmRequest);
}
