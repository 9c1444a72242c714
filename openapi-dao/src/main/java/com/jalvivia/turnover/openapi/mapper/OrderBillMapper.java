/*
 * Reads order bills and repayment schedule rows by borrow ID, optionally narrowed to one period, a
 * list of periods, or a list of periods with a settle date. It also returns an int result keyed by
 * user and overdue day.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderBillMapper {


    int selectOrderBillByUserIdAndOverdueDay(@Param("userId") Long userId, @Param("overdueDay") Integer overdueDay);


    List<OrderBill> selectOrderBillByBorrowId(Long borrowId);

    OrderBill selectOrderBillByBorrowIdAndPeriod(@Param("borrowId") Long borrowId, @Param("period") Integer period);


    List<RepaymentSchedule> selectRepaymentPlanByBorrowId(Long borrowId);


    /**
     * The periods list is bound as periodList, which is the name the SQL refers to.
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriods(@Param("borrowId") Long borrowId, @Param("periodList") List<Integer> billPeriods);


    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(@Param("borrowId") Long borrowId, @Param("periodList") List<Integer> billPeriods, @Param("settleDate") Date settleDate);


    RepaymentSchedule selectRepaymentPlanByBorrowIdAndPeriod(@Param("borrowId") Long borrowId, @Param("period") Integer period);

}
