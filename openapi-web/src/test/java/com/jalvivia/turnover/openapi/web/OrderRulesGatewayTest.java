/*
 * Checks gateway rules against users, borrows and bills inserted straight into the database for
 * each case, not pushed by a partner. The two reloanOf helpers reduce a reloan-filter answer to
 * one string: the reason code if there is one, otherwise "ok" followed by is_reloan, so each case
 * takes a single assertion. The other tests read the approval and status answers for borrows put
 * in given states. They also bind one card again, first for its own user and then for a different
 * user.
 */
package com.jalvivia.turnover.openapi.web;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.turnover.openapi.stubs.remote.TradeQueryServiceStub;

import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The rules the gateway methods rest on, on users and borrows made for each test: the reloan filter, the answers
 * for refused, unreviewed and overdue borrows, and binding a card signed already.
 */
public class OrderRulesGatewayTest extends GatewayTestBase {

    /** The reloan filter's reason for a person whose last borrow is in the status, made daysAgo days ago; "ok0" if let through as no reloan. */
    private String reloanOf(int billStatus, int daysAgo, boolean repaidLate) throws Exception {
        String mobile = unique("13", 9), idCard = unique("11010119900", 7);
        long userId = user(mobile, idCard, null);
        long borrowId = borrow(userId, billStatus, daysAgo, null, 1);
        // This inserts a paid bill whose actual repayment date is now, thirty days after its due
        // date, so the person counts as having repaid late.
        if (repaidLate) {
            insert("t_order_bill", "borrow_id", borrowId, "user_id", userId, "period", 1, "paid", 1,
                    "repayment_date", new Date(System.currentTimeMillis() - 30 * DAY), "actual_repayment_date", new Date());
        }
        return reloanOf(mobile, idCard);
    }

    private String reloanOf(String mobile, String idCard) throws Exception {
        JSONObject answer = gateway("v1.api.reloan.filter", "{\"id_card\":\"" + idCard + "\",\"user_mobile\":\"" + mobile + "\",\"user_name\":\"张三\"}");
        // A reason takes precedence. Without one, is_reloan is appended, so 0 gives "ok0" and 1
        // gives "ok1". If the answer has neither a reason nor data, getJSONObject gives null and
        // this line throws.
        return answer.getString("reason") != null ? answer.getString("reason") : "ok" + answer.getJSONObject("data").getIntValue("is_reloan");
    }

    @Test
    public void reloanFilterHoldsBorrowsInProgressLateRepayersAndActiveTrades() throws Exception {
        // A status-2 borrow made 40 days ago is let through as no reloan.
        assertEquals("ok0", reloanOf(2, 40, false));
        // A status-3 borrow made 5 days ago is held with C001. A status-4 borrow made 30 days ago
        // with a late repayment is held with C002.
        assertEquals("C001", reloanOf(3, 5, false));
        assertEquals("C002", reloanOf(4, 30, true));
        // This person has no user or borrow at all, so the C001 below can only come from the
        // active trade set on this bean.
        TradeQueryServiceStub trades = wac.getBean(TradeQueryServiceStub.class);
        String idCard = unique("11010119900", 7);
        trades.setActiveIdentityNos(idCard);
        // The finally block sets the bean back whether or not the assertion passes, so this id
        // card does not stay marked for later calls.
        try {
            assertEquals("C001", reloanOf(unique("13", 9), idCard));
        } finally {
            trades.setActiveIdentityNos("");
        }
    }

    private JSONObject call(String method, String orderNo) throws Exception {
        return gateway(method, "{\"order_no\":\"" + orderNo + "\"}");
    }

    @Test
    public void refusedUnreviewedAndOverdueBorrowsAnswerTheirApprovalAndStatus() throws Exception {
        String refused = unique("R", 12);
        // The refused order is a status-2 borrow made today.
        long borrowId = borrow(user(unique("13", 9), unique("11010119900", 7), null), 2, 0, refused, 1);
        // The history row's reason text is what the approval result must hand back as its remark.
        insert("t_order_bill_status_history", "borrow_id", borrowId, "bill_status", 2, "reason", "资质不符", "created_date", new Date());
        assertEquals("资质不符", call("v1.api.loan.approve.result", refused).getJSONObject("data").getString("remark"));
        // The refused borrow reports order_status 110.
        assertEquals(110, call("v1.api.borrow.status", refused).getJSONObject("data").getIntValue("order_status"));

        String inReview = unique("R", 12);
        // A borrow in status -5 has no approval result yet. The answer's code is
        // ORDER_APPROVE_END_EREROR instead of data.
        borrow(user(unique("13", 9), unique("11010119900", 7), null), -5, 0, inReview, 1);
        assertEquals(BasicErrorCodeEnum.ORDER_APPROVE_END_EREROR.getCode().intValue(),
                call("v1.api.loan.approve.result", inReview).getIntValue("code"));

        String overdue = unique("R", 12);
        long userId = user(unique("13", 9), unique("11010119900", 7), null);
        borrowId = borrow(userId, 3, 20, overdue, 1);
        // This is an unpaid bill (capital 550, service fee 50) that fell due two days ago.
        insert("t_order_bill", "borrow_id", borrowId, "user_id", userId, "period", 1, "paid", 0, "capital", 550,
                "service_fee", 50, "repayment_date", new Date(System.currentTimeMillis() - 2 * DAY));
        // Because of the overdue bill, the status-3 borrow reports 180, whereas Rong360GatewayTest
        // expects 170 for a status-3 borrow.
        assertEquals(180, call("v1.api.borrow.status", overdue).getJSONObject("data").getIntValue("order_status"));
    }

    /** A card bound again by its user needs no code; bound by another user who has a card of their own, it is refused. */
    @Test
    public void cardSignedToTheUserBindsAtOnceAndToAnotherUserIsRefused() throws Exception {
        String orderNo = unique("Q", 12), mobile = unique("18", 9), idCard = unique("32010119900", 7);
        open(orderNo, 4, null, user(mobile, idCard, null));
        JSONObject card = bindCardAndConfirm("v1.api.qihu360.", orderNo, "张三", idCard, mobile);
        // Binding the same card JSON again for its own user answers need_confirm "0", meaning no
        // code is needed.
        assertEquals("0", gateway("v1.api.qihu360.user.bindcard", card).getJSONObject("data").getString("need_confirm"));

        String otherOrderNo = unique("Q", 12), otherIdCard = unique("32010119900", 7);
        // The third argument gives this other user a card of their own, which is the condition for
        // the refusal.
        open(otherOrderNo, 4, null, user(unique("18", 9), otherIdCard, unique("622588", 13)));
        // This reuses the bound card's JSON and changes only the order number and id number, so
        // the same card is offered for the other user.
        card.put("order_no", otherOrderNo);
        card.put("id_number", otherIdCard);
        // The answer's message says the card is already signed and asks for an unsigned card.
        assertEquals("当前银行卡已签约，请更换未签约的银行卡", gateway("v1.api.qihu360.user.bindcard", card).getString("msg"));
    }
}
