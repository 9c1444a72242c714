/*
 * Drives the partner callbacks end to end. Each test inserts an order and its open record through
 * the base class helpers, then hands CallerManager a tagged message, publishes one on Redis or
 * posts to a resend route. It then reads back the request recorded under the partner's path and
 * checks its method, app_id and biz_data. Order numbers come from unique and user ids from
 * System.nanoTime, so rows from different tests don't meet in each other's lookups. The
 * approve-rejected test also calls the caller directly to see how it treats the partner's answer.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.consumer.CallerManager;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

import redis.clients.jedis.Jedis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Per message tag: a message handed to the consumer side (CallerManager, as the broker's subscriber does), the
 * signed request the partner receives, and what the caller makes of the partner's answer; and the admin routes
 * that send the callbacks again.
 */
public class CallerFeedbackTest extends PartnerTestBase {

    @Autowired
    private CallerManager callerManager;
    @Autowired
    private ApproveFeedbackCaller approveFeedbackCaller;

    /**
     * Inserts a t_order row with fixed amounts (capital 1000, service fee 100, duration 2) and the
     * given bill status; the id that insert returns is what the tests pass as borrowId.
     */
    private long order(int billStatus, String borrowNo) {
        Map<String, Object> row = new HashMap<>();
        row.put("borrow_no", borrowNo);
        // nanoTime modulo 10^9 gives a per-call user id below 1,000,000,000, so orders in one run
        // rarely share a user.
        row.put("user_id", System.nanoTime() % 1000000000L);
        row.put("bill_status", billStatus);
        row.put("capital", 1000);
        row.put("real_capital", 1100);
        row.put("total_service_fee", 100);
        row.put("duration", 2);
        Timestamp now = new Timestamp(System.currentTimeMillis());
        row.put("created_date", now);
        row.put("verified_date", now);
        row.put("transfer_date", now);
        return insert("t_order", row);
    }

    /**
     * Adds one bill period of capital 500 and fee 50. A null actualRepayment leaves it unpaid with
     * no actual date, while a millisecond value marks it paid at that instant.
     */
    private void bill(long borrowId, Long actualRepayment) {
        Map<String, Object> row = new HashMap<>();
        row.put("borrow_id", borrowId);
        row.put("period", 1);
        row.put("capital", 500);
        row.put("service_fee", 50);
        row.put("paid", actualRepayment == null ? 0 : 1);
        row.put("repayment_date", new Timestamp(System.currentTimeMillis() + 14 * DAY));
        row.put("actual_repayment_date", actualRepayment == null ? null : new Timestamp(actualRepayment));
        insert("t_order_bill", row);
    }

    /**
     * Reads the arguments as key, value pairs: body("orderNo", "A1", "status", 1) gives
     * {orderNo=A1, status=1}. An odd count throws ArrayIndexOutOfBoundsException, a non-String key
     * throws ClassCastException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> body(Object... keyValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        return body;
    }

    @Test
    public void approveVerifiedSendsQihu360TheApproval() throws Exception {
        String orderNo = unique("AV");
        long borrowId = order(1, unique("B"));
        open(orderNo, 4, borrowId, null);

        // nodifyCallers logs exceptions instead of throwing them, so a failing caller shows up
        // here only as a missing or wrong request, not as an exception.
        callerManager.nodifyCallers(message("APPROVE_VERIFIED", body("orderNo", orderNo, "borrowId", borrowId)));

        JSONObject request = received("/openqihu360", orderNo);
        assertEquals("order.approvefeedback", request.getString("method"));
        assertEquals("sdzz_openqihu360", request.getString("app_id"));
        JSONObject biz = request.getJSONObject("biz_data");
        assertEquals(orderNo, biz.getString("order_no"));
        assertEquals(10, biz.getIntValue("conclusion"));
        assertEquals(14, biz.getIntValue("approval_term"));
    }

    /** BLY's answer is signed: a good signature gives the answer back, a bad one SIGN_VALID_ERROR. */
    @Test
    public void approveRejectedSendsBlyTheRefusalAndChecksItsSignedAnswer() throws Exception {
        String orderNo = unique("AR");
        long borrowId = order(2, unique("B"));
        open(orderNo, 3, borrowId, null);
        // The body is kept as a JSON string so that the same text can go to synCall later; the
        // message gets the parsed object.
        String body = JSONObject.toJSONString(body("borrowId", borrowId));

        callerManager.nodifyCallers(message("APPROVE_REJECTED", JSONObject.parse(body)));

        JSONObject request = received("/openbly", orderNo);
        assertEquals("2", request.getString("check_result"));
        assertEquals("DL20000101", request.getString("fund_pro_code"));
        assertEquals("RSA", request.getString("sign_type"));
        // content is a JSON array held in a string field, and its first entry carries the order
        // number as oid_fund_serial.
        assertEquals(orderNo, JSONArray.parseArray(request.getString("content")).getJSONObject(0).getString("oid_fund_serial"));

        CallerResponse answer = approveFeedbackCaller.synCall(body);
        // The cast needs "response" to be a TreeMap, the form HttpPost gives BLY answers.
        assertEquals("0000", ((TreeMap) answer.get("response")).get("ret_code"));

        TreeMap<String, Object> forged = new TreeMap<>();
        forged.put("ret_code", "0000");
        // The sign covers "ret_code=9999" while the map says "0000", so a check over the map's own
        // content must fail.
        forged.put("sign", sign("openbly", "ret_code=9999"));
        // The forged map is stored in ANSWERS under this order number for the next synCall; the
        // finally removes it, so it lasts only for this test.
        ANSWERS.put(orderNo, new JSONObject().fluentPut("response", forged).toJSONString());
        try {
            approveFeedbackCaller.synCall(body);
            fail("a forged answer was taken");
        } catch (ApplicationException e) {
            assertEquals(BasicErrorCodeEnum.SIGN_VALID_ERROR.getCode(), e.getErrorId());
        } finally {
            ANSWERS.remove(orderNo);
        }
    }

    /** Published on the topic's Redis channel, as another system would, it reaches the caller through the subscriber. */
    @Test
    public void bindCardSuccessPublishedOnRedisReachesJkzj() throws Exception {
        String orderNo = unique("BC");
        open(orderNo, 2, null, null);

        try (Jedis jedis = new Jedis("127.0.0.1", 6379)) {
            long end = System.currentTimeMillis() + 10000;
            // Redis does not keep published messages for late subscribers, so this polls every 50
            // ms, for up to 10 seconds, until the channel reports a subscriber; after the deadline
            // it publishes anyway.
            while ("0".equals(jedis.pubsubNumSub("TURNOVER_OPENAPI").get("TURNOVER_OPENAPI")) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            jedis.publish("TURNOVER_OPENAPI", message("BIND_CARD_SUCCESS", body("orderNo", orderNo)));
        }

        JSONObject request = received("/openjkzj/v1.api.order.bindcardfeedback", orderNo);
        JSONObject biz = request.getJSONObject("biz_data");
        assertEquals(orderNo, biz.getString("order_no"));
        assertEquals(1, biz.getIntValue("bind_status"));
    }

    @Test
    public void createOrderCreatesTheBorrowOfTheStoredOrder() throws Exception {
        String orderNo = unique("CO");
        // Uses the same nanoTime scheme as order(), so the assertion below can tell that the
        // borrow went to this user.
        long userId = System.nanoTime() % 1000000000L;
        long openId = open(orderNo, 1, null, userId);
        Map<String, Object> detail = new HashMap<>();
        detail.put("order_id", openId);
        // The amount "1000" and term 14 in the stored order info are checked below as capital 1000
        // and duration 2.
        detail.put("order_info_full", "{\"orderInfo\":{\"application_amount\":\"1000\",\"application_term\":14},\"addInfo\":{\"mobile\":{}}}");
        insert("t_order_detail_rong360", detail);

        callerManager.nodifyCallers(message("CREATE_ORDER", body("orderNo", orderNo)));

        Long borrowId = jdbcTemplate.queryForObject("SELECT borrow_id FROM t_order_open WHERE id = ?", Long.class, openId);
        assertNotNull("no borrow created", borrowId);
        Map<String, Object> borrow = jdbcTemplate.queryForMap("SELECT user_id, capital, duration, bill_status, carrier_uri FROM t_order WHERE id = ?", borrowId);
        assertEquals(userId, ((Number) borrow.get("user_id")).longValue());
        assertEquals(1000, ((Number) borrow.get("capital")).intValue());
        assertEquals(2, ((Number) borrow.get("duration")).intValue());
        assertEquals(-5, ((Number) borrow.get("bill_status")).intValue());
        assertNotNull("carrier data not uploaded", borrow.get("carrier_uri"));

        // The second half reuses the detail map with a new open record and cut-off JSON, so
        // parsing the order info fails.
        String broken = unique("CO");
        detail.put("order_id", open(broken, 1, null, userId));
        detail.put("order_info_full", "{\"orderInfo\":");
        insert("t_order_detail_rong360", detail);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The failure shows only in the log, so System.err is swapped for a UTF-8 buffer and
        // restored in finally even if the call throws.
        System.setErr(new PrintStream(log, true, "UTF-8"));
        try {
            callerManager.nodifyCallers(message("CREATE_ORDER", body("orderNo", broken)));
        } finally {
            System.setErr(err);
        }
        assertTrue("the failure is logged with its order", log.toString("UTF-8").contains("异步创建订单失败 orderNo = " + broken));
    }

    @Test
    public void orderStatusSendsRong360TheStatus() throws Exception {
        String orderNo = unique("OS");
        long borrowId = order(1, unique("B"));
        open(orderNo, 1, borrowId, null);

        // NO_SUCH_TAG goes first; the count at the end shows it produced no request.
        callerManager.nodifyCallers(message("NO_SUCH_TAG", body("borrowId", borrowId)));
        callerManager.nodifyCallers(message("ORDER_STATUS", body("borrowId", borrowId)));

        JSONObject request = received("/openrong360", orderNo);
        assertEquals("is.api.v3.order.orderfeedback", request.getString("method"));
        JSONObject biz = request.getJSONObject("biz_data");
        assertEquals(orderNo, biz.getString("order_no"));
        assertEquals(100, biz.getIntValue("order_status"));
        // The body is read from a clone because readUtf8 consumes the buffer it reads, which
        // leaves the recorded request intact.
        assertEquals("the unknown tag reached no partner", 1, RECEIVED.stream().filter(r -> r.getBody().clone().readUtf8().contains(orderNo)).count());
    }

    @Test
    public void payMoneySuccessSendsBlyTheBills() throws Exception {
        String orderNo = unique("PS");
        String borrowNo = unique("B");
        long borrowId = order(3, borrowNo);
        open(orderNo, 3, borrowId, null);
        bill(borrowId, null);

        callerManager.nodifyCallers(message("PAY_MONEY_SUCCESS", body("borrowId", borrowId)));

        JSONObject request = received("/openbly", orderNo);
        assertEquals("1", request.getString("check_result"));
        JSONObject period = JSONArray.parseArray(request.getString("content")).getJSONObject(0);
        // The bill amounts 500 and 50 appear as two-decimal strings, and chnl_serial is the
        // borrow_no, not the order number.
        assertEquals("500.00", period.getString("amt_capital"));
        assertEquals("50.00", period.getString("amt_serfee"));
        assertEquals(borrowNo, period.getString("chnl_serial"));
    }

    @Test
    public void payMoneyFailedSendsBlyTheClosedOrder() throws Exception {
        String orderNo = unique("PF");
        long borrowId = order(-15, unique("B"));
        open(orderNo, 3, borrowId, null);

        callerManager.nodifyCallers(message("PAY_MONEY_FAILED", body("borrowId", borrowId)));

        assertEquals("2", received("/openbly", orderNo).getString("check_result"));
    }

    @Test
    public void repaymentSendsQihu360TheRepayment() throws Exception {
        String orderNo = unique("RP");
        long borrowId = order(4, unique("B"));
        open(orderNo, 4, borrowId, null);
        // Rounds now down to whole seconds (e.g. 123456 ms to 123000) before going back a DAY, so
        // success_time in seconds can be compared with repaidAt / 1000.
        long repaidAt = System.currentTimeMillis() / 1000 * 1000 - DAY;
        bill(borrowId, repaidAt);

        callerManager.nodifyCallers(message("REPAY_MENT", body("borrowId", borrowId, "orderNo", orderNo, "status", 1)));

        JSONObject request = received("/openqihu360", orderNo);
        assertEquals("order.repayfeedback", request.getString("method"));
        JSONObject biz = request.getJSONObject("biz_data");
        assertEquals(1, biz.getIntValue("repay_status"));
        assertEquals(repaidAt / 1000, biz.getLongValue("success_time"));
        // compareTo ignores scale, so 500 and 500.00 compare equal where equals would not.
        assertEquals(0, biz.getBigDecimal("repay_amount").compareTo(new java.math.BigDecimal(500)));

        String failedNo = unique("RP");
        long failedId = order(3, unique("B"));
        open(failedNo, 4, failedId, null);
        bill(failedId, null);
        // A second order in the same test covers the failure branch, and its bill stays unpaid.
        callerManager.nodifyCallers(message("REPAY_MENT", body("borrowId", failedId, "orderNo", failedNo, "status", 2, "result", "余额不足")));
        biz = received("/openqihu360", failedNo).getJSONObject("biz_data");
        assertEquals(2, biz.getIntValue("repay_status"));
        assertEquals("余额不足", biz.getString("remark"));
    }

    @Test
    public void repaymentPlanSendsQihu360ThePlan() throws Exception {
        String orderNo = unique("PL");
        long borrowId = order(3, unique("B"));
        long userId = System.nanoTime() % 1000000000L;
        open(orderNo, 4, borrowId, userId);
        bill(borrowId, null);
        // The card number is built from the user id so the assertion can tell this user's card
        // apart.
        jdbcTemplate.update("INSERT INTO user_cash_detail (user_id, credit_card_no, bank_name) VALUES (?, ?, ?)", userId, "6222" + userId, "招商银行");

        callerManager.nodifyCallers(message("REPAY_MENT_PLAN", body("borrowId", borrowId)));

        JSONObject request = received("/openqihu360", orderNo);
        assertEquals("order.pushrepayment", request.getString("method"));
        JSONObject biz = request.getJSONObject("biz_data");
        assertEquals("6222" + userId, biz.getString("bank_card"));
        JSONObject period = biz.getJSONArray("repayment_plan").getJSONObject(0);
        assertEquals(1, period.getIntValue("period_no"));
        // The bill was inserted unpaid, so paid_amount is zero.
        assertEquals(0, period.getBigDecimal("paid_amount").signum());
    }

    private void resend(String route, String orderNo) throws Exception {
        // Posts {"borrowNoList":"<value>"} with a single value and requires HTTP 200 from MockMvc.
        mvc.perform(post(route).contentType(MediaType.APPLICATION_JSON).content("{\"borrowNoList\":\"" + orderNo + "\"}")).andExpect(status().isOk());
    }

    /** OkController's resend routes: a payment failed closes the order and tells BLY; a payment or repayment is sent again. */
    @Test
    public void resendRoutesTellThePartnerAgain() throws Exception {
        String failed = unique("RF"), failedBorrowNo = unique("B");
        long failedId = order(3, failedBorrowNo);
        open(failed, 3, failedId, null);
        // The payment routes are given the borrow number; the repayment route below is given the
        // order number.
        resend("/resendPaymentFaile", failedBorrowNo);
        // Bill status -15 is written by the route itself and is checked here before BLY's request.
        assertEquals(-15, (int) jdbcTemplate.queryForObject("SELECT bill_status FROM t_order WHERE id = ?", Integer.class, failedId));
        assertEquals("2", received("/openbly", failed).getString("check_result"));

        String paid = unique("RT"), paidBorrowNo = unique("B");
        long paidId = order(3, paidBorrowNo);
        open(paid, 3, paidId, null);
        bill(paidId, null);
        resend("/resendPaymentSuccess", paidBorrowNo);
        JSONObject request = received("/openbly", paid);
        assertEquals("1", request.getString("check_result"));
        assertEquals(paidBorrowNo, JSONArray.parseArray(request.getString("content")).getJSONObject(0).getString("chnl_serial"));

        String repaid = unique("RR");
        long repaidId = order(4, unique("B"));
        open(repaid, 4, repaidId, null);
        // Paid one DAY in the past, so the repayment feedback has a paid bill to report.
        bill(repaidId, System.currentTimeMillis() - DAY);
        resend("/resendRePaymentFeedSuccess", repaid);
        request = received("/openqihu360", repaid);
        assertEquals("order.repayfeedback", request.getString("method"));
        assertEquals(1, request.getJSONObject("biz_data").getIntValue("repay_status"));
    }
}
