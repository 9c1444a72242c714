/*
 * Serves a borrow's repayment schedule to the open API. Two list queries load bill rows through
 * the mapper and cap each row's overdue fee at its real capital, with the row amount adjusted by
 * the same difference. The rows are changed in place and then returned. The detail method maps one
 * schedule row to a plan with a status, epoch-second times and a text remark, and assertBillStatus
 * must run before the remark is built.
 */
package com.jalvivia.turnover.openService.service.impl.borrowService;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.turnover.openService.RspCodeEnum;
import com.jalvivia.turnover.openService.domain.RepaymentPlan;
import com.jalvivia.turnover.openService.domain.RepaymentSchedule;
import com.jalvivia.turnover.openService.enums.BillStatusEnum;
import com.jalvivia.turnover.openService.enums.PaidStatusEnum;
import com.jalvivia.turnover.openService.enums.PayTypeEnum;
import com.jalvivia.turnover.openService.interfaces.borrowService.OrderBillV2Service;
import com.jalvivia.turnover.openService.mapper.OrderBillMapper;
import com.jalvivia.turnover.openService.req.OpenServiceReq;
import com.jalvivia.turnover.openService.req.borrow.RepaymentPlanReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderBillV2Service")
public class OrderBillV2ServiceImpl  implements OrderBillV2Service {

    @Autowired
    private OrderBillMapper orderBillMapper;

    //借款详情中的还款计划
    @Override
    public OpenServiceRsp<List<RepaymentSchedule>> selectRepaymentPlanByBorrowId(OpenServiceReq<Long> req) {
        // The request data is the borrow id and is passed to the mapper unchanged.
        List<RepaymentSchedule> repaymentSchedules = orderBillMapper.selectRepaymentPlanByBorrowId(req.getData());
        if (CollectionUtils.isEmpty(repaymentSchedules)){
            // The failed response still carries the queried list.
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,repaymentSchedules);
        }
        // Example: realCapital 500, overdueAmount 600, amount 1100 caps the fee at 500, and the
        // amount becomes 1100 - 600 + 500 = 1000. With overdueAmount 80, the fee stays 80 and the
        // amount is unchanged.
        for (RepaymentSchedule repaymentSchedule : repaymentSchedules) {
            // A bill with no overdue fee counts as zero, as assertBillStatus treats it.
            if (null == repaymentSchedule.getOverdueAmount()) {
                repaymentSchedule.setOverdueAmount(BigDecimal.ZERO);
            }
            /** 当扣款本金小于逾期费时，扣款本金即逾期费  **/
            BigDecimal overdueAmount = repaymentSchedule.getRealCapital().compareTo(repaymentSchedule.getOverdueAmount())>=0?repaymentSchedule.getOverdueAmount():repaymentSchedule.getRealCapital();
            // This must run before setOverdueAmount, because it subtracts the original fee before
            // adding the capped one.
            repaymentSchedule.setAmount(repaymentSchedule.getAmount().subtract(repaymentSchedule.getOverdueAmount()).add(overdueAmount));
            repaymentSchedule.setOverdueAmount(overdueAmount);
        }
        // The returned rows are the same objects the mapper gave, modified by the loop.
        return OpenServiceRsp.newSuccessRsp(repaymentSchedules);
    }

    //查询还款计划详情
    @Override
    public OpenServiceRsp<RepaymentPlan> getRepaymentPlanDetail(OpenServiceReq<RepaymentSchedule> req) {
        // The incoming row is read as given and is not re-queried or capped here.
        RepaymentSchedule repaymentSchedule = req.getData();
        RepaymentPlan repaymentPlan = new RepaymentPlan();
        // Fills billStatus first. The OVERDUE check on the remark below reads it.
        assertBillStatus(repaymentSchedule,repaymentPlan);
        repaymentPlan.setPeriodNo(repaymentSchedule.getPeriod());
        // Epoch seconds. The repayment date must be non-null.
        repaymentPlan.setDueTime(repaymentSchedule.getRepaymentDate().getTime()/1000);//还款设定日期
        repaymentPlan.setAmount(repaymentSchedule.getAmount());//金额
        repaymentPlan.setOverdueFee(repaymentSchedule.getOverdueAmount());//逾期费
        // This is the server clock at response time, in epoch seconds, and not a value stored on
        // the bill.
        repaymentPlan.setCanRepayTime(new Date().getTime()/1000);//每一笔账单的最后一次可还款日期
        // Epoch seconds, or 0 when there is no actual repayment date.
        repaymentPlan.setSuccessTime((repaymentSchedule.getActualRepaymentDate()!=null)?(repaymentSchedule.getActualRepaymentDate().getTime()/1000):0);//成功还款时间：0表示未还款
        // Every plan gets the GOTO_H5 pay type, whatever the bill's state.
        repaymentPlan.setPayType(PayTypeEnum.GOTO_H5.getValue());//支付方式
        //备注
        String remark = "含本金"+repaymentSchedule.getRealCapital().subtract(repaymentSchedule.getServiceFee()).setScale(2, RoundingMode.HALF_UP).doubleValue()+"元，利息&手续费"+repaymentSchedule.getServiceFee().setScale(2,RoundingMode.HALF_UP).doubleValue()+"元";
        // The remark built above states principal as realCapital minus serviceFee. Both are
        // rounded half-up to 2 places and then printed as doubles, so realCapital 1099 and
        // serviceFee 99 give "含本金1000.0元，利息&手续费99.0元".
        if(repaymentPlan.getBillStatus()==BillStatusEnum.OVERDUE.getValue()){
            // This line is only reached when assertBillStatus saw a positive overdueAmount, so the
            // value is non-null here.
            remark += ", 逾期费"+repaymentSchedule.getOverdueAmount().setScale(2,RoundingMode.HALF_UP).doubleValue()+"元";
        }
        repaymentPlan.setRemark(remark);
        return OpenServiceRsp.newSuccessRsp(repaymentPlan);
    }

    //校验账单状态
    private void assertBillStatus(RepaymentSchedule repaymentSchedule, RepaymentPlan repaymentPlan) {
        // Paid is checked first, so a paid bill shows as repaid even if it still carries an
        // overdue fee. A null or zero overdueAmount falls through to NOT_DUE.
        if (PaidStatusEnum.PAID.getValue().equals(repaymentSchedule.getPaid())) {
            // The paid comparison calls equals on the enum value, so a null paid field is not paid
            // and falls through to the fee checks.
            repaymentPlan.setBillStatus(BillStatusEnum.REPAYMENT_ALREADYR.getValue());
        } else if (null != repaymentSchedule.getOverdueAmount() && repaymentSchedule.getOverdueAmount().doubleValue() > 0) {
            // Any positive fee, even 0.01, marks the bill overdue, and no due date is consulted.
            repaymentPlan.setBillStatus(BillStatusEnum.OVERDUE.getValue());
        } else {
            repaymentPlan.setBillStatus(BillStatusEnum.NOT_DUE.getValue());
        }
    }

    //根据borrowId查询借款的还款计划和还款状态列表
    @Override
    public OpenServiceRsp<List<RepaymentSchedule>> selectRepaymentPlanByBorrowIdAndPeriods(RepaymentPlanReq req) {
        // The periods from the request narrow the rows to those periods of the borrow.
        List<RepaymentSchedule> repaymentSchedules = orderBillMapper.selectRepaymentPlanByBorrowIdAndPeriods(req.getBorrowId(),req.getPeriodList());
        if (CollectionUtils.isEmpty(repaymentSchedules)){
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,repaymentSchedules);
        }
        for (RepaymentSchedule repaymentSchedule : repaymentSchedules) {
            // A bill with no overdue fee counts as zero, as assertBillStatus treats it.
            if (null == repaymentSchedule.getOverdueAmount()) {
                repaymentSchedule.setOverdueAmount(BigDecimal.ZERO);
            }
            /** 当扣款本金小于逾期费时，扣款本金即逾期费  **/
            BigDecimal overdueAmount = repaymentSchedule.getRealCapital().compareTo(repaymentSchedule.getOverdueAmount())>=0?repaymentSchedule.getOverdueAmount():repaymentSchedule.getRealCapital();
            // The fee cap and amount adjustment are the same as in selectRepaymentPlanByBorrowId.
            // The amount still relies on subtracting the uncapped fee before it is overwritten on
            // the next line.
            repaymentSchedule.setAmount(repaymentSchedule.getAmount().subtract(repaymentSchedule.getOverdueAmount()).add(overdueAmount));
            repaymentSchedule.setOverdueAmount(overdueAmount);
        }
        // An empty period filter result is already answered above, so success always carries at
        // least one row.
        return OpenServiceRsp.newSuccessRsp(repaymentSchedules);
    }

}
