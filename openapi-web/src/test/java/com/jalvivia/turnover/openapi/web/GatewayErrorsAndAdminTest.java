/*
 * Checks the error codes in the gateway's JSON body and the text of the admin GET routes;
 * gateway() already asserts HTTP 200 on every post.
 */
package com.jalvivia.turnover.openapi.web;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;

import org.junit.Test;

import static org.hamcrest.CoreMatchers.allOf;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

/** The dispatcher's unknown method, the exception handler's error codes (an unknown order), and OkController's string routes. */
public class GatewayErrorsAndAdminTest extends GatewayTestBase {

    @Test
    public void unknownMethodAndFailingCallAnswerHttp200WithTheirErrorCode() throws Exception {
        // An unknown method answers INVALID_URL_ADDRESS both without a channel segment and under
        // openrong360.
        int invalidUrl = BasicErrorCodeEnum.INVALID_URL_ADDRESS.getCode();
        assertEquals(invalidUrl, gateway("v1.api.no.such.method", "{}").getIntValue("code"));
        assertEquals(invalidUrl, gateway("openrong360/v1.api.no.such.method", "{}").getIntValue("code"));
        // an ApplicationException of the service, unwrapped from the dispatcher's reflective call
        String unknownOrder = "{\"order_no\":\"" + unique("X", 12) + "\"}";
        // A fresh "X" number matches no order; the status and plan methods answer
        // ORDER_NOT_EXSIST, while approve.result and bindcard answer ORDER_NO_NOT_FIND_ERROR.
        assertEquals(BizErrorMsgEnum.ORDER_NOT_EXSIST.getCode().intValue(), gateway("v1.api.borrow.status", unknownOrder).getIntValue("code"));
        assertEquals(BizErrorMsgEnum.ORDER_NOT_EXSIST.getCode().intValue(), gateway("v1.api.qihu360.borrow.repaymentPlan", unknownOrder).getIntValue("code"));
        assertEquals(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR.getCode().intValue(), gateway("v1.api.qihu360.loan.approve.result", unknownOrder).getIntValue("code"));
        assertEquals(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR.getCode().intValue(), gateway("v1.api.qihu360.user.bindcard", unknownOrder).getIntValue("code"));
    }

    /** The routes that answer a string, in UTF-8. */
    @Test
    public void adminRoutesAnswer() throws Exception {
        // /ok and /config answer the same "ok".
        mvc.perform(get("/ok")).andExpect(content().string("ok"));
        mvc.perform(get("/config")).andExpect(content().string("ok"));
        // Only the fixed start and end are checked; the text between them varies.
        mvc.perform(get("/closeOrder")).andExpect(content().string(allOf(startsWith("日期："), endsWith(",重发绑卡成功反馈结束"))));
    }
}
