/*
 * Declares repayment plan lookups for one borrow, with requests and results carried in
 * OpenServiceReq and OpenServiceRsp wrappers. Both list queries return RepaymentSchedule items,
 * which is the type getRepaymentPlanDetail accepts, so a caller can list schedules first and then
 * ask for the detail of one of them.
 */
package com.jalvivia.turnover.openService.interfaces.borrowService;

import com.jalvivia.turnover.openService.domain.RepaymentPlan;
import com.jalvivia.turnover.openService.domain.RepaymentSchedule;
import com.jalvivia.turnover.openService.req.OpenServiceReq;
import com.jalvivia.turnover.openService.req.borrow.RepaymentPlanReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;

import java.util.List;

public interface OrderBillV2Service {

    /**
     * 根据borrowId查询还款计划
     * @param req
     * @return
     */
    OpenServiceRsp<List<RepaymentSchedule>> selectRepaymentPlanByBorrowId(OpenServiceReq<Long> req);

    /**
     * 查询还款计划详情
     * @param req
     * @return
     */
    OpenServiceRsp<RepaymentPlan> getRepaymentPlanDetail(OpenServiceReq<RepaymentSchedule> req);

    /**
     * 根据borrowId, periodBegin, periodEnd获取还款计划
     *
     * @param req
     * @return
     */
    OpenServiceRsp<List<RepaymentSchedule>> selectRepaymentPlanByBorrowIdAndPeriods(RepaymentPlanReq req);

}
