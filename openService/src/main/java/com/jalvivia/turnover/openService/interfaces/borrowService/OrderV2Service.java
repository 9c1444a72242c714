/*
 * Declares the order operations the open service exposes, from checking and creating an order to
 * reading it back and reading its status. Each answers inside an OpenServiceRsp. createOrder and
 * getOrderInfo both answer with CreateBorrowRsp, so a created order and one fetched later share
 * one shape. Status lookup by order number also needs the open type, and both travel together in
 * OrderStatusReq.
 */
package com.jalvivia.turnover.openService.interfaces.borrowService;

import com.jalvivia.turnover.openService.domain.OrderStatus;
import com.jalvivia.turnover.openService.req.OpenServiceReq;
import com.jalvivia.turnover.openService.req.borrow.BorrowCreateRecordHistoryReq;
import com.jalvivia.turnover.openService.req.borrow.OrderStatusReq;
import com.jalvivia.turnover.openService.req.user.UserInfoReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.borrow.CreateBorrowRsp;
import com.jalvivia.turnover.openService.rsp.borrow.OrderBillStatusHistoryRsp;
import com.jalvivia.turnover.openService.vo.BorrowInfoVO;

public interface OrderV2Service {


    /**
     * 验证订单是否合法
     * @param req
     * @return
     */
    OpenServiceRsp<Boolean> checkOrderLegitimacy2(UserInfoReq req);

    /**
     * 下单
     * @param req
     * @return
     */
    OpenServiceRsp<CreateBorrowRsp> createOrder(OpenServiceReq<BorrowInfoVO> req);

    /**
     * 获取订单信息
     * @param req
     * @return
     */
    OpenServiceRsp<CreateBorrowRsp> getOrderInfo(OpenServiceReq<Long> req);

    /**
     * 获取订单状态描述
     * @param req
     * @return
     */
    OpenServiceRsp<OrderBillStatusHistoryRsp> getOrderBillStatusHistory(BorrowCreateRecordHistoryReq req);

    /**
     * 根据orderNo和openType获取借款状态
     *
     * @param req
     * @return
     */
    OpenServiceRsp<OrderStatus> selectBorrowStatusByOrderNoAndType(OrderStatusReq req);
}
