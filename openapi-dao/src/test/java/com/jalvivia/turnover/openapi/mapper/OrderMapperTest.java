/*
 * Integration tests for order queries that combine orders with their open records, bly rows and
 * bills. The order helper inserts an order, then an open record whose orderNo is built from the
 * new order id and the test user, and a bly row only when blyPay is given; the tests check which
 * of their own orders each query returns.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;
import com.jalvivia.turnover.openapi.entity.OrderBillEntity;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.mapper.base.BorrowExtendBlyPrimaryMapper;
import com.jalvivia.turnover.openapi.mapper.base.OrderBillPrimaryMapper;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.Assert.*;

/** Each test runs in a transaction that is rolled back. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-dao.xml")
@Transactional
public class OrderMapperTest {

    static final long DAY = 86400000L;

    @Autowired
    OrderDAO orderDAO;
    @Autowired
    OrderMapper orderMapper;
    @Autowired
    OrderOpenMapper orderOpenMapper;
    @Autowired
    BorrowExtendBlyPrimaryMapper blyMapper;
    @Autowired
    OrderBillPrimaryMapper billMapper;

    /**
     * Gives each test instance its own user id, so user-scoped queries such as
     * getLastBorrowByUserId see only this test's orders.
     */
    long userId = System.nanoTime();

    /** An order of the test user with the given status and approval time, opened by a partner of the given type. */
    OrderEntity order(int billStatus, long verifiedDaysAgo, int openType, Integer blyPay) {
        OrderEntity o = new OrderEntity();
        o.setUserId(userId);
        o.setBorrowNo("B" + System.nanoTime());
        o.setBillStatus(billStatus);
        o.setVerifiedDate(new Date(System.currentTimeMillis() - verifiedDaysAgo * DAY));
        o.setRead(true);
        // This insert must fill in the id, since the open record and bly row below are keyed by
        // o.getId().
        orderDAO.insertEntity(o);
        OrderOpenEntity open = new OrderOpenEntity();
        // Format N<orderId>_<userId>; statusOfAnOpenOrderComesFromItsBorrow rebuilds it the same
        // way to look the record up.
        open.setOrderNo("N" + o.getId() + "_" + userId);
        open.setOrderType(openType);
        open.setBorrowId(o.getId());
        open.setUserId(userId);
        orderOpenMapper.insertOrderOpen(open);
        // With blyPay null no bly row exists, a case the tests keep apart from blyPay 0.
        if (blyPay != null) {
            BorrowExtendBlyEntity b = new BorrowExtendBlyEntity();
            b.setOrderId(o.getId());
            b.setIsBlyPay(blyPay);
            blyMapper.insertSelective(b);
        }
        return o;
    }

    @Test
    public void blyOrdersWaitingTooLongAreSelectedAndClosed() {
        // Status 1, approved 3 days ago, open type 3, blyPay 0; each of the next four orders
        // changes only blyPay, age or type.
        long overdue = order(1, 3, 3, 0).getId();
        long noRow = order(1, 3, 3, null).getId();
        long confirmed = order(1, 3, 3, 1).getId();
        long recent = order(1, 1, 3, 0).getId();
        long qihu = order(1, 3, 4, null).getId();
        // The query takes no user id, so other orders in the table may match and only membership
        // is asserted. The 2-day limit should pick the 3-day-old orders with blyPay 0 or no bly
        // row, but not blyPay 1, the 1-day-old order or type 4.
        List<Long> ids = orderMapper.getsOrderIdByOverdueOrderToBly(2);
        assertTrue(ids.containsAll(Arrays.asList(overdue, noRow)));
        assertFalse(ids.contains(confirmed) || ids.contains(recent) || ids.contains(qihu));

        // Of the three ids passed, only the two selected above are updated; the confirmed order
        // keeps status 1.
        assertEquals(2, orderDAO.closeOverdueOrderToBly(Arrays.asList(overdue, noRow, confirmed)));
        assertEquals(-15, orderDAO.selectById(overdue).getBillStatus().intValue());
        assertEquals(1, orderDAO.selectById(confirmed).getBillStatus().intValue());
        assertTrue(orderDAO.selectById(overdue).getRead());
    }

    @Test
    public void lastBorrowIsTheUsersNewestOrder() {
        assertNull(orderDAO.getLastBorrowByUserId(userId));
        order(4, 0, 1, null);
        // Inserted second and expected back; the status 4 order inserted first is not.
        long newest = order(2, 0, 1, null).getId();
        assertEquals(newest, orderDAO.getLastBorrowByUserId(userId).getId().longValue());
    }

    @Test
    public void statusOfAnOpenOrderComesFromItsBorrow() {
        OrderEntity o = order(3, 0, 1, null);
        String orderNo = "N" + o.getId() + "_" + userId;
        OrderStatus status = orderDAO.selectBorrowStatusByOrderNoAndOrderType(orderNo, 1);
        assertEquals(o.getId(), status.getOrderId());
        assertEquals(3, status.getOrderStatus().intValue());
        assertNotNull(status.getVerifiedDate());
        // The same orderNo under open type 2 finds nothing, so the lookup needs both orderNo and
        // type to match.
        assertNull(orderDAO.selectBorrowStatusByOrderNoAndOrderType(orderNo, 2));
    }

    @Test
    public void overdueBorrowsOfAnOpenType() {
        long late = order(3, 30, 4, null).getId();
        long paid = order(3, 30, 4, null).getId();
        long otherType = order(3, 30, 3, null).getId();
        // Each order gets one period-1 bill due 2 days ago; only the paid order's bill is marked
        // paid.
        for (long id : new long[]{late, paid, otherType}) {
            OrderBillEntity bill = new OrderBillEntity();
            bill.setBorrowId((int) id);
            bill.setPeriod(1);
            bill.setPaid(id == paid ? 1 : 0);
            bill.setRepaymentDate(new Date(System.currentTimeMillis() - 2 * DAY));
            billMapper.insertSelective(bill);
        }
        // Expected: the unpaid type-4 borrow only; the paid one and the type-3 one are both
        // excluded.
        List<OrderEntity> list = orderDAO.getOverdueBorrowInfo(4);
        List<Long> ids = list.stream().map(OrderEntity::getId).collect(java.util.stream.Collectors.toList());
        assertTrue(ids.contains(late));
        assertFalse(ids.contains(paid) || ids.contains(otherType));
    }
}
