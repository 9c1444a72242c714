/*
 * Runs the Qihu360 routes from the reloan filter through the full and add pushes and the card
 * bind, then waits for the borrow to appear after the bind. It then checks the approval, trial,
 * contract and repayment answers for that borrow. Both tests begin with pushOrderAndBindCard,
 * which returns the borrow id. The order number, mobile and id card live in instance fields, so
 * call and every push in a test address the same order.
 */
package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Qihu360 (Qihu360OpenApiApplication through Qihu360BaseOpenApiService): its payloads are converted to the
 * Rong360 form; the borrow is created by the CREATE_ORDER message the card bind sends (over the MQ stand-in).
 */
public class Qihu360GatewayTest extends GatewayTestBase {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own order, mobile and
     * id card.
     */
    private final String orderNo = unique("Q", 12), mobile = unique("18", 9), idCard = unique("32010119900", 7);

    private JSONObject call(String method, String extra) throws Exception {
        // extra goes straight after the order_no pair inside the braces. It must be empty or begin
        // with a comma, as in ",\"period_nos\":\"1\"".
        return gateway("v1.api.qihu360." + method, "{\"order_no\":\"" + orderNo + "\"" + extra + "}");
    }

    /** Filter, full and add pushes (the add push stores the photos), the card bind, then waits for the borrow the MQ consumer creates. */
    private Long pushOrderAndBindCard() throws Exception {
        JSONObject filter = call("reloan.filter", ",\"id_card\":\"" + idCard + "\",\"user_mobile\":\"" + mobile + "\",\"user_name\":\"周九\"");
        // A person unknown to the system answers is_reloan 0.
        assertEquals(0, filter.getJSONObject("data").getIntValue("is_reloan"));
        // Unlike Rong360, gps_location is an object with lat, lon and address, and the mobile data
        // nests its lists under msgdata and teldata.
        String full = "{'orderInfo':{'order_no':'" + orderNo + "','user_name':'周九','user_mobile':'" + mobile + "','application_amount':'500','application_term':14},"
                + "'applyDetail':{'user_id':'" + idCard + "','user_name':'周九','user_education':1,'user_income_by_card':'3000','work_period':'1','is_op_type':'1',"
                + "'gps_location':{'lat':'32.0','lon':'118.8','address':'南京'}},'addInfo':{'zhima':{'ali_trust_score':{'score':'650'},"
                + "'watchlist':{'is_matched':0}},'mobile':{'bill':[],'msg':{'msgdata':[]},'tel':{'teldata':[]},'user':{}}}}";
        assertEquals(200, gateway("v1.api.qihu360.order.full.push", JSONObject.parseObject(full)).getIntValue("code"));
        // The temporary file begins with the two bytes that open a JPEG. It is removed when the
        // JVM exits.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The file: URI serves as the URL of all three photos, so no network address is involved.
        String url = photo.toURI().toString();
        String add = "{'order_no':'" + orderNo + "','ID_Positive':['" + url + "'],'ID_Negative':['" + url + "'],"
                + "'photo_assay':['" + url + "'],'ID_Number_OCR':'" + idCard + "','user_marriage':'1','addr_detail':'南京',"
                + "'contact1A_relationship':'1','contact1A_name':'王五','contact1A_number':'13911111111','emergency_contact_personA_relationship':'2',"
                + "'emergency_contact_personA_name':'赵六','emergency_contact_personA_phone':'13922222222','contacts':{'phone_list':[{'phone':'13900000000','name':'李四'}]}}";
        assertEquals(200, gateway("v1.api.qihu360.order.add.push", JSONObject.parseObject(add)).getIntValue("code"));
        assertEquals("赵六", jdbcTemplate.queryForObject("SELECT e.name FROM t_order_open o JOIN emergent_contact e ON e.user_id = o.user_id"
                + " WHERE o.order_no = ? AND e.mobile = '13922222222'", String.class, orderNo));
        // Front, back and assay each give one picture row, so three rows are expected for the
        // order's user.
        assertEquals("the three photos stored", 3, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM t_order_open o"
                + " JOIN user_picture p ON p.user_id = o.user_id WHERE o.order_no = ?", Integer.class, orderNo));

        JSONObject card = bindCardAndConfirm("v1.api.qihu360.", orderNo, "周九", idCard, mobile);
        Long borrowId = null;
        // This polls up to 50 times, 100 ms apart, which is about five seconds. The borrow is
        // created by the consumer of the message the bind sends, so it may not exist when the bind
        // answers.
        for (int i = 0; i < 50 && borrowId == null; i++) {
            Thread.sleep(100);
            borrowId = borrowId(orderNo);
        }
        assertNotNull("borrow created by the CREATE_ORDER message", borrowId);
        JSONObject banks = call("user.getBankList", "");
        // The first entry of the bank list must be the card just bound.
        assertEquals(card.getString("bank_card"), banks.getJSONArray("data").getJSONObject(0).getString("bank_card"));
        return borrowId;
    }

    @Test
    public void borrowUnderReviewThenApprovedWithTrialAndContract() throws Exception {
        Long borrowId = pushOrderAndBindCard();
        JSONObject status = call("borrow.status", "");
        // Under review, the answer is code 400 with order_status 0.
        assertEquals(400, status.getIntValue("code"));
        assertEquals(0, status.getJSONObject("data").getIntValue("order_status"));

        // Once the borrow is set to status 1, the status answer turns to 200.
        setBorrowStatus(borrowId, 1);
        assertEquals(200, call("borrow.status", "").getIntValue("code"));
        // The approved amount equals the 500 asked for in the full push.
        assertEquals(500f, call("loan.approve.result", "").getJSONObject("data").getFloatValue("approval_amount"), 0.001);
        assertEquals(200, call("borrow.trial", ",\"loan_amount\":\"500\",\"loan_term\":\"14\"").getIntValue("code"));
        String contractUrl = call("borrow.contractUrl", ",\"contract_return_url\":\"http://partner/c?a=1&b=2\"").getJSONObject("data").getString("contract_url");
        // The partner's return URL is percent-encoded, so its own ? and & do not split the
        // contract URL's query. The check fixes the order of the parameters: order_no,
        // contract_return_url, then timestamp.
        assertTrue(contractUrl, contractUrl.contains("order_no=" + orderNo + "&contract_return_url=http%3A%2F%2Fpartner%2Fc%3Fa%3D1%26b%3D2&timestamp="));
    }

    @Test
    public void paidOutBorrowAnswersPlanDetailAndRepaymentPage() throws Exception {
        // Status 3 is set before the plan is asked for.
        setBorrowStatus(pushOrderAndBindCard(), 3);
        JSONObject plan = call("borrow.repaymentPlan", "").getJSONObject("data").getJSONArray("repayment_plan").getJSONObject(0);
        // Nothing is paid yet, so paid_amount is zero.
        assertEquals(0, plan.getBigDecimal("paid_amount").signum());
        JSONObject detail = call("borrow.repaymentdetail", ",\"period_nos\":\"1\"").getJSONObject("data");
        // setScale(2) writes the plan's amount with two decimals, so 600 becomes "600.00". An
        // amount with more than two decimals would make setScale throw.
        assertEquals(plan.getBigDecimal("amount").setScale(2).toString(), detail.getString("amount"));
        JSONObject repayment = call("borrow.repayment", ",\"period_nos\":\"1\",\"repay_return_url\":\"http://partner/back\"").getJSONArray("data").getJSONObject(0);
        assertEquals("3", repayment.getString("repay_type"));
        // The repayment link names the Qihu360 channel in its openType, and repay_type must be
        // "3".
        assertTrue(repayment.getString("repay_url").contains("openType=openqihu360"));
    }
}
