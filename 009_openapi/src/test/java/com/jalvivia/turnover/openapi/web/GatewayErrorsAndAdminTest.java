package com.jalvivia.turnover.openapi.web;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;

import org.junit.Test;
import org.springframework.http.MediaType;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** The dispatcher's unknown method, the exception handler's error code, and OkController's admin routes. */
public class GatewayErrorsAndAdminTest extends GatewayTestBase {

    @Test
    public void unknownMethodAndFailingCallAnswerHttp200WithTheirErrorCode() throws Exception {
        int invalidUrl = BasicErrorCodeEnum.INVALID_URL_ADDRESS.getCode();
        assertEquals(invalidUrl, gateway("v1.api.no.such.method", "{}").getIntValue("code"));
        assertEquals(invalidUrl, gateway("openrong360/v1.api.no.such.method", "{}").getIntValue("code"));
        // an ApplicationException of the service, unwrapped from the dispatcher's reflective call
        assertEquals(BizErrorMsgEnum.ORDER_NOT_EXSIST.getCode().intValue(),
                gateway("v1.api.borrow.status", "{\"order_no\":\"" + unique("X", 12) + "\"}").getIntValue("code"));
    }

    @Test
    public void adminRoutesAnswer() throws Exception {
        mvc.perform(get("/ok")).andExpect(content().string("ok"));
        mvc.perform(get("/config")).andExpect(content().string("ok"));
        mvc.perform(get("/savePic")).andExpect(status().isOk());
        mvc.perform(get("/closeOrder")).andExpect(status().isOk());
        mvc.perform(get("/testCaller")).andExpect(status().isOk());
        for (String route : new String[]{"/resendPaymentFaile", "/resendPaymentSuccess", "/resendRePaymentFeedSuccess"}) {
            mvc.perform(post(route).contentType(MediaType.APPLICATION_JSON).content("{\"borrowNoList\":\"" + unique("N", 12) + "\"}"))
                    .andExpect(status().isOk());
        }
    }
}
