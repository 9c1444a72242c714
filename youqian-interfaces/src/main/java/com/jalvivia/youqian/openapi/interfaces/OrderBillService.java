/*
 * Extends BaseService with reads keyed by order: OrderBill rows, and RepaymentSchedule plans from
 * the pay domain, either whole or filtered by period.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.zenvilix.pay.domain.fc.RepaymentSchedule;
import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.entity.OrderBill;

import java.util.List;

public interface OrderBillService<T extends BaseEntity> extends BaseService<T> {

    List<OrderBill> selectOrderBillByOrderId(Long orderId);

    List<RepaymentSchedule> selectRepaymentPlanByOrderId(Long orderId);

    /**
     * periodsList narrows the plan to the listed period numbers; this contract does not fix how an
     * empty or null list is treated.
     */
    List<RepaymentSchedule> selectRepaymentPlanByOrderIdAndPeriods(Long orderId, List<Integer> periodsList);

    /**
     * billIds holds the Long ids of the OrderBill rows to fetch.
     */
    List<OrderBill> selectOrderBillByIds(List<Long> billIds);
}
