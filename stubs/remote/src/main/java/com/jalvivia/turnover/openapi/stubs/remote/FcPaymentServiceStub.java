package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.zenvilix.pay.client.enums.PaymentSysEnum;
import com.zenvilix.pay.client.service.FcPaymentService;
import com.zenvilix.pay.domain.fc.BindCardConfirmRequest;
import com.zenvilix.pay.domain.fc.BindCardConfirmResponse;
import com.zenvilix.pay.domain.fc.BindCardRequest;
import com.zenvilix.pay.domain.fc.BindCardResponse;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote card-signing service FcPaymentService. Like the channel: a first bind of a card sends
 * a random 6-digit verify code to the mobile and answers "0" with a serial number; a second bind of the same
 * card and user within a minute answers "1001" "验证码已发送"; a confirm signs the card only with the serial
 * number and code it issued; a bind of a signed card answers "120" (已签约). The code goes to the log, as the
 * SMS the user would get, and can be read back through sentCode(mobile). Everything is kept in memory.
 */
public class FcPaymentServiceStub implements FcPaymentService {

    private static Log logger = LogFactory.getLog(FcPaymentServiceStub.class);

    private final SecureRandom random = new SecureRandom();
    /** serial number -> pending bind */
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    /** card number -> user account id it is signed to */
    private final Map<String, String> signedCards = new ConcurrentHashMap<>();
    /** mobile -> last code sent to it */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    private static class Pending {
        BindCardRequest request;
        String code;
        long sentAt;
    }

    @Override
    public BindCardResponse bindCard(PaymentSysEnum paymentSys, BindCardRequest request) {
        BindCardResponse response = new BindCardResponse();
        if (StringUtils.isAnyBlank(request.getThirdUserId(), request.getBankAccount(), request.getMobile())) {
            response.setCode("1002");
            response.setMsg("绑卡参数不完整");
            return response;
        }
        String signedTo = signedCards.get(request.getBankAccount());
        if (signedTo != null) {
            response.setCode("120");
            response.setMsg("已签约");
            response.setUserAccountId(signedTo);
            return response;
        }
        for (Pending p : pending.values()) {
            if (p.request.getThirdUserId().equals(request.getThirdUserId()) && p.request.getBankAccount().equals(request.getBankAccount())
                    && System.currentTimeMillis() - p.sentAt < 60000L) {
                response.setCode("1001");
                response.setMsg("验证码已发送，请稍后再试");
                return response;
            }
        }
        Pending p = new Pending();
        p.request = request;
        p.code = String.format("%06d", random.nextInt(1000000));
        p.sentAt = System.currentTimeMillis();
        String serialNo = UUID.randomUUID().toString().replace("-", "");
        pending.put(serialNo, p);
        sentCodes.put(request.getMobile(), p.code);
        logger.info("[stand-in {}] verify code {} sent to {}, serialNo={}", paymentSys, p.code, request.getMobile(), serialNo);
        response.setCode("0");
        response.setMsg("验证码已发送");
        response.setSerialNo(serialNo);
        response.setUserAccountId(accountId(request.getThirdUserId()));
        return response;
    }

    @Override
    public BindCardConfirmResponse bindCardConfirm(BindCardConfirmRequest request) {
        BindCardConfirmResponse response = new BindCardConfirmResponse();
        Pending p = request.getSerialNo() == null ? null : pending.get(request.getSerialNo());
        if (p == null || !p.request.getThirdUserId().equals(request.getThirdUserId())) {
            response.setCode("1003");
            response.setMsg("绑卡流水号不存在，请重新绑卡");
        } else if (!p.code.equals(request.getVerifyCode())) {
            response.setCode("1004");
            response.setMsg("验证码错误");
        } else {
            pending.remove(request.getSerialNo());
            signedCards.put(p.request.getBankAccount(), accountId(request.getThirdUserId()));
            response.setCode("0");
            response.setMsg("签约成功");
        }
        return response;
    }

    /** The last verify code sent to the mobile, or null. */
    public String sentCode(String mobile) {
        return sentCodes.get(mobile);
    }

    private String accountId(String thirdUserId) {
        return "FC" + thirdUserId;
    }
}
