/*
 * Drives the JKZJ routes end to end: the full push built by fullPush, then the add and carrier
 * pushes and a card bind, checked against the database and the status answer. A second test stores
 * an order with no user first and expects a later full push to attach the pushed mobile's user to
 * it. fullPush sends no work_period key, so the first test also expects a null work_time.
 */
package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** JKZJ (JkzjOpenApiApplication): its own push payloads (order_info, add_info_mobile), then the shared routes. */
public class JkzjGatewayTest extends GatewayTestBase {

    /** The full push, with no work period, of a new person's order; answers the code. */
    private int fullPush(String orderNo, String mobile, String idCard) throws Exception {
        // fastjson's parseObject accepts single quotes, so the payload needs no escaping. The
        // values are joined in unescaped, so a quote inside any of them would break the JSON.
        String full = "{'order_info':{'order_no':'" + orderNo + "','user_mobile':'" + mobile + "','application_amount':500,'application_term':14},"
                + "'apply_detail':{'user_id':'" + idCard + "','bureau_user_name':'孙八','user_education':1,'user_income_by_card':'3000',"
                + "'is_op_type':1,'gps_location':'113.2,23.1'},'ali_trust_score':650,'add_info_mobile':{'bill':[],'tel':[],'msg':[]}}";
        // Only the answer's code is returned. Both callers expect 200.
        return gateway("v1.api.jkzj.order.full.push", JSONObject.parseObject(full)).getIntValue("code");
    }

    @Test
    public void pushedOrderGetsItsBorrowOnCardBindAndIsUnderReview() throws Exception {
        String orderNo = unique("J", 12), mobile = unique("17", 9), idCard = unique("44010119900", 7);
        assertEquals(200, fullPush(orderNo, mobile, idCard));
        String add = "{'order_no':'" + orderNo + "','user_marriage':'1','addr_detail':'广州','phone_list':[{'phone':'13900000000','name':'李四'}],"
                + "'emergency_contact_personA_name':'王五','emergency_contact_personA_phone':'13911111111','emergency_contact_personA_relationship':'1',"
                + "'emergency_contact_personB_name':'赵六','emergency_contact_personB_phone':'13922222222','emergency_contact_personB_relationship':'2'}";
        // The add push supplies marriage, address, the phone list and the two emergency contacts
        // for the same order number.
        assertEquals(200, gateway("v1.api.jkzj.order.add.push", JSONObject.parseObject(add)).getIntValue("code"));
        // The carrier push carries nothing but the order number and is still expected to answer
        // 200.
        assertEquals(200, gateway("v1.api.jkzj.order.carrier.push", JSONObject.parseObject("{'order_no':'" + orderNo + "'}")).getIntValue("code"));
        // The join runs from the order to its user's details, so this also needs the full push to
        // have linked a user to the order.
        assertNull("no work period pushed", jdbcTemplate.queryForObject("SELECT d.work_time FROM t_order_open o JOIN user_details d"
                + " ON d.user_id = o.user_id WHERE o.order_no = ?", String.class, orderNo));

        // The card is bound under the same name, id card and mobile as the full push.
        bindCardAndConfirm("v1.api.jkzj.", orderNo, "孙八", idCard, mobile);
        // The borrow must exist right after the bind, with no waiting.
        assertNotNull(borrowId(orderNo));
        JSONObject status = gateway("v1.api.jkzj.borrow.status", JSONObject.parseObject("{'order_no':'" + orderNo + "'}"));
        // A borrow still under review answers code 400 rather than 200, yet still carries data
        // with order_status 0.
        assertEquals(400, status.getIntValue("code"));
        assertEquals(0, status.getJSONObject("data").getIntValue("order_status"));
    }

    /** An order that an earlier push stored without its user (the user's creation failed) gets the user when the partner pushes again. */
    @Test
    public void repeatedPushGivesTheOrderItsUser() throws Exception {
        String orderNo = unique("J", 12), mobile = unique("17", 9);
        // With null as the last argument, open stores the order row without a user_id. The inner
        // join below can only match once the push has filled it in.
        open(orderNo, 2, null, null);
        assertEquals(200, fullPush(orderNo, mobile, unique("44010119900", 7)));
        // The mobile is read through the order's user_id, not looked up by mobile alone.
        assertEquals(mobile, jdbcTemplate.queryForObject("SELECT u.mobile FROM t_order_open o JOIN user u ON u.id = o.user_id WHERE o.order_no = ?",
                String.class, orderNo));
    }
}
