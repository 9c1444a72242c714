/*
 * Builds the contract shown for a 360-channel order. It finds the open-order record by order
 * number, loads the contract row by that record's borrow id, then fills in transfer and repayment
 * dates relative to now and the borrower's name and identity number.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.domain.Contract;
import com.jalvivia.turnover.openapi.domain.OrderOpenVO;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.ContractService;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;
import com.jalvivia.turnover.openapi.mapper.OrderMapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("合同服务")
public class ContractServiceImpl implements ContractService {

    @Autowired
    private OrderMapper orderMapper;

    @Autowired
    private OrderOpenService orderOpenService;

    @Autowired
    private UserCashDetailService userCashDetailService;

    @Override
    public Contract getContractByOrderNo(String orderNo) {
        Contract contract = new Contract();
        OrderOpenVO order = new OrderOpenVO(orderNo, OrderOpenTypeEnum.RONG_360_ORDER.getType());
        OrderOpenVO orderOpen = orderOpenService.getOrderOpen(order);
        // User details are fetched only when an open order exists.
        UserCashDetailVO userCashDetailVO = orderOpen == null ? null : userCashDetailService.getUserCashDetailVOByUserId(orderOpen.getUserId());
        if (orderOpen != null) {
            contract = orderMapper.selectContractByBorrowId(orderOpen.getBorrowId());
            if (contract != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                int duration = contract.getDuration();
                Date now = new Date();
                // The transfer date is one day after now; 86,400,000 ms fits in an int.
                Date transferDate = new Date(now.getTime() + 1000 * 60 * 60 * 24);
                contract.setTransferDate(transferDate);
                // Duration counts weeks. Duration 4 gives 4 × 7 days = 2,419,200,000 ms, past the
                // int maximum, so the long literal 1000L keeps the product from wrapping.
                Date repaymentDate = new Date(now.getTime() + 1000L * 60 * 60 * 24 * 7 * duration);
                contract.setRepaymentDate(repaymentDate);
                contract.setRealUser(userCashDetailVO.getRealName());
                contract.setIdentityNo(userCashDetailVO.getIdentityNo());
                return contract;
            }
        } else {
            // No open order matches this order number and channel.
            throw new ApplicationException(BizErrorMsgEnum.CONTRACT_NOT_EXIST);
        }
        // Reached when an open order exists but no contract row matches its borrow id; both cases
        // report CONTRACT_NOT_EXIST.
        throw new ApplicationException(BizErrorMsgEnum.CONTRACT_NOT_EXIST);
    }
}
