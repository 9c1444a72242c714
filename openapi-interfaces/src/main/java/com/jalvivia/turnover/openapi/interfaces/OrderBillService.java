package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;

import java.util.Date;
import java.util.List;

/**
 * 账单相关业务逻辑
 */
public interface OrderBillService {
    /**
     * 根据放款ID获取账单列表
     *
     * @param borrowId
     * @return
     */
    List<OrderBill> selectOrderBillByBorrowId(Long borrowId);

    /**
     * 根据放款ID和期数获取账单
     *
     * @param borrowId
     * @param period
     * @return
     */
    OrderBill selectOrderBillByBorrowIdAndPeriod(Long borrowId, Integer period);

    /**
     * 根据放款ID获取还款计划
     *
     * @param borrowId
     * @return
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowId(Long borrowId);

    /**
     * 根据还款ID及期数获取还款计划
     *
     * @param borrowId
     * @param period
     * @return
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriods(Long borrowId, List<Integer> period);

    /**
     * 根据还款ID及期数获取还款计划
     *
     * @param borrowId
     * @param periods
     * @param endDate
     * @return
     */
    List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(Long borrowId, List<Integer> periods, Date endDate);

    /**
     * 根据还款ID及期数获取还款计划
     *
     * @param borrowId
     * @param period
     * @return
     */
    RepaymentSchedule selectRepaymentPlanByBorrowIdAndPeriod(Long borrowId, Integer period);
}
