/*
 * Exercises the Rong360 routes under the plain v1.api. method names. pushOrderAndBindCard pushes
 * the full, add and carrier data, binds a card and returns the borrow id, which must exist right
 * after the bind with no polling. Each test then moves the borrow through statuses with
 * setBorrowStatus and checks the filter, status, approval, repayment and contract answers. The
 * repayment and contract URLs are followed back through MockMvc to check the page or JSONP they
 * lead to.
 */
package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;

import java.net.URI;

import org.junit.Test;
import org.springframework.web.util.UriComponentsBuilder;

import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

/** Rong360 (ApiApplication, POST /gateway/{method}): the routes of AbstractApplication for a non-BLY channel. */
public class Rong360GatewayTest extends GatewayTestBase {

    /**
     * A fresh instance per test gives each test its own order, mobile and id card.
     */
    private final String orderNo = unique("R", 12), mobile = unique("13", 9), idCard = unique("11010119900", 7);

    private JSONObject filter() throws Exception {
        // The filter asks about this test's person, so after pushOrderAndBindCard it sees that
        // person's borrow.
        return gateway("v1.api.reloan.filter", JSONObject.parseObject("{'id_card':'" + idCard + "','user_mobile':'" + mobile + "','user_name':'张三'}"));
    }

    /** Full, add and carrier pushes, then the card bind that creates the borrow. */
    private Long pushOrderAndBindCard() throws Exception {
        // The order number goes under orderInfo's order_No key, and gps_location is a plain
        // "lon,lat" string.
        String full = "{'orderInfo':{'order_No':'" + orderNo + "','user_name':'张三','user_mobile':'" + mobile + "','application_amount':'500',"
                + "'application_term':14},'applyDetail':{'user_id':'" + idCard + "','bureau_user_name':'张三','user_education':1,'user_income_by_card':'3000','work_period':'1','is_op_type':'1','gps_location':'116.3,39.9'},"
                + "'addInfo':{'mobile':{'bill':[],'tel':[],'msg':[]}}}";
        assertEquals(200, gateway("v1.api.order.full.push", JSONObject.parseObject(full)).getIntValue("code"));
        String add = "{'order_no':'" + orderNo + "','contacts':{'phone_list':[{'phone':'13900000000','name':'李四'}]},'user_marriage':'1',"
                + "'emergency_contact_personA_name':'王五','emergency_contact_personA_phone':'13911111111','emergency_contact_personA_relationship':'1',"
                + "'emergency_contact_personB_name':'赵六','emergency_contact_personB_phone':'13922222222','emergency_contact_personB_relationship':'2'}";
        assertEquals(200, gateway("v1.api.order.add.push", JSONObject.parseObject(add)).getIntValue("code"));
        assertEquals(200, gateway("v1.api.order.carrier.push", JSONObject.parseObject("{'order_no':'" + orderNo + "','carrier':'data'}")).getIntValue("code"));
        // The id card from applyDetail's user_id must have reached the cash detail of the order's
        // user.
        assertEquals(idCard, jdbcTemplate.queryForObject("SELECT c.identity_no FROM t_order_open o JOIN user_cash_detail c ON c.user_id = o.user_id"
                + " WHERE o.order_no = ?", String.class, orderNo));
        bindCardAndConfirm("v1.api.", orderNo, "张三", idCard, mobile);
        Long borrowId = borrowId(orderNo);
        assertNotNull(borrowId);
        return borrowId;
    }

    private JSONObject call(String method) throws Exception {
        // One payload carries every field that status, plan, detail, repayment and contract need.
        // The contract return URL has a query of its own, which tests its encoding.
        return gateway(method, JSONObject.parseObject("{'order_no':'" + orderNo + "','period_nos':'1','repay_return_url':'http://partner/back','contract_return_url':'http://partner/contract?from=r360&step=2'}"));
    }

    @Test
    public void newUserPassesTheReloanFilterAndOneRefusedWithin30DaysDoesNot() throws Exception {
        assertEquals(0, filter().getJSONObject("data").getIntValue("is_reloan"));
        // The borrow is refused the moment it is made, well within 30 days.
        setBorrowStatus(pushOrderAndBindCard(), 2);
        JSONObject refused = filter();
        // A refused person gets reason C003 and no data at all, unlike a person let through.
        assertEquals("C003", refused.getString("reason"));
        assertNull(refused.get("data"));
    }

    @Test
    public void orderUnderReviewAnswersStatusCode400() throws Exception {
        pushOrderAndBindCard();
        JSONObject status = call("v1.api.borrow.status");
        assertEquals(400, status.getIntValue("code"));
        // The status answer echoes the order number even while it reports code 400.
        assertEquals(orderNo, status.getJSONObject("data").getString("order_no"));
        assertEquals(0, status.getJSONObject("data").getIntValue("order_status"));
    }

    @Test
    public void approvalThenRepaymentPlanDetailAndRepaymentPage() throws Exception {
        Long borrowId = pushOrderAndBindCard();
        setBorrowStatus(borrowId, 1);
        JSONObject approval = call("v1.api.loan.approve.result").getJSONObject("data");
        assertEquals(500f, approval.getFloatValue("approval_amount"), 0.001);
        // The approval repeats the pushed application: amount 500 over a term of 14.
        assertEquals(14, approval.getIntValue("approval_term"));

        setBorrowStatus(borrowId, 3);
        JSONObject status = call("v1.api.borrow.status");
        assertEquals(200, status.getIntValue("code"));
        // A borrow in status 3 answers 200 with order_status 170.
        assertEquals(170, status.getJSONObject("data").getIntValue("order_status"));
        JSONObject plan = call("v1.api.borrow.repaymentPlan").getJSONObject("data");
        // A one-term borrow has a plan of exactly one period.
        assertEquals(1, plan.getJSONArray("repayment_plan").size());
        String amount = call("v1.api.borrow.repaymentdetail").getJSONObject("data").getString("amount");
        // The detail for period 1 gives the plan's amount with two decimals, for example 600 as
        // "600.00".
        assertEquals(plan.getJSONArray("repayment_plan").getJSONObject(0).getBigDecimal("amount").setScale(2).toString(), amount);

        String repayUrl = call("v1.api.borrow.repayment").getJSONArray("data").getJSONObject(0).getString("repay_url");
        assertTrue(repayUrl, repayUrl.contains("/view/lianlian?openType=openrong360&orderNo=" + orderNo));
        // MockMvc takes a path, not a full URL, so everything before "/view/" is cut off. The page
        // must forward to the lianlian JSP and have a lianlianURL starting with http in its model.
        mvc.perform(get(repayUrl.substring(repayUrl.indexOf("/view/"))))
                .andExpect(forwardedUrl("/WEB-INF/views/lianlianpay.jsp"))
                .andExpect(model().attribute("lianlianURL", startsWith("http")));
    }

    @Test
    public void contractUrlOpensTheContractOnlyWithItsSign() throws Exception {
        pushOrderAndBindCard();
        String url = call("v1.api.borrow.contractUrl").getJSONObject("data").getString("contract_url");
        // UriComponentsBuilder separates the path from the host and the query, and the path must
        // be the contract view.
        String path = UriComponentsBuilder.fromHttpUrl(url).build().getPath();
        assertEquals("/gateway/contractView", path);
        // The URI form sends the query exactly as it stands. A string would be treated as a
        // template and could be encoded again, which would change what the sign is checked
        // against.
        String good = mvc.perform(get(URI.create(url.substring(url.indexOf(path))))).andReturn().getResponse().getContentAsString();
        assertTrue(good, good.startsWith("termJsonpCallback("));
        // This strips the JSONP wrapper, "termJsonpCallback(" and the final ")", to leave the
        // contract JSON.
        JSONObject contract = JSONObject.parseObject(good.substring("termJsonpCallback(".length(), good.length() - 1));
        assertEquals(idCard, contract.getString("identityNo"));
        assertNotNull(contract.getString("cash"));
        // replaceAll swaps the sign and everything after it for sign=0. With a wrong sign the
        // answer is an empty object under a different callback name.
        String bad = mvc.perform(get(URI.create(url.substring(url.indexOf(path)).replaceAll("sign=.*", "sign=0")))).andReturn().getResponse().getContentAsString();
        assertEquals("openapiTermJsonpCallback({})", bad);
    }
}
