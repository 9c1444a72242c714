/*
 * Drives BLY's whole order flow through the gateway with a fresh order number, mobile and identity
 * number per test. bly() posts each call and checks the answer's sign against openbly.ourPublicKey
 * from partner-keys.properties, using the application's KeyReader. fullPush() creates the borrow.
 * setBorrowStatus() then stands in for the loan system, moving the borrow to approved (1) or paid
 * out (3) before the later methods are called. JUnit builds a new instance per test, so each test
 * gets its own values.
 */
package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.key.KeyReader;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * BLY (BlyOpenApiApplication, POST /gateway/openbly/{method}): the full push filters the user, stores the order
 * and creates the borrow in one call; data goes out as a JSON string and every answer is signed.
 */
public class BlyGatewayTest extends GatewayTestBase {

    /**
     * digits is a minimum width: when the counter is 123456, unique("15", 9) gives "15000123456".
     * A longer counter is kept whole, with no padding.
     */
    private final String orderNo = unique("B", 12), mobile = unique("15", 9), idCard = unique("31010119900", 7);

    /** Posts to /gateway/openbly/{method}, checks the answer's sign with our public key, answers it. */
    private JSONObject bly(String method, String bizData) throws Exception {
        // gateway() takes the method from the last path segment, so "openbly/x" posts method "x"
        // to /gateway/openbly/x.
        JSONObject response = gateway("openbly/" + method, bizData);
        Properties keys = new Properties();
        keys.load(getClass().getResourceAsStream("/partner-keys.properties"));
        KeyReader keyReader = wac.getBean(KeyReader.class);
        // The signed text is code, msg and data (if any) run together with no separator: code 200,
        // msg "成功" and no data sign "200成功".
        String signed = "" + response.get("code") + response.get("msg") + (response.containsKey("data") ? response.get("data") : "");
        assertTrue("sign of " + response, keyReader.doCheck(signed, Base64.getDecoder().decode(response.getString("sign")),
                keyReader.loadPublicKey(keys.getProperty("openbly.ourPublicKey"))));
        return response;
    }

    /**
     * extra is raw JSON appended after order_no, so it is empty or starts with a comma.
     */
    private JSONObject call(String method, String extra) throws Exception {
        return bly(method, "{\"order_no\":\"" + orderNo + "\"" + extra + "}");
    }

    /** The full push of the order, for this test's person; answers BLY's answer. */
    private JSONObject push(String orderNo) throws Exception {
        // Written with single quotes for fastjson's lenient parser; re-serialized below into the
        // standard JSON string that biz_data carries. Each push gets a new bank card number.
        String full = "{'order_info':{'order_no':'" + orderNo + "','user_name':'钱七','user_mobile':'" + mobile + "','application_amount':'500','application_term':14},"
                + "'apply_detail':{'id_card':'" + idCard + "','user_education':1,'user_income_by_card':'3000','work_period':'1','is_op_type':'1','gps_location':'121.4,31.2'},"
                + "'add_info':{'mobile':{'bill':[],'tel':[],'msg':[]}},"
                + "'order_add_info':{'order_no':'" + orderNo + "','user_marriage':'1','address_detail':'上海','phone_list':[{'phone':'13900000000','name':'李四'}],"
                + "'bank_card_info':{'open_bank':'中国建设银行','bank_card_no':'" + unique("621700", 13) + "','real_name':'钱七','identity_no':'" + idCard + "',"
                + "'bank_card_phone_num':'" + mobile + "','is_credit_card_valid':1},"
                + "'emergency_contact_personA_name':'王五','emergency_contact_personA_phone':'13911111111','emergency_contact_personA_relationship':'1',"
                + "'emergency_contact_personB_name':'赵六','emergency_contact_personB_phone':'13922222222','emergency_contact_personB_relationship':'2'}}";
        return bly("v1.api.bly.order.full.push", JSONObject.parseObject(full).toJSONString());
    }

    /** The full push; answers the borrow id. */
    private Long fullPush() throws Exception {
        JSONObject response = push(orderNo);
        assertEquals(200, response.getIntValue("code"));
        JSONObject check = JSONObject.parseObject(response.getString("data"));
        Long borrowId = borrowId(orderNo);
        // chnl_serial is the borrow id that t_order_open links to the order number, as a string.
        assertEquals(String.valueOf(borrowId), check.getString("chnl_serial"));
        assertEquals(orderNo, check.getString("oid_fund_serial"));
        return borrowId;
    }

    @Test
    public void approvedBorrowWaitsForTheUsersConfirmWithItsAmountAndTerm() throws Exception {
        // After approval, the status is 120 until the user confirms and 100 after.
        setBorrowStatus(fullPush(), 1);
        JSONObject approval = JSONObject.parseObject(call("v1.api.bly.loan.approve.result", "").getString("data"));
        assertEquals("DL20000100", approval.getString("oid_fund_no"));
        assertEquals(120, JSONObject.parseObject(call("v1.api.bly.borrow.status", "").getString("data")).getIntValue("order_status"));

        // The push asked for 500 over 14, so 400 is refused and 500/14 is accepted.
        JSONObject wrong = call("v1.api.bly.approve.confirm", ",\"loan_amount\":\"400\",\"loan_term\":\"14\"");
        assertEquals(BasicErrorCodeEnum.ORDER_DATA_EREROR.getCode().intValue(), wrong.getIntValue("code"));
        assertEquals(200, call("v1.api.bly.approve.confirm", ",\"loan_amount\":\"500\",\"loan_term\":\"14\"").getIntValue("code"));
        assertEquals(100, JSONObject.parseObject(call("v1.api.bly.borrow.status", "").getString("data")).getIntValue("order_status"));
    }

    /** The user filter runs on every push: another push of the person, whose borrow is in review, is refused and makes no second borrow. */
    @Test
    public void repeatedPushIsFilteredAndMakesNoSecondBorrow() throws Exception {
        Long borrowId = fullPush();
        // Same mobile and identity number under a new order number: refused while the first borrow
        // is in review, and the user still has one t_order row.
        assertEquals(BizErrorMsgEnum.YOUQIAN_BORROW_NOT_APPROVAL.getCode().intValue(), push(unique("B", 12)).getIntValue("code"));
        assertEquals(1, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM t_order WHERE user_id = (SELECT user_id FROM t_order WHERE id = ?)",
                Integer.class, borrowId));
    }

    @Test
    public void paidOutBorrowAnswersPaymentResultPlanAndTakesTheRepaymentOfTwoPeriods() throws Exception {
        // Status 3 creates the period-1 bill due in 14 days; the insert copies it as period 2, due
        // 7 days later.
        Long borrowId = fullPush();
        setBorrowStatus(borrowId, 3);
        jdbcTemplate.update("INSERT INTO t_order_bill (borrow_id, user_id, period, capital, service_fee, paid, repayment_date, created_date)"
                + " SELECT borrow_id, user_id, 2, capital, service_fee, 0, DATE_ADD(repayment_date, INTERVAL 7 DAY), NOW() FROM t_order_bill WHERE borrow_id = ?", borrowId);
        assertEquals(1, JSONObject.parseObject(call("v1.api.bly.borrow.paymentResult", "").getString("data")).getIntValue("check_result"));
        // money_order is the sum of both plan amounts, matching period_nos "1,2".
        JSONObject plan = JSONObject.parseObject(call("v1.api.bly.borrow.repaymentPlan", "").getString("data"));
        String amount = plan.getJSONArray("repayment_plan").getJSONObject(0).getBigDecimal("amount")
                .add(plan.getJSONArray("repayment_plan").getJSONObject(1).getBigDecimal("amount")).toPlainString();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject paid = call("v1.api.bly.borrow.repaymentSuccess", ",\"period_nos\":\"1,2\",\"money_order\":\"" + amount + "\",\"result_pay\":\"SUCCESS\","
                + "\"settle_date\":\"" + now + "\",\"user_pay_date\":\"" + now + "\"");
        // The whole answer is the message, so a failure shows the code and msg returned.
        assertEquals(paid.toJSONString(), 200, paid.getIntValue("code"));
    }
}
