/*
 * Adapts order, bank and repayment data between a channel-specific JSON format and the service's
 * shared order model. Incoming full-info JSON is parsed into the Qihu360-prefixed DTOs, copied
 * section by section into OrderFullInfo and returned as JSON inside an OrderInfoVO. Later add-info
 * JSON is merged with the full info already stored through OrderService and saved back in one
 * update, so the full-info data must be stored first. Bank card and repayment trial data come from
 * UserServiceFacade, and its failures become ApplicationException; approval and repayment objects
 * are reshaped for outbound use.
 */
package com.jalvivia.turnover.openapi.service.application;

import com.jalvivia.api.facade.UserServiceFacade;
import com.jalvivia.api.ro.BankVO;
import com.jalvivia.api.ro.RepaymentTrialVo;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfoAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullMobile;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.Qihu360OrderFullInfoAddInfo;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentPlan;
import com.jalvivia.turnover.openapi.domain.UserCashDetailVO;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.enums.BankCodeEnum;
import com.jalvivia.turnover.openapi.enums.BillStatusEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.EmergentContactRelationEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.Qihu360EmergentContactRelationEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.Qihu360TrialVo;
import com.jalvivia.turnover.openapi.vo.Qihu360UserBankVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under this bean name rather than the default derived from the class name, so lookups
 * or qualifiers by name must use this exact string.
 */
@Service("Qihu360OpenApiServiceImpl")
public class Qihu360BaseOpenApiServiceImpl extends BaseOpenApiServiceImpl implements Qihu360BaseOpenApiService {

    private static Log logger = LogFactory.getLog(Qihu360BaseOpenApiServiceImpl.class);

    /**
     * Reads stored open orders and writes the merged full and add info back.
     */
    @Autowired
    private OrderService orderService;

    /**
     * Source of the stored card number returned by getBankCardNoByUserId.
     */
    @Autowired
    private UserCashDetailService userCashDetailService;

    /**
     * Remote facade for bound bank cards and repayment trial figures; calls to it are wrapped so
     * transport failures become MOTAN_SERVICE_ERROR.
     */
    @Autowired
    private UserServiceFacade userServiceFacade;

    /**
     * Converts the channel's full-info JSON into the shared OrderFullInfo and returns it
     * serialized in the VO's orderInfoFull. Parsing ignores unknown fields, so extra JSON keys do
     * not fail the call.
     */
    public OrderInfoVO transferOrderFullInfoData(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum, String orderFullInfoJson) {

        //返回参数
        OrderFullInfo orderFullInfo = new OrderFullInfo();
        // Built before the try so the order number and open type are returned even when parsing
        // fails.
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, orderOpenTypeEnum);

        // Any exception in this block is logged and swallowed. That includes a
        // NullPointerException from a missing nested section such as gpsLocation, zhima, mobile,
        // msg or tel. The caller then gets the VO with orderInfoFull left unset and must check for
        // that.
        try {
            Qihu360OrderFullInfo qihu360OrderFullInfo = JSONUtils.json2pojoAndOffUnknownField(orderFullInfoJson, Qihu360OrderFullInfo.class);

            // Target objects are created empty and filled by Spring BeanUtils.copyProperties. It
            // copies only properties whose names match and whose types are assignable; everything
            // else is set by hand below.
            OrderFullInfo.OrderInfo orderFullInfoOrderInfo = new OrderFullInfo.OrderInfo();
            OrderFullInfo.ApplyDetail orderFullInfoApplyDetail = new OrderFullInfo.ApplyDetail();
            OrderFullInfoAddInfo orderFullInfoAddInfo = new OrderFullInfoAddInfo();

            /*处理orderInfo数据*/
            BeanUtils.copyProperties(qihu360OrderFullInfo.getOrderInfo(), orderFullInfoOrderInfo);
            orderFullInfo.setOrderInfo(orderFullInfoOrderInfo);

            /*处理applyDetail数据*/
            BeanUtils.copyProperties(qihu360OrderFullInfo.getApplyDetail(), orderFullInfoApplyDetail);
            // The target's bureauUserName has no same-named source property, so copyProperties
            // leaves it empty and it is taken from userName here.
            orderFullInfoApplyDetail.setBureauUserName(qihu360OrderFullInfo.getApplyDetail().getUserName());

            OrderAddInfo.AppLocation appLocation = qihu360OrderFullInfo.getApplyDetail().getGpsLocation();
            // The location object becomes a "lon,lat" string, e.g. lon 116.4 and lat 39.9 give
            // "116.4,39.9"; its address goes to a separate field.
            String appLocationStr = appLocation.getLon() + "," + appLocation.getLat();
            orderFullInfoApplyDetail.setGpsLocation(appLocationStr);
            orderFullInfoApplyDetail.setGpsAddress(appLocation.getAddress());

            orderFullInfo.setApplyDetail(orderFullInfoApplyDetail);// Set applyDetail

            /*处理addInfo数据*/
            BeanUtils.copyProperties(qihu360OrderFullInfo.getAddInfo(), orderFullInfoAddInfo);
            // The zhima section is rebuilt by hand because its source and target nested classes
            // differ, so copyProperties cannot copy it.
            OrderFullInfoAddInfo.Zhima zhima = new OrderFullInfoAddInfo.Zhima();


            OrderFullInfoAddInfo.AliTrustScore aliTrustScore = new OrderFullInfoAddInfo.AliTrustScore();
            aliTrustScore.setScore(qihu360OrderFullInfo.getAddInfo().getZhima().getAliTrustScore().getScore());
            zhima.setAliTrustScore(aliTrustScore);

            OrderFullInfoAddInfo.Watchlist watchlist = new OrderFullInfoAddInfo.Watchlist();
            Qihu360OrderFullInfoAddInfo.Watchlist qihu360Watchlist = qihu360OrderFullInfo.getAddInfo().getZhima().getWatchlist();
            // Only an isMatched value of 1 maps to true; any other value maps to false.
            watchlist.setMatched(qihu360Watchlist.getIsMatched() == 1 ? true : false);
            watchlist.setUptime(qihu360Watchlist.getUptime());
            watchlist.setWatchlistDetails(qihu360Watchlist.getWatchlistDetails());
            zhima.setWatchlist(watchlist);
            orderFullInfoAddInfo.setZhima(zhima);

            /*处理bill数据*/
            List<Qihu360OrderFullInfoAddInfo.Bill> billList = qihu360OrderFullInfo.getAddInfo().getMobile().getBill();
            // Each bill is copied element by element into the target's own Bill class, because the
            // list holds a different element type than the source list.
            List<OrderFullMobile.Bill> orderFullMobileBillList = new ArrayList<>();
            for (Qihu360OrderFullInfoAddInfo.Bill bill : billList) {
                OrderFullMobile.Bill orderFullMobileBill = new OrderFullMobile.Bill();
                BeanUtils.copyProperties(bill, orderFullMobileBill);
                orderFullMobileBillList.add(orderFullMobileBill);
            }
            OrderFullMobile orderFullMobile = new OrderFullMobile();
            orderFullMobile.setBill(orderFullMobileBillList);// Set billList

            /*处理msgdata数据*/
            List<Qihu360OrderFullInfoAddInfo.Msgdata> msg = qihu360OrderFullInfo.getAddInfo().getMobile().getMsg().getMsgdata();
            List<OrderFullMobile.Msgdata> msgdataList = new ArrayList<>();
            Map<String, Object> msgParams = new HashMap<>();
            for (Qihu360OrderFullInfoAddInfo.Msgdata msgdata : msg) {
                OrderFullMobile.Msgdata orderFullMobileMsgdata = new OrderFullMobile.Msgdata();
                BeanUtils.copyProperties(msgdata, orderFullMobileMsgdata);
                msgdataList.add(orderFullMobileMsgdata);
            }
            // The message list ends up wrapped as a single-element list holding one map, shaped
            // like [{"msgdata": [...]}].
            msgParams.put("msgdata",msgdataList);
            List msgList = new ArrayList();
            msgList.add(msgParams);
            orderFullMobile.setMsg(msgList);// Set msgList

            /*处理userData数据*/
            Qihu360OrderFullInfoAddInfo.Userdata userdata = qihu360OrderFullInfo.getAddInfo().getMobile().getUser();
            OrderFullMobile.Userdata user = new OrderFullMobile.Userdata();
            // The user section is copied by matching property names only; differently named fields
            // stay unset.
            BeanUtils.copyProperties(userdata, user);
            orderFullMobile.setUser(user);// Set user

            /*处理teldata数据*/
            List<Qihu360OrderFullInfoAddInfo.Teldata> tel = qihu360OrderFullInfo.getAddInfo().getMobile().getTel().getTeldata();
            List<OrderFullMobile.Teldata> teldataList = new ArrayList<>();
            Map<String, Object> telParams = new HashMap<>();
            for (Qihu360OrderFullInfoAddInfo.Teldata teldata : tel) {
                OrderFullMobile.Teldata orderFullMobileTeldata = new OrderFullMobile.Teldata();
                BeanUtils.copyProperties(teldata, orderFullMobileTeldata);
                teldataList.add(orderFullMobileTeldata);
            }
            // Same wrapping as the message data: a single-element list holding {"teldata": [...]}.
            telParams.put("teldata", teldataList);
            List telList = new ArrayList();
            telList.add(telParams);
            orderFullMobile.setTel(telList);// Set tel

            orderFullInfoAddInfo.setMobile(orderFullMobile);// Set mobile
            orderFullInfo.setAddInfo(orderFullInfoAddInfo);// Set addInfo

            // Serialized only after every section is built, so a failure at any earlier step
            // leaves orderInfoFull unset.
            orderInfoVO.setOrderInfoFull(JSONUtils.obj2json(orderFullInfo));
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常Exception:{}", e);
        }
        return orderInfoVO;
    }

    /**
     * Merges the add-info JSON into the order's stored full info and saves both. The caller's
     * orderFullInfo and orderAddInfo are filled in place. Errors are logged and end the call with
     * PARAM_RESOLVE_ERROR, and then no update happens.
     */
    public void transferOrderAddInfoData(String orderNo, OrderFullInfo orderFullInfo, OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum, String orderAddInfoJson) {
        try {
            // The order must already exist with stored full-info JSON; if it does not, the
            // exception below ends the call.
            OrderInfoVO order = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo,orderOpenTypeEnum));

            String orderInfoFullFromQihu = order.getOrderInfoFull();
            OrderFullInfo storedOrderFullInfo = JSONUtils.json2pojoAndOffUnknownField(orderInfoFullFromQihu, OrderFullInfo.class);
            // The caller's orderFullInfo is overwritten with the stored values, which the add-info
            // fields are then layered onto.
            BeanUtils.copyProperties(storedOrderFullInfo,orderFullInfo);
            Qihu360OrderAddInfo qihu360OrderAddInfo = JSONUtils.json2pojoAndOffUnknownField(orderAddInfoJson, Qihu360OrderAddInfo.class);
            BeanUtils.copyProperties(qihu360OrderAddInfo, orderAddInfo);
            // The source's contact1A becomes emergency contact A, and the source's
            // emergencyContactPersonA becomes contact B below. The relationship code is translated
            // first to a description and then to the shared relationship enum.
            orderAddInfo.setEmergencyContactPersonAName(qihu360OrderAddInfo.getContact1AName());
            orderAddInfo.setEmergencyContactPersonAPhone(qihu360OrderAddInfo.getContact1ANumber());
            orderAddInfo.setEmergencyContactPersonARelationship(EmergentContactRelationEnum.getEnumByDesc(Qihu360EmergentContactRelationEnum.getEnumDescByCode(qihu360OrderAddInfo.getContact1ARelationship())));
            orderAddInfo.setEmergencyContactPersonBName(qihu360OrderAddInfo.getEmergencyContactPersonAName());
            orderAddInfo.setEmergencyContactPersonBPhone(qihu360OrderAddInfo.getEmergencyContactPersonAPhone());
            orderAddInfo.setEmergencyContactPersonBRelationship(EmergentContactRelationEnum.getEnumByDesc(Qihu360EmergentContactRelationEnum.getEnumDescByCode(qihu360OrderAddInfo.getEmergencyContactPersonARelationship())));
            // assetAutoType is written into the merged full info's applyDetail, so the stored full
            // info must contain an applyDetail.
            orderFullInfo.getApplyDetail().setAssetAutoType(qihu360OrderAddInfo.getAssetAutoType());
            orderAddInfo.setSnsQq(qihu360OrderAddInfo.getUserQq());

            OrderAddInfo.Contacts contacts = new OrderAddInfo.Contacts();
            Qihu360OrderAddInfo.Contacts contactsQihu360OrderAddInfo = qihu360OrderAddInfo.getContacts();
            BeanUtils.copyProperties(contactsQihu360OrderAddInfo, contacts);
            // The target holds installed apps as a JSON string, so the source collection is
            // serialized rather than copied.
            String jsonData = JSONUtils.obj2json(contactsQihu360OrderAddInfo.getInstalledApps());
            contacts.setInstalledApps(jsonData);

            orderAddInfo.setContacts(contacts);

            // A fresh VO carries both serialized documents, so one update writes the full and add
            // info together.
            OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo,orderOpenTypeEnum);
            orderInfoVO.setOrderInfoFull(JSONUtils.obj2json(orderFullInfo));
            orderInfoVO.setOrderInfoAdd(JSONUtils.obj2json(orderAddInfo));
            orderService.updateOpenOrder(orderInfoVO);
        } catch (Exception e) {
            logger.error("订单基本信息推送数据解析异常Exception:{}", e);
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
        }
    }

    /**
     * Returns the stored card number for the user. It throws NO_USER_CASH_DETAILS_INFO when either
     * the detail record or its card number is null.
     */
    public String getBankCardNoByUserId(Long userId) {
        UserCashDetailVO userCashDetailVO = userCashDetailService.getUserCashDetailVOByUserId(userId);
        if (null != userCashDetailVO && null != userCashDetailVO.getCreditCardNo()) {
            return userCashDetailVO.getCreditCardNo();
        } else {
            throw new ApplicationException(BizErrorMsgEnum.NO_USER_CASH_DETAILS_INFO);
        }
    }

    /**
     * Copies the approval fields into a map keyed by snake_case names. A null field is still put
     * as an entry with a null value.
     */
    @Override
    public Map<String, Object> getLoanApprovalMap(LoanApprovalVO loanApprovalVO) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", loanApprovalVO.getOrderNo());
        map.put("conclusion", loanApprovalVO.getConclusion());
        map.put("approval_time", loanApprovalVO.getApprovalTime());
        map.put("term_unit", loanApprovalVO.getTermUnit());
        map.put("amount_type", loanApprovalVO.getAmountType());
        map.put("term_type", loanApprovalVO.getTermType());
        map.put("approval_amount", loanApprovalVO.getApprovalAmount());
        map.put("approval_term", loanApprovalVO.getApprovalTerm());
        return map;
    }

    /**
     * Sets each plan's paid amount in place from its bill status. A plan marked REPAYMENT_ALREADYR
     * gets its full amount, e.g. 100.00 stays 100.00. Every other status gets 0.
     */
    @Override
    public void convertRepayment(Repayment repayment) {
        List<RepaymentPlan> repaymentPlanList = repayment.getRepaymentPlans();
        for (RepaymentPlan repaymentPlan : repaymentPlanList) {
            // The status is read into an int, so plans must carry a non-null status.
            int billStatus = repaymentPlan.getBillStatus();
            if (billStatus == BillStatusEnum.REPAYMENT_ALREADYR.getValue()) {
                repaymentPlan.setPaidAmount(repaymentPlan.getAmount());
            } else {
                repaymentPlan.setPaidAmount(new BigDecimal(0));
            }
        }
    }

    /**
     * Plain pass-through to OrderService for the given open type.
     */
    public List<OrderEntity> getOverdueBorrowInfo(int orderOpenType) {
        return orderService.getOverdueBorrowInfo(orderOpenType);
    }

    /**
     * Returns the user's bound card as a single-element list. It throws ORDER_NOT_EXSIST for an
     * unknown order number.
     */
    public List<Qihu360UserBankVo> getBankList(String orderNo) {
        List<Qihu360UserBankVo> qihu360UserBankVoList = new ArrayList<>();
        Qihu360UserBankVo qihu360UserBankVo = new Qihu360UserBankVo();
        Order order = orderService.selectOrderByOrderNo(orderNo);
        if (null == order) {
            throw new ApplicationException(BizErrorMsgEnum.ORDER_NOT_EXSIST);
        }
        Response<BankVO> bankVOResponse = null;
        try {
            bankVOResponse = userServiceFacade.getBindCardByUserId(order.getUserId());
        } catch (Exception e) {
            logger.info("调用api试算接口，motan服务异常");
            throw new ApplicationException(BasicErrorCodeEnum.MOTAN_SERVICE_ERROR);
        }
        // A response marked unsuccessful raises ApplicationException carrying the remote message;
        // on success the card is assumed present.
        if (bankVOResponse.isSuccess()) {
            BankVO bankVO = bankVOResponse.getData();
            qihu360UserBankVo.setBankAddress(bankVO.getBankAddress());
            qihu360UserBankVo.setBankCard(bankVO.getBankCard());
            // The card id is filled with the user id from the facade response.
            qihu360UserBankVo.setCardId(bankVO.getUserId());
            qihu360UserBankVo.setCardType(bankVO.getCardType().toString());
            qihu360UserBankVo.setUseFor("3");
            qihu360UserBankVo.setUserMobile(bankVO.getUserMobile());
            qihu360UserBankVo.setUserName(bankVO.getUserName());
            // The bank name is mapped to its abbreviation code through BankCodeEnum.
            qihu360UserBankVo.setOpenBank(BankCodeEnum.getAbbreviationCodeByBankName(bankVO.getBankName()));
            qihu360UserBankVoList.add(qihu360UserBankVo);
        } else {
            throw new ApplicationException(bankVOResponse.getMsg());
        }
        return qihu360UserBankVoList;
    }

    /**
     * Builds the trial result only from the facade's response, copying the pay, receive and
     * service-fee amounts.
     */
    @Override
    public Qihu360TrialVo getRepaymentTrial(String loanAmount, String loanTerm, OrderOpenTypeEnum orderOpenTypeEnum) {
        Qihu360TrialVo qihu360TrialVo = new Qihu360TrialVo();
        Response<RepaymentTrialVo> repaymentTrialVoResponse = null;
        try {
            repaymentTrialVoResponse = userServiceFacade.getByProductCode("");
        } catch (Exception e) {
            logger.info("调用api试算接口，motan服务异常");
            throw new ApplicationException(BasicErrorCodeEnum.MOTAN_SERVICE_ERROR);
        }
        // As with the bank lookup, an unsuccessful response becomes an ApplicationException with
        // the remote message.
        if (repaymentTrialVoResponse.isSuccess()){
            RepaymentTrialVo repaymentTrialVo = repaymentTrialVoResponse.getData();
            qihu360TrialVo.setPayAmount(repaymentTrialVo.getPayAmount());
            qihu360TrialVo.setReceiveAmount(repaymentTrialVo.getReceiveAmount());
            qihu360TrialVo.setServiceFee(repaymentTrialVo.getServiceFee());
        } else {
            throw new ApplicationException(repaymentTrialVoResponse.getMsg());
        }

        return qihu360TrialVo;
    }
}
