/*
 * Handles the borrow-order side of an open API: it decides whether a user may apply, creates an
 * order with its fees and a generated borrow number, and answers order, status-history and status
 * queries. createOrder first runs the eligibility check, then fills in the order and its fees. It
 * then reads or creates the user's row in a per-user version table and updates it, inserting the
 * order and a first status-history row only when that update changed a row. The status query turns
 * the stored dates into epoch seconds and takes the latest as the update time. It maps internal
 * statuses to partner status values, and turns a disbursed order into overdue when its bill's
 * repayment date has passed by DateUtil.diffDate.
 */
package com.jalvivia.turnover.openService.service.impl.borrowService;

import com.jalvivia.common.utils.DateUtil;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openService.RspCodeEnum;
import com.jalvivia.turnover.openService.dao.OrderBillDAO;
import com.jalvivia.turnover.openService.dao.OrderBillStatusHistoryDAO;
import com.jalvivia.turnover.openService.dao.OrderDAO;
import com.jalvivia.turnover.openService.dao.UserOrderVersionDao;
import com.jalvivia.turnover.openService.domain.OrderBill;
import com.jalvivia.turnover.openService.domain.OrderStatus;
import com.jalvivia.turnover.openService.entity.OrderBillStatusHistoryEntity;
import com.jalvivia.turnover.openService.entity.OrderEntity;
import com.jalvivia.turnover.openService.entity.UserOrderVersionEntity;
import com.jalvivia.turnover.openService.enums.BillTypeEnum;
import com.jalvivia.turnover.openService.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openService.enums.OrderStatusEnum;
import com.jalvivia.turnover.openService.enums.Rong360OrderStatusEnum;
import com.jalvivia.turnover.openService.interfaces.borrowService.OrderV2Service;
import com.jalvivia.turnover.openService.req.OpenServiceReq;
import com.jalvivia.turnover.openService.req.borrow.BorrowCreateRecordHistoryReq;
import com.jalvivia.turnover.openService.req.borrow.OrderStatusReq;
import com.jalvivia.turnover.openService.req.user.UserInfoReq;
import com.jalvivia.turnover.openService.rsp.BizCodeEnum;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.rsp.borrow.CreateBorrowRsp;
import com.jalvivia.turnover.openService.rsp.borrow.OrderBillStatusHistoryRsp;
import com.jalvivia.turnover.openService.service.utils.TopicType;
import com.jalvivia.turnover.openService.utils.CalculateInterestUtil;
import com.jalvivia.turnover.openService.vo.BorrowInfoVO;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean orderV2Service; apart from the static logger its only fields are
 * the four injected DAOs, so calls share nothing but what those DAOs reach.
 */
@Service("orderV2Service")
@Module(value = "用户信息类")
public class OrderV2ServiceImpl implements OrderV2Service {

    /**
     * Used only for the repeat-creation message in createOrder.
     */
    private static Log logger = LogFactory.getLog(OrderV2ServiceImpl.class);

    /**
     * Reads the user's latest order, inserts new orders and serves the order and status lookups.
     */
    @Autowired
    private OrderDAO orderDAO;

    /**
     * Holds the per-user version rows; createOrder goes ahead only when the update through this
     * DAO reports a changed row.
     */
    @Autowired
    private UserOrderVersionDao userOrderVersionDao;

    /**
     * Written once for each created order and read back by getOrderBillStatusHistory.
     */
    @Autowired
    private OrderBillStatusHistoryDAO orderBillStatusHistoryDAO;

    /**
     * Read only to decide the overdue case in the status query.
     */
    @Autowired
    private OrderBillDAO orderBillDAO;

    /**
     * 逻辑说明：
     * 1.贷超判断当前用户能否去平台申请借款
     * 2.能申请：新用户、已还清、关闭借款、拒绝超过30天
     * 3.其余情况不能申请
     */
    @Override
    public OpenServiceRsp<Boolean> checkOrderLegitimacy2(UserInfoReq req) {
        //用户最近一笔借款
        OrderEntity borrowEntity = orderDAO.getLastBorrowByUserId(req.getUserId());

        // Every branch returns a success response and carries the yes/no answer in the data flag,
        // which createOrder unboxes. A missing latest order lets the user apply.
        if (Objects.isNull(borrowEntity)){
            /** 新用户 **/
            return OpenServiceRsp.newSuccessRsp(Boolean.TRUE);
        }

        //已还清
        if (Objects.equals(borrowEntity.getBillStatus(), OrderStatusEnum.REPAYMENT_FINISHED.getType())){
            return OpenServiceRsp.newSuccessRsp(Boolean.TRUE);
        }

        //关闭借款
        if (Objects.equals(borrowEntity.getBillStatus(), OrderStatusEnum.CLOSE_BORROW_STATUS.getType())){
            return OpenServiceRsp.newSuccessRsp(Boolean.TRUE);
        }

        //订单拒绝且超过30天
        if (Objects.equals(borrowEntity.getBillStatus(), OrderStatusEnum.REFUSE.getType())
                && DateUtil.diffDate(new Date(), borrowEntity.getSubmitDate())>30){
            // A refused order allows a new application only when DateUtil.diffDate from the submit
            // date to now is above 30, so a value of exactly 30 still blocks.
            return OpenServiceRsp.newSuccessRsp(Boolean.TRUE);
        }

        // Any other status, such as an order still being reviewed or disbursed, falls through to
        // false.
        return OpenServiceRsp.newSuccessRsp(Boolean.FALSE);
    }

    /**
     * 注意挡板逻辑：
     * 1.根据订单类型判断，是否需要运营商数据
     */
    @Override
    public OpenServiceRsp<CreateBorrowRsp> createOrder(OpenServiceReq<BorrowInfoVO> req) {
        BorrowInfoVO borrowInfoVO = req.getData();

        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.setUserId(borrowInfoVO.getUserId());
        CreateBorrowRsp rsp = new CreateBorrowRsp();
        // Eligibility runs before any row is written, so a user whose latest order is still open
        // gets BORROW_NOT_APPROVAL and nothing is stored.
        OpenServiceRsp<Boolean> checkResult = checkOrderLegitimacy2(userInfoReq);
        if (!checkResult.getData()){
            rsp.setBizCodeEnum(BizCodeEnum.BORROW_NOT_APPROVAL);
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.OPERATE_FAILED,rsp);
        }
        Long userId = borrowInfoVO.getUserId();
        OrderEntity entity = new OrderEntity();
        entity.setUserId(userId);
        // The borrow number is the current second plus a random letter-coded suffix built by
        // generateBorrowNo.
        entity.setBorrowNo(generateBorrowNo());
        entity.setBillStatus(OrderStatusEnum.INT_STATUS.getType());
        // The capital goes through longValue into a BigDecimal, so the stored amount is a whole
        // number.
        entity.setCapital(new BigDecimal(borrowInfoVO.getCapital().longValue()));
        entity.setDuration(borrowInfoVO.getWeek());
        entity.setSubmitDate(new Date());
        entity.setCreatedDt(new Date());
        // billType and capital must already be set here, because setBorrowRelativeFee reads both
        // from the entity to compute the service fee and realCapital.
        entity.setBillType(BillTypeEnum.TurnOver.getValue());
        entity.setInitialPayment(BigDecimal.ZERO);
        entity.setChannel(borrowInfoVO.getOrderOpenTypeEnum().getChannel());
        entity.setBorrowCashFrom(borrowInfoVO.getOrderOpenTypeEnum().getChannel());
        // Only BLY_ORDER orders are stored with carrier validity 0; every other open type gets 1.
        if (OrderOpenTypeEnum.BLY_ORDER.equals(borrowInfoVO.getOrderOpenTypeEnum())) {
            entity.setValidityCarrier(0);//运营商数据校验
        } else {
            entity.setValidityCarrier(1);//运营商数据校验
        }
        entity.setCarrierUri(borrowInfoVO.getCarrierUrl());//运营商跳转地址
        entity.setCarrierDate(new Date());
        entity.setSubmitDate(new Date());
        entity.setCreatedDate(new Date());//创建订单默认时间
        entity.setCreatedDt(new Date());//创建订单默认时间
        entity.setSysReject(0);//系统拒绝标识
        entity.setIsUpgradeCapital(false);//是否提放
        entity.setHandleStatus(true);//处理状态(recall)
        entity.setPaidChannel(0);//支付渠道
        entity.setStartPay(false);//是否开启线下代扣
        entity.setValidityVoice(-2);//语音认证状态
        entity.setPriority(0);//是否优先出款
        entity.setRead(false);//新的后台订单是否查看

        entity.setSyncRisk(0);//是否同步模型
        //地理定位
        if (StringUtils.isNotEmpty(borrowInfoVO.getLng()) && StringUtils.isNotEmpty(borrowInfoVO.getLat())) {
            entity.setLngLat(borrowInfoVO.getLng() + "&" + borrowInfoVO.getLat());
        }
        // The fee step turns down a week above 2 or a capital above 1000. That refusal is reported
        // as SYSTEM_ERROR and nothing is written.
        Boolean isSuccess = setBorrowRelativeFee(entity, borrowInfoVO.getWeek(), borrowInfoVO.getCapital());
        if (!isSuccess) {
            rsp.setBizCodeEnum(BizCodeEnum.SYSTEM_ERROR);
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.OPERATE_FAILED, rsp);
        }

        //先查询后插入
        if (updateVersionByUserId(userId, getVersion(userId)) > 0) {
            orderDAO.insertEntity(entity);
            // The history row is keyed by entity.getId(), so it depends on insertEntity having set
            // the generated id on the entity. The reason text includes the open type's
            // description.
            recordOrderBillStatusHistory(entity.getId(),OrderStatusEnum.INT_STATUS,"创建openapi"+borrowInfoVO.getOrderOpenTypeEnum().getDesc()+"用户订单");
            // The response gets every property whose name matches on the saved entity, including
            // the fees and borrow number set above.
            BeanUtils.copyProperties(entity, rsp);
            rsp.setBizCodeEnum(BizCodeEnum.BORROW_CREATE_SUCCESS);
            return OpenServiceRsp.newSuccessRsp(rsp);
        } else {
            logger.info("当前用户userId:" + userId + ",重复创建订单",TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT);
            rsp.setBizCodeEnum(BizCodeEnum.ORDER_REPEAT_CREATED);
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.OPERATE_FAILED, rsp);
        }
    }

    /**
     * Writes one status-history row for an order, stamped with this service's creator name and the
     * current time in its create and modify fields.
     */
    private void recordOrderBillStatusHistory(Long borrowId,OrderStatusEnum orderStatusEnum,String reason){
        OrderBillStatusHistoryEntity historyEntity = new OrderBillStatusHistoryEntity();
        //插入订单历史表
        historyEntity.setReason(reason);
        historyEntity.setBillStatus(orderStatusEnum.getType());
        historyEntity.setBorrowId(borrowId);
        historyEntity.setBorrowBillId(0l);    //生成还款计划之前为0
        historyEntity.setCreatedBy("sdzzopen-api-system");
        historyEntity.setCreatedDate(new Date());
        historyEntity.setDeleted(false);
        historyEntity.setGmtCreate(new Date());
        historyEntity.setGmtModified(new Date());
        orderBillStatusHistoryDAO.insertEntity(historyEntity);
    }

    /**
     * Returns the affected-row count from the DAO; createOrder treats a count above zero as
     * permission to insert.
     */
    public int updateVersionByUserId(Long userId, Integer version) {
        return userOrderVersionDao.updateVersionByUserId(userId, version);
    }

    /**
     * When the user has no row yet, it inserts one holding only the userId and reads it again, so
     * the starting version is whatever the stored row holds.
     */
    private Integer getVersion(Long userId) {
        Integer version = getVersionByUserId(userId);
        if (null == version) {
            UserOrderVersionEntity userOrderVersion = new UserOrderVersionEntity();
            userOrderVersion.setUserId(userId);
            version = getVersionByInsert(userOrderVersion);
        }
        return version;
    }

    /**
     * Reads back after insertSelective instead of using the entity, so the version comes from the
     * stored row.
     */
    public Integer getVersionByInsert(UserOrderVersionEntity userOrderVersion) {
        userOrderVersionDao.insertSelective(userOrderVersion);
        return getVersionByUserId(userOrderVersion.getUserId());
    }

    public Integer getVersionByUserId(Long userId) {
        return userOrderVersionDao.getVersionByUserId(userId);
    }

    /**
     * 设置借款 相关费用
     */
    private Boolean setBorrowRelativeFee(OrderEntity entity, Integer week, Long capital) {
        // The limits are inclusive: week 2 with capital 1000 passes, while week 3 or capital 1001
        // returns false before any fee is set.
        if (week>2 || capital>1000) {
            return Boolean.FALSE;
        }
        // Months are weeks over four rounded up: week 1 gives ceil(0.25) = 1 and week 2 gives
        // ceil(0.5) = 1, so every accepted positive week gives 1 month.
        int totalMonths = (int) Math.ceil(week * 1.0 / 4.0);
        // The total service fee depends on week, capital and the billType set earlier in
        // createOrder.
        entity.setTotalServiceFee(new BigDecimal(CalculateInterestUtil.getInterest(week, capital, entity.getBillType())));//设置总服务费
        entity.setTotalManagementFee(BigDecimal.ZERO);//设置管理费
        entity.setTotalVerifyCreditFee(BigDecimal.ZERO);//设置信审费
        entity.setTotalServiceFeeRatio(BigDecimal.ZERO);
        entity.setTotalVerifyCreditFeeRatio(BigDecimal.ZERO);
        entity.setTotalManagementFeeRatio(BigDecimal.ZERO);
        // The daily late-fee ratio and the late service fee cap on the next line both come from
        // totalMonths alone.
        entity.setTotalLateFeeRatio(new BigDecimal(CalculateInterestUtil.getDailyLateFeeRatio(totalMonths)));//设置滞纳金率
        entity.setTotalLateServiceFee(new BigDecimal(CalculateInterestUtil.getTotalLateServiceFee(totalMonths)));//设置平台上限费
        entity.setTotalMonths(totalMonths);// 设置总月份
        // realCapital is fee plus capital, rounded half-up to two decimals and then cut to a long:
        // a fee of 12.5 on capital 500 gives 512.5, then 512.50, then 512.
        entity.setRealCapital(entity.getTotalServiceFee().add(entity.getCapital()).setScale(2, BigDecimal.ROUND_HALF_UP).longValue());
        return Boolean.TRUE;
    }

    /**
     * 生成借款编号
     *
     * @return 借款编号
     */
    private static String generateBorrowNo() {
        // Borrow numbers are the 14-character time prefix followed by 7 suffix characters, 21 in
        // all.
        String prefix = DateUtil.getDate(new Date(), "yyyyMMddHHmmss");
        // randomId falls in 100000..999999, so the seven-digit format always adds exactly one
        // leading zero and the suffix starts with '0'.
        int randomId = (int) (Math.random() * 900000) + 100000;
        char[] DigitMapping = {'G', 'Y', 'S', 'O', 'K', 'U', 'L', 'Z', 'X', 'J', 'H', 'Q', 'R', 'I', 'W', 'T', 'M', 'V', 'N', 'P'};
        String suffix = String.format("%07d", randomId);
        // Parity picks which part of DigitMapping is used. An even number maps digits 1 to 9 to
        // entries 1 to 9, an odd number to entries 10 to 18, and zeros stay '0'. For 123456 the
        // suffix 0123456 becomes '0' followed by entries 1 through 6.
        int start = randomId % 2 == 0 ? 0 : 9;
        StringBuilder borrowNo = new StringBuilder(prefix);
        for (int i = 0; i < suffix.length(); i++) {
            char letter = suffix.charAt(i);
            if (letter >= '1' && letter <= '9') {
                borrowNo.append(DigitMapping[start + letter - '0']);
            } else {
                borrowNo.append(letter);
            }
        }
        return borrowNo.toString();
    }

    @Override
    public OpenServiceRsp<CreateBorrowRsp> getOrderInfo(OpenServiceReq<Long> req) {

        // Looks the order up by the id in req.getData(); a missing order gives
        // QUERY_DATA_NOT_EXIST carrying an empty response object.
        OrderEntity orderEntity = orderDAO.selectOrderByOrderId(req.getData());

        CreateBorrowRsp rsp = new CreateBorrowRsp();
        if (Objects.nonNull(orderEntity)){
            BeanUtils.copyProperties(orderEntity,rsp);
            return OpenServiceRsp.newSuccessRsp(rsp);
        }

        return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,rsp);
    }

    @Override
    public OpenServiceRsp<OrderBillStatusHistoryRsp> getOrderBillStatusHistory(BorrowCreateRecordHistoryReq req) {
        // Matches one history row by borrow id and status; if there is none, the answer is
        // QUERY_DATA_NOT_EXIST with an empty response.
        OrderBillStatusHistoryEntity obEntity = orderBillStatusHistoryDAO.getByBorrowIdAndBillStatus(req.getBorrowId(), req.getBillStatus());

        OrderBillStatusHistoryRsp rsp = new OrderBillStatusHistoryRsp();
        if (Objects.nonNull(obEntity)){
            BeanUtils.copyProperties(obEntity,rsp);
            return OpenServiceRsp.newSuccessRsp(rsp);
        }

        return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,rsp);
    }

    @Override
    public OpenServiceRsp<OrderStatus> selectBorrowStatusByOrderNoAndType(OrderStatusReq req) {

        // The order is found by order number together with the open type's type code.
        OrderStatus orderStatus = orderDAO.selectBorrowStatusByOrderNoAndOrderType(req.getOrderNo(),req.getOrderOpenTypeEnum().getType());

        if (Objects.isNull(orderStatus)){
            return OpenServiceRsp.newFailedRsp(RspCodeEnum.QUERY_DATA_NOT_EXIST,new OrderStatus());
        }else {

            // Each date becomes epoch seconds, or 0 when it is missing. The maximum below is
            // therefore the latest known timestamp, and 0 when all six dates are null.
            Long createdDate = orderStatus.getCreatedDate()!=null?orderStatus.getCreatedDate().getTime()/1000:0L;
            Long carrierDate = orderStatus.getCarrierDate()!=null?orderStatus.getCarrierDate().getTime()/1000:0L;
            Long paidDate = orderStatus.getPaidDate()!=null?orderStatus.getPaidDate().getTime()/1000:0L;
            Long submitDate = orderStatus.getSubmitDate()!=null?orderStatus.getSubmitDate().getTime()/1000:0L;
            Long transferDate = orderStatus.getTransferDate()!=null?orderStatus.getTransferDate().getTime()/1000:0L;
            Long verifiedDate = orderStatus.getVerifiedDate()!=null?orderStatus.getVerifiedDate().getTime()/1000:0L;

            Set<Long> dates = new HashSet<>();
            dates.add(createdDate);
            dates.add(carrierDate);
            dates.add(paidDate);
            dates.add(submitDate);
            dates.add(transferDate);
            dates.add(verifiedDate);

            // The set is never empty, since all six values are added, and collapsing equal values
            // does not change the maximum.
            long updateTime = Collections.max(dates);

            orderStatus.setUpdateTime(updateTime);

            //将本系统的订单状态转变成融360订单状态
            switch (OrderStatusEnum.getEnum(orderStatus.getOrderStatus())){
                case CLOSE_BORROW_STATUS:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_CANCEL.getValue());
                    break;
                // The initial, photo and phone stages all map to the auditing value.
                case INT_STATUS:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
                    break;
                case TAKING_PHOTO_STATUS:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
                    break;
                case PHONEING_STATUS:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
                    break;
                case LOANING:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.APPROVED.getValue());
                    break;
                case REFUSE:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.NO_APPROVED.getValue());
                    break;
                case TRANSFERED:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_SUCCESS.getValue());
                    break;
                case REPAYMENT_FINISHED:
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.LOAN_SETTLEMENT.getValue());
                    break;
                    // Any status without its own case is reported as auditing as well.
                    default:
                        orderStatus.setOrderStatus(Rong360OrderStatusEnum.AUDITING_OR_BEAUDIT.getValue());
                        break;
            }

            // Only a disbursed (LOAN_SUCCESS) order is checked against its bill. When
            // DateUtil.diffDate of the repayment date against now is negative, the status becomes
            // OVERDUE; with no bill it stays LOAN_SUCCESS.
            if (orderStatus.getOrderStatus() == Rong360OrderStatusEnum.LOAN_SUCCESS.getValue()){
                OrderBill orderBill = orderBillDAO.getByOrderId(orderStatus.getOrderId().longValue());
                if (orderBill != null && DateUtil.diffDate(orderBill.getRepaymentDate(),new Date())<0){
                    orderStatus.setOrderStatus(Rong360OrderStatusEnum.OVERDUE.getValue());
                }
            }
            // The response carries the mapped status and the computed update time on the same
            // OrderStatus object.
            return OpenServiceRsp.newSuccessRsp(orderStatus);
        }
    }
}
