/*
 * Integration tests that insert order bills for one generated borrow and user id and check the
 * repayment-plan and overdue-count queries against them. The bill helper writes each row with a
 * capital, a service fee of 1, an optional late fee and due and repayment dates offset from now.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.dao.OrderBillDAO;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;
import com.jalvivia.turnover.openapi.entity.OrderBillEntity;
import com.jalvivia.turnover.openapi.mapper.base.OrderBillPrimaryMapper;

import java.math.BigDecimal;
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
public class OrderBillMapperTest {

    /**
     * Milliseconds per day: 24 × 60 × 60 × 1000 = 86400000, used to shift dates by whole days.
     */
    static final long DAY = 86400000L;

    @Autowired
    OrderBillMapper orderBillMapper;
    @Autowired
    OrderBillDAO orderBillDAO;
    @Autowired
    OrderBillPrimaryMapper billMapper;

    /**
     * nanoTime % 1000000000 lies in -999999999..999999999, so id falls in 1..1999999999 and fits
     * an int; the same value serves as both borrow id and user id.
     */
    int id = 1000000000 + (int) (System.nanoTime() % 1000000000);

    /** A bill of borrow and user {@code id}, due {@code dueDaysAgo} days ago and repaid {@code repaidDaysAgo} days ago (null: unpaid). */
    void bill(int period, String capital, String lateFee, long dueDaysAgo, Long repaidDaysAgo) {
        OrderBillEntity b = new OrderBillEntity();
        b.setBorrowId(id);
        b.setUserId(id);
        b.setPeriod(period);
        b.setCapital(new BigDecimal(capital));
        b.setServiceFee(BigDecimal.ONE);
        b.setLateFee(lateFee == null ? null : new BigDecimal(lateFee));
        b.setPaid(repaidDaysAgo == null ? 0 : 1);
        b.setRepaymentDate(new Date(System.currentTimeMillis() - dueDaysAgo * DAY));
        b.setActualRepaymentDate(repaidDaysAgo == null ? null : new Date(System.currentTimeMillis() - repaidDaysAgo * DAY));
        billMapper.insertSelective(b);
    }

    static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so 107.5 matches 107.50, which equals would reject.
        assertEquals(expected + " vs " + actual, 0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void repaymentPlanOfChosenPeriods() {
        bill(1, "100", "7.5", 5, null);
        bill(2, "100", null, -25, null);
        bill(3, "100", null, -55, null);
        // Only periods 1 and 3 are requested; period 1 is 5 days past due with a 7.5 late fee,
        // period 3 falls due in 55 days.
        List<RepaymentSchedule> plan = orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriods((long) id, Arrays.asList(1, 3));
        assertEquals(2, plan.size());
        // Expected 107.5 = capital 100 + late fee 7.5; the service fee of 1 is not part of the
        // asserted amount.
        assertAmount("107.5", plan.get(0).getAmount());
        assertAmount("7.5", plan.get(0).getOverdueAmount());
        assertEquals(3, plan.get(1).getPeriod().intValue());
        assertEquals(0, plan.get(1).getOverdueAmount().signum());
        assertAmount("100", plan.get(1).getAmount());

        // Settling 6 days ago, a day before period 1 fell due, leaves only the 100 capital;
        // settling now adds the 7.5 late fee.
        Date beforeDue = new Date(System.currentTimeMillis() - 6 * DAY);
        plan = orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate((long) id, Arrays.asList(1), beforeDue);
        assertAmount("100", plan.get(0).getAmount());
        plan = orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate((long) id, Arrays.asList(1), new Date());
        assertAmount("107.5", plan.get(0).getAmount());
    }

    @Test
    public void overdueDayCountOfAUser() {
        // Bill 1 is repaid 20 days late (due 60, repaid 40 days ago); bill 2 is 3 days late (due
        // 30, repaid 27).
        bill(1, "100", null, 60, 40L);
        bill(2, "100", null, 30, 27L);
        assertEquals(1, orderBillDAO.selectOrderBillByUserIdAndOverdueDay((long) id, 15));
        // A threshold of 3 still counts the 3-day bill, so equal lateness qualifies; 21 exceeds
        // both delays and counts none.
        assertEquals(2, orderBillDAO.selectOrderBillByUserIdAndOverdueDay((long) id, 3));
        assertEquals(0, orderBillDAO.selectOrderBillByUserIdAndOverdueDay((long) id, 21));
        // An unpaid bill 16 days past due also counts at threshold 15, giving 2 together with the
        // 20-day bill.
        bill(3, "100", null, 16, null);
        assertEquals(2, orderBillDAO.selectOrderBillByUserIdAndOverdueDay((long) id, 15));
    }
}
