package com.jalvivia.turnover.openapi.service;

import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.stubs.remote.FcPaymentServiceStub;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;

/** Binding a card to an order's user at the payment channel, as 360's gateway methods do it. */
public class BindCardTest extends ServiceTestBase {

    private static final OrderOpenTypeEnum QIHU = OrderOpenTypeEnum.QIHU_360_ORDER;

    @Autowired
    private Qihu360BaseOpenApiService qihu360Service;
    @Autowired
    private FcPaymentServiceStub fcPaymentService;

    private BindCardReq request(String orderNo, String mobile, String identityNo, String card) {
        BindCardReq req = new BindCardReq();
        req.setOrderNo(orderNo);
        req.setRealName("张三");
        req.setIdCard(identityNo);
        req.setBank("ICBC");
        req.setBankAccount(card);
        req.setMobile(mobile);
        req.setBankAddress("北京");
        return req;
    }

    @Test
    public void bindAndConfirmSignTheCardAndTellThePartner() {
        String no = "C" + next(), mobile = "1" + next().substring(1), idNo = "4401" + next() + "123", card = "622202" + next();
        long userId = user(mobile, idNo, null);
        open(no, QIHU, null, userId);

        assertEquals(0, qihu360Service.bindCard(request(no, mobile, idNo, card), QIHU).getBindStatus());
        assertEquals("", messageManager.tagsOf(no));
        BindCardConfirmReq confirm = new BindCardConfirmReq();
        confirm.setOrderNo(no);
        confirm.setVerifyCode(fcPaymentService.sentCode(mobile));
        assertEquals("0", qihu360Service.bindCardComfirm(confirm, QIHU).getCode());

        assertEquals(card, jdbc().queryForObject("SELECT credit_card_no FROM user_cash_detail WHERE user_id = ? AND is_credit_card_valid = 2",
                String.class, userId));
        assertEquals("CREATE_ORDER,BIND_CARD_SUCCESS", messageManager.tagsOf(no));

        // the same card again is bound at once
        assertEquals(1, qihu360Service.bindCard(request(no, mobile, idNo, card), QIHU).getBindStatus());

        // another user, with a card of their own, can't take this card signed to the first one
        String no2 = "C" + next(), mobile2 = "1" + next().substring(1), idNo2 = "4401" + next() + "123";
        long userId2 = user(mobile2, idNo2, "622202" + next());
        open(no2, QIHU, null, userId2);
        assertEquals("当前银行卡已签约，请更换未签约的银行卡", failure(() -> qihu360Service.bindCard(request(no2, mobile2, idNo2, card), QIHU)).getMessage());
        assertEquals("", messageManager.tagsOf(no2));
    }
}
