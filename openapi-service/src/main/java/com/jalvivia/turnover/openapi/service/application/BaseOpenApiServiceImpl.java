/*
 * Implements the open api operations that a partner channel calls, each keyed by the order's
 * OrderOpenTypeEnum: reloan filtering, order pushes, conversion of pushed user data, photo checks,
 * card binding, approval and status queries, contract links and repayment. Most methods pass
 * straight to orderService, userService or paymentService, and the rest combine them with the file
 * store, the trade query service and the message queue. An order enters through orderPushFull,
 * which creates the open order row and its user; convertOrderDataByOrderInfo later reads that row
 * to find the user id. A successful card bind, whether immediate or confirmed, publishes one
 * BIND_CARD_SUCCESS message carrying the order number. Approval maps and repayment plans are
 * reshaped by the channel's own service, found through openApiChannelMappingFactory.
 */
package com.jalvivia.turnover.openapi.service.application;

import com.alibaba.fastjson.JSONObject;
import com.zenvilix.pay.domain.fc.BindCardResponse;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.mq.producer.MessageManager;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.api.Response;
import com.jalvivia.common.api.ResponseData;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.BindCardConfirmReq;
import com.jalvivia.turnover.openapi.domain.BindCardReq;
import com.jalvivia.turnover.openapi.domain.ContractUrl;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.domain.OrderStatus;
import com.jalvivia.turnover.openapi.domain.Repayment;
import com.jalvivia.turnover.openapi.domain.RepaymentReq;
import com.jalvivia.turnover.openapi.enums.BindStatusEnum;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.enums.PaymentCodeEnum;
import com.jalvivia.turnover.openapi.event.EventType;
import com.jalvivia.turnover.openapi.event.OpenApiLogManager;
import com.jalvivia.turnover.openapi.interfaces.EmergentContactService;
import com.jalvivia.turnover.openapi.interfaces.IdFaceImageService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.interfaces.PaymentService;
import com.jalvivia.turnover.openapi.interfaces.UserCashDetailService;
import com.jalvivia.turnover.openapi.interfaces.UserDetailsService;
import com.jalvivia.turnover.openapi.interfaces.UserService;
import com.jalvivia.turnover.openapi.interfaces.application.BaseOpenApiService;
import com.jalvivia.turnover.openapi.interfaces.application.Qihu360BaseOpenApiService;
import com.jalvivia.turnover.openapi.key.KeyReader;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.jalvivia.turnover.openapi.service.factory.OpenApiChannelMappingFactory;
import com.jalvivia.turnover.openapi.service.utils.TopicType;
import com.jalvivia.turnover.openapi.vo.ApiResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardConfirmResponse;
import com.jalvivia.turnover.openapi.vo.BindFcCardResponse;
import com.jalvivia.turnover.openapi.vo.DataApiResponse;
import com.jalvivia.turnover.openapi.vo.LoanApprovalVO;
import com.jalvivia.turnover.openapi.vo.ReasonApiResponse;
import com.jalvivia.turnover.openapi.vo.ReloanFilterVo;
import com.jalvivia.turnover.openapi.vo.ReloanVO;
import com.jalvivia.turnover.openapi.vo.RepaymentData;
import com.jalvivia.turnover.openapi.vo.RepaymentDetailResponse;
import com.jalvivia.xjd.trade.client.trade.TradeQueryService;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The channel-neutral part of the open api services: each method does for its channel what
 * AbstractApplication of the web module does for the other channels. Channel services such as
 * Qihu360BaseOpenApiServiceImpl extend it and are the Spring beans.
 */
public abstract class BaseOpenApiServiceImpl implements BaseOpenApiService {

    private static Log logger = LogFactory.getLog(BaseOpenApiServiceImpl.class);

    @Autowired
    private OrderService orderService;
    @Autowired
    private UserService userService;
    @Autowired
    private PaymentService paymentService;
    @Autowired
    private UserCashDetailService userCashDetailService;
    @Autowired
    private UserDetailsService userDetailsService;
    @Autowired
    private EmergentContactService emergentContactService;
    @Autowired
    private IdFaceImageService idFaceImageService;
    @Autowired
    private OSSService ossService;
    @Autowired
    private MessageManager messageManager;
    @Autowired
    private ConfigUtil configUtil;
    @Autowired
    private TradeQueryService tradeQueryService;
    /**
     * Used only to reach the channel's own service when approvals and repayment plans are
     * reshaped.
     */
    @Autowired
    private OpenApiChannelMappingFactory openApiChannelMappingFactory;
    /**
     * Signs the contract page parameters in contractUrl.
     */
    @Autowired
    private KeyReader keyReader;

    /**
     * 复贷过滤: a user with an active trade elsewhere gets reason C001, a user held by the reloan
     * rules gets their reason, everyone else the reloan flag.
     */
    @Override
    public ApiResponse reloanFilter(ReloanFilterVo reloanFilterVo, OrderOpenTypeEnum orderOpenTypeEnum) {
        String idCard = reloanFilterVo.getIdCard();
        String userName = reloanFilterVo.getUserName();
        // The reloan rules run before the active-trade check, so they are evaluated even for users
        // who are then turned away with C001.
        ReloanVO reloanVO = userService.approvalUserLoan(reloanFilterVo.getUserMobile(), userName, idCard);
        Response<Integer> response = null;
        // A failing trade query is only logged: response stays null, the active-trade check is
        // skipped, and the user goes on to the reloan rules.
        try {
            response = tradeQueryService.countUserActiveTradeByIdentityNo(idCard);
        } catch (Exception e) {
            logger.error("有钱数据过滤失败", e);
        }
        // Only a successful answer of exactly 0 active trades passes; data 2, data null or an
        // unsuccessful answer all give C001.
        if (response != null && !(response.isSuccess() && response.getData() != null && response.getData() == 0)) {
            return new ReasonApiResponse("C001");
        }
        if (!reloanVO.getApproval()) {
            // The diagnostic key drops the '*' masking of the id card, so 110***1234 with name A
            // becomes 1101234_A.
            OpenApiLogManager.getInstance().diagByType(idCard.replaceAll("\\*", "") + "_" + userName, EventType.S_SDZZ_OPEN_FILTER_NUMBER, orderOpenTypeEnum.getName());
            return new ReasonApiResponse(reloanVO.getReason());
        }
        return new DataApiResponse(reloanVO.getReloanApprovalVO());
    }

    /**
     * 全量推单: stores the converted full info under the order number, then finds the user by
     * identity number and mobile or creates one. A repeated push only refreshes the stored data.
     */
    @Override
    public void orderPushFull(String orderNo, String orderInfoFull, JSONObject params, OrderOpenTypeEnum orderOpenTypeEnum) {
        OrderInfoVO orderInfoVO = new OrderInfoVO(orderNo, orderOpenTypeEnum, orderInfoFull);
        // A known order number and channel only updates the stored text and skips the counter
        // below, so the enter count counts first pushes only.
        if (orderService.getOpenOrderByOrderInfo(orderInfoVO) != null) {
            orderService.updateOpenOrder(orderInfoVO);
            return;
        }
        OpenApiLogManager.getInstance().diagByType(orderNo, EventType.S_SDZZ_OPEN_ENTER_NUMBER, orderOpenTypeEnum.getName());
        // The raw request is kept under a name for each channel and order, e.g.
        // pushErrorData/<channel>/FULL_A1.json for order A1.
        String fileName = "pushErrorData/" + orderOpenTypeEnum.getName() + "/FULL_" + orderNo + ".json";
        OrderFullInfo orderFullInfo = null;
        Long userId = null;
        // A conversion or lookup failure only uploads the raw request; the order is still created
        // below, with no user id.
        try {
            orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(orderInfoFull, OrderFullInfo.class);
            // The apply detail's userId holds the applicant's identity number, as faceCheck also
            // treats it; a null answer means no user was found, and one is created after the
            // order.
            userId = userService.getUserIdByParam(orderFullInfo.getApplyDetail().getUserId(), orderFullInfo.getOrderInfo().getUserMobile(), orderNo);
            orderInfoVO.setUserId(userId);
        } catch (Exception e) {
            uploadPushData(fileName, params);
        }
        // When the order row cannot be created, the raw request is uploaded and no user is
        // created.
        if (!orderService.createOpenOrder(orderInfoVO)) {
            uploadPushData(fileName, params);
            return;
        }
        // The user is created only once the order row exists, and the row is then updated with the
        // new id, so for a moment it has no user id.
        if (userId == null) {
            userId = userService.createUserByOrderFullInfo(orderFullInfo, orderOpenTypeEnum);
            orderInfoVO.setUserId(userId);
            orderService.updateOpenOrder(orderInfoVO);
        }
    }

    /**
     * Upload errors are only logged, so keeping the raw request never fails the push.
     */
    private void uploadPushData(String fileName, JSONObject params) {
        try {
            String url = ossService.uploadFile(fileName, JSONUtils.obj2json(params));
            logger.info("推单基本信息为数据:" + url, TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
        } catch (Exception e) {
            logger.error("推单基本信息数据OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
        }
    }

    /**
     * Saves the user data of an order from its converted full and add info, as convertOrderData
     * does from the stored texts for the other channels: cash detail, details, contacts (the
     * address book goes to OSS), emergency contacts and the ID and face photos.
     */
    @Override
    public void convertOrderDataByOrderInfo(String orderNo, OrderFullInfo orderFullInfo, OrderAddInfo orderAddInfo, OrderOpenTypeEnum orderOpenTypeEnum) {
        // Needs the open order created by orderPushFull; its user id names the contact file and is
        // given with the photos.
        Long userId = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum)).getUserId();
        // Full info is saved before the contacts check, so an order without contacts throws after
        // that part is already stored.
        userCashDetailService.convertOrderFullInfo(orderFullInfo, orderOpenTypeEnum);
        userDetailsService.convertOrderFullInfo(orderFullInfo, orderOpenTypeEnum);
        if (orderAddInfo.getContacts() == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        // Each key is present only when its list is; with neither list, an empty map is still
        // uploaded.
        Map<String, Object> ossData = new HashMap<>();
        if (orderAddInfo.getContacts().getPhoneList() != null) {
            ossData.put("contact", orderAddInfo.getContacts().getPhoneList());
        }
        if (orderAddInfo.getContacts().getCallLog() != null) {
            ossData.put("call", orderAddInfo.getContacts().getCallLog());
        }
        // One file per user and day, named CT_<userId>_<yyyy-MM-dd>.json; a second upload on the
        // same day uses the same name.
        String fileName = "deviceContact/" + orderOpenTypeEnum.getName() + "/CT_" + userId + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
        try {
            // The URL is set before the add-info converters run, so they receive it with the rest
            // of the add info.
            orderAddInfo.setContactUrl(ossService.uploadFile(fileName, JSONUtils.obj2json(ossData)));
        } catch (Exception e) {
            logger.error("通讯录OSS上传失败", TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            // An upload failure stops here, so none of the add info, contacts or photos are saved.
            throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
        }
        userCashDetailService.convertOrderAddInfo(orderAddInfo, orderOpenTypeEnum);
        userDetailsService.convertOrderAddInfo(orderAddInfo, orderOpenTypeEnum);
        emergentContactService.convertOrderAddInfo(orderAddInfo, orderOpenTypeEnum);
        // Photos go last, keyed by the user id read from the order.
        idFaceImageService.convertQihu360OrderAddInfo(orderAddInfo.getIDPositive(), orderAddInfo.getIDNegative(),
                orderAddInfo.getPhotoAssay(), orderAddInfo.getPhotoHandID(), userId, orderOpenTypeEnum);
    }

    /**
     * 风控照片校验: the ID card front and back and a face photo must be there, and the name and
     * number read from the ID card, where given, must be the applicant's.
     */
    @Override
    public void faceCheck(OrderFullInfo orderFullInfo, OrderAddInfo additionalInfo) {
        // Both ID card sides are required, plus at least one of the assay photo and the hand-held
        // ID photo.
        boolean pass = CollectionUtils.isNotEmpty(additionalInfo.getIDPositive()) && CollectionUtils.isNotEmpty(additionalInfo.getIDNegative())
                && (CollectionUtils.isNotEmpty(additionalInfo.getPhotoAssay()) || CollectionUtils.isNotEmpty(additionalInfo.getPhotoHandID()));
        // Without an apply detail, only the presence of the photos is checked.
        if (pass && orderFullInfo.getApplyDetail() != null) {
            pass = matches(additionalInfo.getIDNumberOCR(), orderFullInfo.getApplyDetail().getUserId())
                    && matches(additionalInfo.getNameOCR(), orderFullInfo.getApplyDetail().getBureauUserName());
        }
        if (!pass) {
            logger.info("风控照片校验不通过,orderNo:" + additionalInfo.getOrderNo());
            throw new ApplicationException(BizErrorMsgEnum.RISK_CHECK_PHOTO_NO_PASS);
        }
    }

    /**
     * An empty OCR value or an empty applicant value counts as a match; otherwise both are trimmed
     * and compared ignoring case, so ' ab12 ' matches 'AB12'.
     */
    private static boolean matches(String ocr, String applicant) {
        return StringUtils.isEmpty(ocr) || StringUtils.isEmpty(applicant) || ocr.trim().equalsIgnoreCase(applicant.trim());
    }

    /**
     * 申请绑卡: a card already signed is bound at once (BIND_SUCCESS, and the partner is told);
     * otherwise the answer carries no status and a verify code is to be confirmed.
     */
    @Override
    public BindFcCardResponse bindCard(BindCardReq bindCardReq, OrderOpenTypeEnum orderOpenTypeEnum) {
        // The message is sent before the answer is returned, and if sending throws, bindCard
        // throws with it.
        BindCardResponse bindCardResponse = paymentService.bindCard(bindCardReq, orderOpenTypeEnum);
        BindFcCardResponse bindFcCardResponse = new BindFcCardResponse();
        if (PaymentCodeEnum.ALREADY_SIGNED.getValue().equals(bindCardResponse.getCode())) {
            bindFcCardResponse.setBindStatus(BindStatusEnum.BIND_SUCCESS.getValue());
            sendBindCardSuccess(bindCardReq.getOrderNo());
        }
        return bindFcCardResponse;
    }

    /**
     * 绑卡签约确认
     */
    @Override
    public BindFcCardConfirmResponse bindCardConfirm(BindCardConfirmReq bindCardConfirmReq, OrderOpenTypeEnum orderOpenTypeEnum) {
        BindFcCardConfirmResponse bindFcCardConfirmResponse = paymentService.bindCardConfirm(bindCardConfirmReq, orderOpenTypeEnum);
        // The payment service's answer is returned unchanged; only the SUCCESS code also publishes
        // the bind message.
        if (PaymentCodeEnum.SUCCESS.getValue().equals(bindFcCardConfirmResponse.getCode())) {
            sendBindCardSuccess(bindCardConfirmReq.getOrderNo());
        }
        return bindFcCardConfirmResponse;
    }

    /**
     * The message carries only the order number, under the configured topic and the tag
     * BIND_CARD_SUCCESS, with the current millisecond as its id.
     */
    private void sendBindCardSuccess(String orderNo) {
        MqMessage mqMessage = new MqMessage();
        mqMessage.setTopic(configUtil.getMQTopic());
        mqMessage.setTag("BIND_CARD_SUCCESS");
        mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));
        OrderMqMessage orderMqMessage = new OrderMqMessage();
        orderMqMessage.setOrderNo(orderNo);
        mqMessage.setBody(orderMqMessage);
        messageManager.send(mqMessage);
        logger.info("==========发送绑卡成功的反馈消息成功==========,order_no:{},mqMessage:{}", orderNo, JSONObject.toJSONString(mqMessage));
    }

    @Override
    public ResponseData loanApproveResult(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        return orderService.orderApprove(orderNo, null, orderOpenTypeEnum);
    }

    @Override
    public OrderStatus borrowStatus(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        return orderService.selectBorrowStatusByOrderNoAndType(orderNo, orderOpenTypeEnum);
    }

    /**
     * 合同地址: the contract page URL, signed as the contract page checks it.
     */
    @Override
    public ContractUrl contractUrl(String orderNo, String contractReturnUrl, OrderOpenTypeEnum orderOpenTypeEnum) {
        // The sign covers exactly these three parameters, which are the same ones the link carries
        // beside the sign.
        Map<String, String> baseParams = new HashMap<>();
        baseParams.put("order_no", orderNo);
        baseParams.put("contract_return_url", contractReturnUrl);
        // A single timestamp read feeds both the sign and the link, so the two agree.
        long timestamp = System.currentTimeMillis();
        baseParams.put("timestamp", String.valueOf(timestamp));
        String sign = keyReader.md5Sign(baseParams);
        ContractUrl contractUrl = new ContractUrl();
        // The return URL is the only value encoded, e.g. a/b?x=1 becomes a%2Fb%3Fx%3D1; the order
        // number goes in as given.
        contractUrl.setContractUrl(configUtil.getContractShowUrl() + "?order_no=" + orderNo + "&contract_return_url=" + URLEncoder.encode(String.valueOf(contractReturnUrl), StandardCharsets.UTF_8) + "&timestamp=" + timestamp + "&sign=" + sign);
        return contractUrl;
    }

    @Override
    public Repayment repaymentPlan(String orderNo, OrderOpenTypeEnum orderOpenTypeEnum) {
        return paymentService.getRepaymentPlanByOrderNo(orderNo, orderOpenTypeEnum);
    }

    @Override
    public RepaymentDetailResponse repaymentDetail(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum) {
        return paymentService.repaymentDetail(repaymentReq, orderOpenTypeEnum);
    }

    /**
     * 还款: the one repayment entry (the repayment page URL) of the payment service's answer.
     */
    @Override
    public RepaymentData repayment(RepaymentReq repaymentReq, OrderOpenTypeEnum orderOpenTypeEnum) {
        // An empty answer throws IndexOutOfBoundsException, and a first entry of another type
        // throws ClassCastException.
        return (RepaymentData) paymentService.repayment(repaymentReq, orderOpenTypeEnum).get(0);
    }

    /**
     * Reshapes an approval the way the order's channel wants it, through that channel's service.
     */
    @Override
    public Map<String, Object> getLoanApprovalMap(LoanApprovalVO vo, OrderOpenTypeEnum orderOpenTypeEnum) {
        // The service the factory returns for the channel is cast to the channel service
        // interface; a service of another type throws ClassCastException.
        return ((Qihu360BaseOpenApiService) openApiChannelMappingFactory.getOpenApiService(orderOpenTypeEnum)).getLoanApprovalMap(vo);
    }

    /**
     * Converts a repayment plan in place the way the order's channel wants it.
     */
    @Override
    public void convertRepayment(Repayment repayment, OrderOpenTypeEnum orderOpenTypeEnum) {
        ((Qihu360BaseOpenApiService) openApiChannelMappingFactory.getOpenApiService(orderOpenTypeEnum)).convertRepayment(repayment);
    }
}
