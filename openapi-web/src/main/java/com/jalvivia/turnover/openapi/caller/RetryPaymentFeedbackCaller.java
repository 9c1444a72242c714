/*
 * Re-sends the payout result of an already paid borrow to the BLY channel. synCall takes the
 * borrow number, finds the order, its channel order number and its bills, and turns each bill into
 * one content map. It then posts a success result whose content is those maps as a JSON array.
 * Every failure on the way, including a borrow without bills, is only logged, and the caller gets
 * back the empty CallerResponse made at the start.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.OrderBillDAO;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.dao.OrderOpenDAO;
import com.jalvivia.turnover.openapi.domain.OrderBill;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.PaymentStatusEnum;
import com.jalvivia.turnover.openapi.param.QueryParams;
import com.jalvivia.turnover.openapi.utils.HttpPost;
import com.jalvivia.turnover.openapi.vo.BlyLoanApprovalContentVo;
import com.jalvivia.turnover.openapi.vo.CallerResponse;
import com.jalvivia.turnover.openapi.vo.PaymentMoneyVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module(value = "打款成功的订单，重新推送打款结果反馈")
public class RetryPaymentFeedbackCaller extends AbstractCaller {
    private static Log logger = LogFactory.getLog(RetryPaymentFeedbackCaller.class);
    
    @Autowired
    private OrderDAO orderDAO;
    @Autowired
    private OrderBillDAO orderBillDAO;
    @Autowired
    private OrderOpenDAO orderOpenDAO;
    
    /**
     * The argument is matched against the order's borrow number, not the channel order number;
     * that number is read from the open order record.
     */
    @Override
    public CallerResponse synCall(String borrowNo) {
        CallerResponse callerResponse = new CallerResponse();
        try {
            OrderEntity orderEntity = orderDAO.selectOrderByOrderNo(borrowNo);
            // If either lookup returns null, the next dereference throws and the outer catch logs
            // it.
            OrderOpenEntity openEntity = orderOpenDAO.selectOrderNoByBorrowId(orderEntity.getId());
            String orderNo = openEntity.getOrderNo();
            logger.info("orderNo:{},开始重新推送打款反馈",borrowNo);
            PaymentMoneyVo paymentMoneyVo = new PaymentMoneyVo();
            List<OrderBill> orderBillList = orderBillDAO.getListByOrderId(orderEntity.getId());
            if (null==orderBillList||orderBillList.isEmpty()){
                logger.info("========================查无账单信息=================,borrowId:" + orderEntity.getId());
                // Thrown inside the try, so it too ends only in the log and an empty response.
                throw new ApplicationException(BizErrorMsgEnum.ORDER_NO_BILL_INFO);
            }
            List<Map<String, Object>> blyArrayList = new ArrayList<>();
            for (OrderBill orderBill : orderBillList) {
                BlyLoanApprovalContentVo blyLoanApprovalContentVo = new BlyLoanApprovalContentVo();
                // Each map uses the bill's period both as its sequence number and as its period
                // count.
                blyLoanApprovalContentVo.setSeqPeriod(orderBill.getPeriod());
                blyLoanApprovalContentVo.setPeriods(orderBill.getPeriod());
                blyLoanApprovalContentVo.setOidFundSerial(orderNo);
                // Capital and service fee are rounded half up to two places and sent as text, so
                // 1200.005 becomes 1200.01 and 30 becomes 30.00.
                blyLoanApprovalContentVo.setAmtCapital(orderBill.getCapital().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                // Interest and overdue interest are always sent as 0.
                blyLoanApprovalContentVo.setAmtInter("0");
                blyLoanApprovalContentVo.setAmtSerfee(orderBill.getServiceFee().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                blyLoanApprovalContentVo.setAmtOverinter("0");
                // The channel serial is the borrow number, while the fund serial is the channel
                // order number.
                blyLoanApprovalContentVo.setChnlSerial(orderEntity.getBorrowNo());
                blyLoanApprovalContentVo.setDtLastRepay(DateUtil.getDate(orderBill.getRepaymentDate(), "yyyy-MM-dd"));
                blyLoanApprovalContentVo.setDtChnlSuc(DateUtil.getDate(orderEntity.getTransferDate(), "yyyy-MM-dd HH:mm:ss"));
                // duration is counted in weeks, the content expects days
                blyLoanApprovalContentVo.setDuration(orderEntity.getDuration().intValue() * 7);
                String jsonData = null;
                try {
                    jsonData = JSONUtils.obj2json(blyLoanApprovalContentVo);
                } catch (Exception e) {
                    logger.error("json解析错误：jsonData:" + jsonData + ",blyLoanApprovalContentVo:" + JSONObject.toJSONString(blyLoanApprovalContentVo));
                }
                // Serializing the vo and parsing it back turns it into a plain map keyed by its
                // JSON field names.
                Map<String, Object> dataMap = JSONObject.parseObject(jsonData, Map.class);
                blyArrayList.add(dataMap);
            }
            // The result is always payment success with fixed fund codes; the bills are not
            // checked for a payout here.
            paymentMoneyVo.setCheckResult(PaymentStatusEnum.PAYMENT_SUCCESS.getType());
            paymentMoneyVo.setFundProCode("DL20000101");
            paymentMoneyVo.setOidFundNo("DL20000100");
            // The content is the list of bill maps as one JSON string, so the post carries a
            // single flat parameter map.
            paymentMoneyVo.setContent(JSONArray.toJSONString(blyArrayList));
            String jsonData =null;
            try {
                jsonData = JSONUtils.obj2json(paymentMoneyVo);
            }catch (Exception e){
                logger.error("=======================打款结果反馈json解析有误======================,jsonData:{},Exception:{}",jsonData,e);
            }
            Map<String, Object> dataMap = JSONObject.parseObject(jsonData, Map.class);
            QueryParams queryParams = new QueryParams();
            queryParams.getParams().putAll(dataMap);
            // Always posted synchronously as the BLY channel, whatever channel the order came
            // from.
            callerResponse = new HttpPost<CallerResponse>()
                    .synchronousPost(createRequest(queryParams, OrderOpenTypeEnum.BLY_ORDER), OrderOpenTypeEnum.BLY_ORDER);
            logger.info("=======================打款结果反馈=======================，response:"+JSONObject.toJSONString(callerResponse)+",orderNo:"+orderNo +",borrowId:" + orderEntity.getId() +",queryParams："+ JSONObject.toJSONString(queryParams));
            logger.info("orderNo:{},成功重新推送打款反馈",orderNo);
        } catch (Exception e) {
            logger.error("重新推送打款反馈失败" , e);
        }

        return callerResponse;
    }
    
    @Override
    public CallerType callerType() {
        return null;
    }

}
