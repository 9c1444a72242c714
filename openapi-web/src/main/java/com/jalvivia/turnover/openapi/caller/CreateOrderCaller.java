/*
 * Creates the borrow for an order received from the queue. It finds the partner type from the
 * stored order and fetches the order info. It then parses the full-info JSON, uploads any carrier
 * (mobile) data to OSS, and passes the OSS URL with the parsed info to orderService.createBorrow.
 */
package com.jalvivia.turnover.openapi.caller;

import com.alibaba.fastjson.JSONObject;
import com.jalvivia.base.services.mq.OrderMqMessage;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.JSONUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.domain.BorrowCreateVO;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.domain.OrderInfoVO;
import com.jalvivia.turnover.openapi.enums.CallerType;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderService;
import com.jalvivia.turnover.openapi.mq.annotation.MessageTag;
import com.jalvivia.turnover.openapi.vo.CallerResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("异步创建订单")
@MessageTag(value = "CREATE_ORDER", desc = "异步创建订单")
public class CreateOrderCaller extends AbstractCaller {

    private static Log logger = LogFactory.getLog(CreateOrderCaller.class);

    @Autowired
    private OSSService ossService;

    @Autowired
    private OrderService orderService;

    @Override
    public CallerResponse synCall(String message) {

        OrderMqMessage orderMqMessage = JSONObject.parseObject(message, OrderMqMessage.class);
            // Every exception inside, including the ApplicationExceptions thrown below, is caught
            // here, logged with its cause and not rethrown. The method always returns null.
            try {
                //订单编号
                String orderNo = orderMqMessage.getOrderNo();

                // A stored order row for this order number must exist to give the partner type.
                OrderOpenTypeEnum orderOpenTypeEnum = this.getOrderOpenTypeByOrderNo(orderNo);

                OrderInfoVO order = orderService.getOpenOrderByOrderInfo(new OrderInfoVO(orderNo, orderOpenTypeEnum));

                logger.info("开始创建订单 orderNo = " + orderNo + "");
                // When the order has no full-info JSON, nothing is created and no log marks the
                // skip.
                if (order.getOrderInfoFull() != null) {
                    logger.info("创建订单 orderNo = " + orderNo + " 基本信息不为空！");
                    BorrowCreateVO borrowCreateVO = null;
                    OrderFullInfo orderFullInfo = null;
                    try {
                        // Unknown JSON fields are ignored while parsing, and a parse failure is
                        // turned into PARAM_RESOLVE_ERROR.
                        orderFullInfo = JSONUtils.json2pojoAndOffUnknownField(order.getOrderInfoFull(), OrderFullInfo.class);
                    } catch (Exception e) {
                        logger.error("订单基本信息数据解析异常", e);
                        throw new ApplicationException(BasicErrorCodeEnum.PARAM_RESOLVE_ERROR);
                    }
                    String url = null;
                    //OSS上传运营商
                    if (orderFullInfo.getAddInfo().getMobile() != null) {
                        // The object name follows carrier/<partner
                        // name>/CR_<userId>_<yyyy-MM-dd>.json using the server's current day, so
                        // uploads for the same user, partner and day share one name.
                        String name = "carrier/" + orderOpenTypeEnum.getName()+ "/CR_" + order.getUserId() + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".json";
                        try {
                            url = ossService.uploadFile(name, JSONUtils.obj2json(orderFullInfo.getAddInfo().getMobile()));
                        } catch (Exception e) {
                            logger.error("运营商OSS上传失败", e);
                            throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
                        }
                    }
                    // url stays null when there is no carrier data, so the borrow is then created
                    // without a carrier file reference.
                    borrowCreateVO = new BorrowCreateVO(url, order.getUserId(), orderNo, orderFullInfo);

                    if (borrowCreateVO != null) {
                        // This is reached only when parsing and any upload succeeded, because both
                        // failures throw before this point.
                        orderService.createBorrow(borrowCreateVO, orderOpenTypeEnum);
                    }

                }
            } catch (Exception e) {
                logger.error("异步创建订单失败 orderNo = " + orderMqMessage.getOrderNo(), e);
            }
        return null;
    }

    @Override
    public CallerType callerType() {
        return CallerType.SNY;
    }
}
