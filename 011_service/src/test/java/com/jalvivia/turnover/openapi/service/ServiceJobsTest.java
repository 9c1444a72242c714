package com.jalvivia.turnover.openapi.service;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.Contract;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentPlan;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.ContractService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.stubs.remote.TradeQueryServiceStub;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.BlyLoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.LoanRefuseVO;
import com.jalvivia.turnover.openapi.vo.ReasonApiResponse;
import com.jalvivia.turnover.openapi.vo.ReloanFilterVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The service jobs the gateway methods, callers and scheduled jobs rest on, on orders made for each test. */
public class ServiceJobsTest extends ServiceTestBase {

    private static final OrderOpenTypeEnum RONG = OrderOpenTypeEnum.RONG_360_ORDER, BLY = OrderOpenTypeEnum.BLY_ORDER,
            QIHU = OrderOpenTypeEnum.QIHU_360_ORDER;

    @Autowired
    private Qihu360BaseOpenApiService qihu360Service;
    @Autowired
    private OrderService orderService;
    @Autowired
    private ContractService contractService;
    @Autowired
    private TradeQueryServiceStub tradeQueryService;

    private String mobile, idNo, card;
    private long userId, borrowId;

    /** A new person with a bound card, a borrow in the status made daysAgo days ago, and the partner's order on it. */
    private String order(OrderOpenTypeEnum type, int billStatus, int daysAgo) {
        mobile = "1" + next().substring(1);
        idNo = "4401" + next() + "123";
        card = "622202" + next();
        userId = user(mobile, idNo, card);
        borrowId = borrow(userId, billStatus, daysAgo);
        String no = "S" + next();
        open(no, type, borrowId, userId);
        return no;
    }

    /** The reloan filter's answer for the person: the reason they are held, or "ok". */
    private String reloan(String mobile, String idNo) {
        ApiResponse response = qihu360Service.reloanFilter(new ReloanFilterVo(idNo, mobile, "张三"), QIHU);
        return response instanceof ReasonApiResponse ? ((ReasonApiResponse) response).getReason() : "ok";
    }

    @Test
    public void reloanFilterRules() {
        assertEquals("ok", reloan("1" + next().substring(1), "4401" + next() + "123"));
        order(RONG, 2, 10);
        assertEquals("C003", reloan(mobile, idNo));
        order(RONG, 2, 40);
        assertEquals("ok", reloan(mobile, idNo));
        order(RONG, 3, 5);
        assertEquals("C001", reloan(mobile, idNo));
        order(RONG, 4, 30);
        insert("t_order_bill", "borrow_id", borrowId, "user_id", userId, "period", 1, "paid", 1,
                "repayment_date", new Date(System.currentTimeMillis() - 30 * 86_400_000L), "actual_repayment_date", new Date());
        assertEquals("C002", reloan(mobile, idNo));
        String idNo = "4401" + next() + "123";
        tradeQueryService.setActiveIdentityNos(idNo);
        try {
            assertEquals("C001", reloan("1" + next().substring(1), idNo));
        } finally {
            tradeQueryService.setActiveIdentityNos("");
        }
    }

    @Test
    public void approvalResult() {
        String no = order(QIHU, 1, 0);
        Map<String, Object> approval = qihu360Service.getLoanApprovalMap((LoanApprovalVO) qihu360Service.loanApproveResult(no, QIHU), QIHU);
        assertEquals(no, approval.get("order_no"));
        assertEquals(500f, approval.get("approval_amount"));
        assertEquals(14, approval.get("approval_term"));

        BlyLoanApprovalVO bly = (BlyLoanApprovalVO) orderService.orderApprove(order(BLY, 1, 0), null, BLY);
        assertTrue(bly.getContent(), bly.getContent().contains("\"amt_capital\":\"500.00\""));

        no = order(RONG, 2, 0);
        insert("t_order_bill_status_history", "borrow_id", borrowId, "bill_status", 2, "reason", "资质不符", "created_date", new Date());
        assertEquals("资质不符", ((LoanRefuseVO) orderService.orderApprove(no, null, RONG)).getRemark());

        String inReview = order(RONG, -5, 0);
        assertFails(BasicErrorCodeEnum.ORDER_APPROVE_END_EREROR, () -> orderService.orderApprove(inReview, null, RONG));
    }

    @Test
    public void repaymentPlanDetailAndUrl() {
        String no = order(QIHU, 3, 20);
        bill(borrowId, userId, 5);
        Repayment repayment = qihu360Service.repaymentPlan(no, QIHU);
        qihu360Service.conventRepayment(repayment, QIHU);
        RepaymentPlan plan = repayment.getRepaymentPlans().get(0);
        assertEquals(card, repayment.getBankCard());
        assertEquals(1, plan.getBillStatus());
        assertEquals(0, new BigDecimal(550).compareTo(plan.getAmount()));
        assertEquals(0, plan.getPaidAmount().signum());
        assertEquals("含本金500.0元，利息&手续费50.0元", plan.getRemark());

        RepaymentReq req = new RepaymentReq();
        req.setOrderNo(no);
        req.setPeriodNos("1");
        req.setRepayReturnUrl("http://partner/back");
        assertEquals("550.00", qihu360Service.repaymentDetail(req, QIHU).getAmount());
        assertEquals("http://127.0.0.1:8080/view/lianlian?openType=openqihu360&orderNo=" + no + "&periodNos=1&repayReturnUrl=http://partner/back",
                qihu360Service.repayment(req, QIHU).getRepayUrl());
    }

    private int status(String no, OrderOpenTypeEnum type) {
        return orderService.selectBorrowStatusByOrderNoAndType(no, type).getOrderStatus();
    }

    @Test
    public void borrowStatusMapping() {
        assertEquals(0, status(order(RONG, -5, 0), RONG));
        assertEquals(110, status(order(RONG, 2, 0), RONG));
        String no = order(RONG, 3, 20);
        bill(borrowId, userId, 5);
        assertEquals(170, status(no, RONG));
        no = order(RONG, 3, 20);
        bill(borrowId, userId, -2);
        assertEquals(180, status(no, RONG));
        // an approved BLY borrow waits for the BLY user to draw it, until BLY confirms
        no = order(BLY, 1, 0);
        assertEquals(120, status(no, BLY));
        insert("t_borrow_extend_bly", "order_id", borrowId, "is_bly_pay", 1);
        assertEquals(100, status(no, BLY));
    }

    @Test
    public void contract() {
        String no = order(RONG, 1, 0);
        Contract contract = contractService.getContractByOrderNo(no);
        assertEquals("张三", contract.getRealUser());
        assertEquals(idNo, contract.getIdentityNo());
        assertEquals(0, new BigDecimal(500).compareTo(contract.getCapital()));
        assertEquals(2, (int) contract.getDuration());
        assertTrue(qihu360Service.contractUrl(no, "http://partner/back", QIHU).getContractUrl()
                .startsWith("http://127.0.0.1:8080/gateway/contractView?order_no=" + no + "&contract_return_url=http://partner/back&timestamp="));
    }

    private int billStatus(long borrowId) {
        return jdbc().queryForObject("SELECT bill_status FROM t_order WHERE id = ?", Integer.class, borrowId);
    }

    @Test
    public void closeOfOverdueBlyOrders() {
        order(BLY, 1, 3);
        long overdue = borrowId;
        order(BLY, 1, 1);
        long recent = borrowId;
        order(BLY, 1, 3);
        long confirmed = borrowId;
        insert("t_borrow_extend_bly", "order_id", confirmed, "is_bly_pay", 1);
        order(RONG, 1, 3);
        long otherChannel = borrowId;

        assertTrue(orderService.closeOverdueOrderToBly(2) >= 1);
        assertEquals(-15, billStatus(overdue));
        assertEquals(1, billStatus(recent));
        assertEquals(1, billStatus(confirmed));
        assertEquals(1, billStatus(otherChannel));
    }

    @Test
    public void unknownOrderIsRefused() {
        String no = "U" + next();
        assertFails(BizErrorMsgEnum.ORDER_NOT_EXSIST, () -> qihu360Service.borrowStatus(no, QIHU));
        assertFails(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR, () -> qihu360Service.loanApproveResult(no, QIHU));
        assertFails(BizErrorMsgEnum.ORDER_NOT_EXSIST, () -> qihu360Service.repaymentPlan(no, QIHU));
        assertFails(BizErrorMsgEnum.CONTRACT_NOT_EXIST, () -> contractService.getContractByOrderNo(no));
        BindCardReq bindCardReq = new BindCardReq();
        bindCardReq.setOrderNo(no);
        assertFails(BasicErrorCodeEnum.ORDER_NO_NOT_FIND_ERROR, () -> qihu360Service.bindCard(bindCardReq, QIHU));
    }
}
