/*
 * MyBatis mapper that reads a borrow's order bills and repayment-plan rows. It covers all periods,
 * a single period, or a chosen list of periods, optionally together with a settle date. It also
 * returns an int for a user's bills at a given overdue-day value. Single-row methods return null
 * when no row matches.
 */
package com.jalvivia.turnover.openService.mapper;

import com.jalvivia.turnover.openService.domain.OrderBill;
import com.jalvivia.turnover.openService.domain.RepaymentSchedule;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderBillMapper {
    /**
     * The return type is a primitive int, so the statement must produce a value; a null result
     * makes MyBatis throw instead of returning 0.
     */
    int selectOrderBillByUserIdAndOverdueDay(@Param("userId") Long userId, @Param("overdueDay") Integer overdueDay);


    List<OrderBill> selectOrderBillByBorrowId(Long borrowId);

    OrderBill selectOrderBillByBorrowIdAndPeriod(@Param("borrowId") Long borrowId, @Param("period") Integer period);


    List<RepaymentSchedule> selectRepaymentPlanByBorrowId(Long borrowId);

    /**
     * The list is bound under the name periodList, so the statement can iterate it by that name.
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriods(@Param("borrowId") Long borrowId, @Param("periodList") List<Integer> periodList);

    /**
     * Same period list as above, with settleDate passed as a java.util.Date under its own name.
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(@Param("borrowId") Long borrowId, @Param("periodList") List<Integer> periodList, @Param("settleDate") Date settleDate);

    RepaymentSchedule selectRepaymentPlanByBorrowIdAndPeriod(@Param("borrowId") Long borrowId, @Param("period") Integer period);
}
