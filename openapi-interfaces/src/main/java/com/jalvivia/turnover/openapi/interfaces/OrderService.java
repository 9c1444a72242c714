package com.jalvivia.turnover.openapi.interfaces;

import com.jalvivia.common.api.ResponseData;
import com.jalvivia.turnover.openapi.domain.BorrowCreateVO;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.vo.BorrowInfoVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Most operations take the channel type alongside the order, since the same order number is
 * resolved per channel.
 */
public interface OrderService {

    OrderEntity createOrder(BorrowInfoVO borrowInfoVO);

    /**
     * The same order number may appear under different channels, so the type is part of the key.
     */
    OrderStatus selectBorrowStatusByOrderNoAndType(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * Amount and period are passed in explicitly rather than read from the stored order.
     */
    void orderConfirm(String orderNo, BigDecimal amount, Integer period, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * 创建开放平台订单对象
     *
     * @param orderInfoVO
     * @return
     */
    Boolean createOpenOrder(OrderInfoVO orderInfoVO);

    void updateOpenOrder(OrderInfoVO orderInfoVO);

    OrderInfoVO getOpenOrderByOrderInfo(OrderInfoVO orderInfoVO);

    /**
     * 订单审批
     *
     * @param orderNo
     * @param borrowId
     * @param orderOpenTypeEnum
     */
    ResponseData orderApprove(String orderNo, Long borrowId, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * The parameter is a borrow id even though the method names an order id.
     */
    Order selectOrderByOrderId(Long borrowId);

    /**
     * Order-number counterpart of selectOrderByOrderId.
     */
    Order selectOrderByOrderNo(String orderNo);

    /**
     * 创建订单
     *
     * @param orderNo
     * @param orderOpenTypeEnum
     */
    void convertOrderData(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * 订单转换,只管转换不管其他业务
     *
     * @param orderNo
     * @param orderOpenTypeEnum
     */
    void convertOrderToBorrow(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * 订单合法性检测
     *
     * @param userId
     * @return
     */
    Boolean checkOrderLegitimacy(Long userId);

    /**
     * 放款
     *
     * @param borrowId
     * @param orderOpenTypeEnum
     * @param retry
     */
    ResponseData orderPaymoney(Long borrowId, OrderOpenTypeEnum orderOpenTypeEnum, int retry);


    /**
     * 校验订单，同步转单信息到中间表
     *
     * @param userId
     */
    void orderVerify(Long userId);

    /**
     * 审批通过的用户进行加息贷
     *
     * @param mobile
     * @param name
     * @param idCard
     */
    void approvalUserLoan(String mobile, String name, String idCard);

    /**
     * Resolves a borrow id from an order number within one channel.
     */
    Long getBorrowIdByOrderNo(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum);


    /**
     * 按照第三方要求逾期天数大于maxDays天的订单不参与第三方订单填充，这些转单自动关闭
     *
     * @param maxDays
     */
    int closeOverdueOrderToBly(int maxDays);


    /**
     * 1.根据第三方数据及其开放平台类型创建中间表数据
     * 2.订单转换
     *
     * @param orderInfoVO
     * @param orderOpenTypeEnum
     */
    void createBorrow(BorrowCreateVO orderInfoVO, OrderOpenTypeEnum orderOpenTypeEnum);

    /**
     * 获取逾期的订单
     *
     * @param orderOpenType
     * @return
     */
    List<OrderEntity> getOverdueBorrowInfo(int orderOpenType);
}
