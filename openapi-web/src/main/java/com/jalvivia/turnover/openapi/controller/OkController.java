/*
 * Exposes maintenance and diagnostic endpoints: a smoke test of the Orika bean mapping, a dump of
 * the configuration bean, an asynchronous history-picture save, and several routines that push
 * feedback messages again for lists of order numbers. The replay endpoints share one pattern: they
 * split a comma-separated list, build a message per order, and send it through a feedback caller's
 * synCall, logging each order and counting the sends that return. Most wrap each order in its own
 * try block, so one failing order is logged and the loop moves on. The payment-success replay does
 * not, so its first failure ends the request.
 */
package com.jalvivia.turnover.openapi.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.MqMessage;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.caller.BindCardFeedbackCaller;
import com.jalvivia.turnover.openapi.caller.PayMoneyFeedbackCaller;
import com.jalvivia.turnover.openapi.caller.RepaymentFeedbackCaller;
import com.jalvivia.turnover.openapi.caller.RetryPaymentFeedbackCaller;
import com.jalvivia.turnover.openapi.dao.OrderDAO;
import com.jalvivia.turnover.openapi.domain.Order;
import com.jalvivia.turnover.openapi.entity.OrderEntity;
import com.jalvivia.turnover.openapi.enums.OrderStatusEnum;
import com.jalvivia.turnover.openapi.interfaces.IdFaceImageService;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.service.component.orika.dto.UserDto;
import com.jalvivia.turnover.openapi.service.component.orika.entity.User;
import com.jalvivia.turnover.openapi.service.component.orika.mapper.OrikaBeanMapper;
import com.jalvivia.turnover.openapi.service.component.orika.mock.MockUtils;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.jalvivia.youqian.openapi.mq.RepaymentFeedMqMessage;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class OkController {
    private static Log logger = LogFactory.getLog(OkController.class);
    @Autowired
    private ConfigUtil configUtil;
    @Autowired
    private IdFaceImageService idFaceImageService;

    /**
     * Lets saveHistoryPic run off the request thread, with the pool's sizing coming from the bean
     * configuration.
     */
    @Autowired
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    @Resource
    private OrikaBeanMapper orikaBeanMapper;

    @Autowired
    private BindCardFeedbackCaller bindCardFeedbackCaller;
    @Autowired
    private RepaymentFeedbackCaller repaymentFeedbackCaller;
    @Autowired
    private PayMoneyFeedbackCaller payMoneyFeedbackCaller;
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderDAO orderDAO;
    @Autowired
    private RetryPaymentFeedbackCaller retryPaymentFeedbackCaller;

    @RequestMapping("/ok")
    @ResponseBody
    public String ok() {

        // Builds a mock User and maps it to UserDto; printing the address on stdout shows whether
        // the mapper copies that field, and the endpoint returns ok regardless.
        User user = MockUtils.mockUser();

        UserDto userDto = orikaBeanMapper.map(user, UserDto.class);
        System.out.print("----------------" + userDto.getAddress());

        return "ok";
    }

    @RequestMapping("/config")
    @ResponseBody
    public String config() {
        // Serializes the whole ConfigUtil bean with fastjson to standard output, so every readable
        // property of it ends up in the console.
        System.out.println("---------------config detail:" + JSON.toJSONString(configUtil));
        return "ok";
    }


    @RequestMapping("/savePic")
    @ResponseBody
    public String saveHistoryPic() {

        // The task is only queued here, so the response returns at once and the outcome of
        // saveHistoryPic shows only in the logs.
        threadPoolTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                idFaceImageService.saveHistoryPic();
            }
        });
        return "saveHistoryPic is running, please check log";
    }


    /**
     * 重新推送绑卡反馈
     */
    @ResponseBody
    @RequestMapping("/closeOrder")
    public String closeOrder() {
        logger.info("================开始关闭订单================");
        // A fixed list of order numbers to process, so changing which orders are handled means
        // editing this literal and redeploying.
        String orderNoListStr = "250871475642201,250870796797052,250870432813439,250870345473244,250870297874754,250870086408901,250869829495985," +
                "250867887921363,250885894902421,250885826661184,250885659455048,250885581792499,250885566685039,250885434599762,250885293204013," +
                "250885172199657,250884992704852,250884911451776,250884589184239,250884174985191,250884132896884,250884136601756,250883859208808," +
                "250883507423107,250883374767859,250883299505153,250883042119617,250882996899126,250882957382708,250882839787931,250882689541790," +
                "250882572103856,250882521322407,250882413555528,250882407672025,250882366360611,250882303984081,250882293719186,250882214028488," +
                "250882035040200,250882014542952,250881943452842,250881746559611,250881594489320,250881554359461,250881493794789,250881457690905," +
                "250881218228006,250881031975115,250880903319563,250896727308408,250896724556811,250896418662278,250896101628326,250896013066745," +
                "250895887445911,250895677781522,250895601952390,250895582689352,250895584540039,250895564076711,250895464278988,250895353447697," +
                "250895335152023,250895212191405," +
                "250882355597640,250881589554262,250880657415243,250896518161338,250896093925629,250895096384648";

        // Each order gets a message carrying only its order number, sent synchronously as JSON
        // through the bind card feedback caller; a failure is logged and the next order is still
        // tried, and the returned text does not report failures.
        String[] orderNos = orderNoListStr.split(",");
        for (String orderNo : orderNos) {
            try {
            OrderMqMessage orderMqMessage=new OrderMqMessage();
            orderMqMessage.setOrderNo(orderNo);
                logger.info("orderNo:{},开始重新推送绑卡反馈",orderNo);
            bindCardFeedbackCaller.synCall(JSONObject.toJSONString(orderMqMessage));
                logger.info("orderNo:{},成功重新推送绑卡反馈",orderNo);
            } catch (Exception e) {
                logger.error("重新推送绑卡反馈失败", e);
            }
        }
        return "日期：" + DateUtil.getDate(new Date()) + ",重发绑卡成功反馈结束";
    }

    /**
     * 重新推打款失败的消息
     */
    @ResponseBody
    @RequestMapping(value = "/resendPaymentFaile", method = RequestMethod.POST)
    public void resendPaymentFaile(@RequestBody JSONObject borrowNoList) {
        logger.info("================开始重推打款失败的消息================");
        // The body must carry a borrowNoList string such as "1001,1002", which split turns into
        // ["1001","1002"]; without that key the split runs on null and fails before any order is
        // processed.
        String orderNoListStr = borrowNoList.getString("borrowNoList");
        String[] orderNos = orderNoListStr.split(",");
        int count = 0;
        for (String orderNo : orderNos) {
            try {
                // If no order matches, orderEntity is null and the next call throws, and the catch
                // logs it without counting the order.
                OrderEntity orderEntity = orderDAO.selectOrderByOrderNo(orderNo);
                // The status is set to CLOSE_BORROW_STATUS and saved before the feedback is sent,
                // so an order whose send fails stays closed in the database without its feedback
                // having gone out.
                orderEntity.setBillStatus(OrderStatusEnum.CLOSE_BORROW_STATUS.getType());
                orderDAO.updateEntity(orderEntity);
                OrderMqMessage orderMqMessage = new OrderMqMessage();
                orderMqMessage.setOrderNo(orderNo);
                // Besides the order number, the message carries the database id and the user id of
                // the order.
                orderMqMessage.setBorrowId(orderEntity.getId());
                orderMqMessage.setUserId(orderEntity.getUserId());
                logger.info("orderNo:{},开始重新推送打款反馈",orderNo);
                payMoneyFeedbackCaller.synCall(JSONObject.toJSONString(orderMqMessage));
                logger.info("orderNo:{},成功重新推送打款反馈",orderNo);
                // count grows only after synCall returns, so the final log shows successful sends,
                // not orders read.
                count ++;
            } catch (Exception e) {
                logger.info("重新推送打款反馈失败", e);
            }
        }
        logger.info("成功重推打款成功的消息总条数：{}", count);
    }

    /**
     * 重新推打款成功的消息
     */
    @ResponseBody
    @RequestMapping(value = "/resendPaymentSuccess", method = RequestMethod.POST)
    public void resendPaymentSuccess(@RequestBody JSONObject borrowNoList) {
        logger.info("================开始重推打款成功的消息================");
        String orderNoListStr = borrowNoList.getString("borrowNoList");
        String[] orderNos = orderNoListStr.split(",");
        int count = 0;
        for (String orderNo : orderNos) {
            // Each raw order number goes straight to the caller with no lookup and no try block,
            // so an exception here stops the remaining orders and leaves the count unlogged.
            retryPaymentFeedbackCaller.synCall(orderNo);
            count ++;
        }
        logger.info("成功重推打款成功的消息总条数：{}", count);
    }

    /**
     * 重新推还款成功的消息
     */
    @ResponseBody
    @RequestMapping(value = "/resendRePaymentFeedSuccess", method = RequestMethod.POST)
    public void resendRePaymentFeedSuccess(@RequestBody JSONObject borrowNoList) {
        logger.info("================开始重推还款成功的消息================");
        String orderNoListStr = borrowNoList.getString("borrowNoList");
        String[] orderNos = orderNoListStr.split(",");
        int count = 0;
        for (String orderNo : orderNos) {
            try {
                // Orders are read through OrderService here, not the DAO used in
                // resendPaymentFaile; a missing order throws on the following getters and is
                // logged and skipped.
                Order order = orderService.selectOrderByOrderNo(orderNo);

                RepaymentFeedMqMessage repaymentFeedMqMessage = new RepaymentFeedMqMessage();
                // Status 1 with result SUCCESS marks every replayed message as a successful
                // repayment, whatever the order's current state.
                repaymentFeedMqMessage.setStatus(1);
                repaymentFeedMqMessage.setResult("SUCCESS");
                repaymentFeedMqMessage.setBorrowId(order.getId());
                repaymentFeedMqMessage.setOrderNo(orderNo);
                repaymentFeedMqMessage.setUserId(order.getUserId());
                logger.info("orderNo:{},开始重新推送还款反馈",orderNo);
                repaymentFeedbackCaller.synCall(JSONObject.toJSONString(repaymentFeedMqMessage));
                logger.info("orderNo:{},成功重新推送还款反馈",orderNo);
                count ++;
            } catch (Exception e) {
                logger.info("重新推送还款反馈失败", e);
            }
        }
        logger.info("成功重推还款成功的消息总条数：{}", count);
    }

    @ResponseBody
    @RequestMapping("/testCaller")
    public void testCaller() {
        MqMessage mqMessage = new MqMessage();
        mqMessage.setTopic(configUtil.getMQTopic());
        mqMessage.setTag("REPAY_MENT");
        // The message id is the current epoch milliseconds as a decimal string, so calls within
        // the same millisecond share one id.
        mqMessage.setMsgId(String.valueOf(System.currentTimeMillis()));

        RepaymentFeedMqMessage repaymentFeedMqMessage = new RepaymentFeedMqMessage();

        mqMessage.setBody(repaymentFeedMqMessage);

    }
}
