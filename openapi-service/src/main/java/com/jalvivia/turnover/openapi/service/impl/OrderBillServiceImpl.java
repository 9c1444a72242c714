/*
 * Reads order bills and repayment schedules for a borrow id, optionally narrowed to one period, a
 * list of periods, or periods plus a settle date. Every method passes its arguments straight to
 * OrderBillMapper and returns the mapper's result unchanged, with no extra checks or shared state.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.domain.RepaymentSchedule;
import com.jalvivia.turnover.openapi.interfaces.OrderBillService;
import com.jalvivia.turnover.openapi.mapper.OrderBillMapper;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("账单服务")
public class OrderBillServiceImpl implements OrderBillService {

    @Autowired
    private OrderBillMapper orderBillMapper;

    public List<OrderBill> selectOrderBillByBorrowId(Long borrowId){
        return this.orderBillMapper.selectOrderBillByBorrowId(borrowId);
    }

    @Override
    public OrderBill selectOrderBillByBorrowIdAndPeriod(Long borrowId, Integer period) {
        return this.orderBillMapper.selectOrderBillByBorrowIdAndPeriod(borrowId,period);
    }

    @Override
    public List<RepaymentSchedule> selectRepaymentPlanByBorrowId(Long borrowId) {
        return this.orderBillMapper.selectRepaymentPlanByBorrowId(borrowId);
    }

    @Override
    public List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriods(Long borrowId,List<Integer> periodList) {
        return this.orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriods(borrowId,periodList);
    }

    /**
     * The settle date is passed to the mapper as a third filter next to the period list.
     */
    @Override
    public List<RepaymentSchedule> selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(Long borrowId, List<Integer> periodList, Date settleDate) {
        return this.orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriodsAndSettleDate(borrowId,periodList,settleDate);
    }

    public RepaymentSchedule selectRepaymentPlanByBorrowIdAndPeriod(Long borrowId, Integer period) {
        return this.orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriod(borrowId,period);
    }
}
