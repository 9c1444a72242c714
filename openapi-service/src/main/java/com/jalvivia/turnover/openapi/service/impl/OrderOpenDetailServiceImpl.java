/*
 * Keeps open-API order details whose four text parts (full, add, carrier, bank) live as files in
 * object storage, with only their URLs stored in the row. createOrUpdateOrderOpenDetail loads the
 * row by orderOpenId, lets transformVo2Entity upload each part that has no URL yet, and then saves
 * or updates. getOrderOpenDetail first tries the type-specific detail table (orderDetailRong360DAO
 * or orderDetailJkzjDAO). Only when that finds nothing does it read the open-detail row and
 * download each stored file back into the text fields.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.base.NameSpace;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.constant.OSSConstants;
import com.jalvivia.turnover.openapi.dao.OrderDetailJkzjDAO;
import com.jalvivia.turnover.openapi.dao.OrderDetailRong360DAO;
import com.jalvivia.turnover.openapi.dao.OrderOpenDetailDao;
import com.jalvivia.turnover.openapi.domain.OrderOpenDetailVO;
import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;
import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;
import com.jalvivia.turnover.openapi.entity.OrderOpenDetailEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenDetailService;
import com.jalvivia.turnover.openapi.service.component.RetryOSSService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 开放接口订单明细表相关实现类
 */
@Module("开放接口待洗订单详情表服务模块")
@NameSpace("com.jalvivia.turnover.openapi.dao.impl.OrderOpenDetailDaoImpl")
@Service
public class OrderOpenDetailServiceImpl implements OrderOpenDetailService {
    @Autowired
    private OrderOpenDetailDao orderOpenDetailDao;

    /**
     * Used in both directions: uploadFileWithRetry when writing the parts, and getFileContent to
     * read them back.
     */
    @Autowired
    private RetryOSSService ossService;
    @Autowired
    private OrderDetailRong360DAO orderDetailRong360DAO;
    @Autowired
    private OrderDetailJkzjDAO orderDetailJkzjDAO;


    /**
     * A null VO, a null orderOpenId or a null type throws ApplicationException with
     * PARAM_NOT_COMPLETE; the type is required because its name goes into every uploaded file
     * name. The method returns true when the DAO reports at least one affected row.
     */
    @Override
    public Boolean createOrUpdateOrderOpenDetail(OrderOpenDetailVO orderOpenDetailVo, OrderOpenTypeEnum orderOpenTypeEnum) {
        if (orderOpenDetailVo == null || orderOpenDetailVo.getOrderOpenId() == null || orderOpenTypeEnum == null) {
            throw new ApplicationException(BasicErrorCodeEnum.PARAM_NOT_COMPLETE);
        }
        Long orderOpenId = orderOpenDetailVo.getOrderOpenId();
        OrderOpenDetailEntity orderOpenDetailEntity = orderOpenDetailDao.getByOrderOpenId(orderOpenId);
        if (orderOpenDetailEntity == null) {
            // A new entity has every URL blank, so each non-blank text part in the VO is uploaded
            // before the save.
            orderOpenDetailEntity = new OrderOpenDetailEntity();
            int count = orderOpenDetailDao.save(transformVo2Entity(orderOpenDetailEntity, orderOpenDetailVo, orderOpenTypeEnum));
            return count > 0;
        }
        // For an existing row, a part that already has a URL is not uploaded again, even if the
        // new text differs. That part's stored content therefore cannot change through this
        // method.
        int count = orderOpenDetailDao.update(transformVo2Entity(orderOpenDetailEntity, orderOpenDetailVo, orderOpenTypeEnum));
        return count > 0;
    }

    /**
     * Mutates and returns the given entity. The raw texts are never copied onto the entity; only
     * the URLs that come back from uploads are. orderOpenId and userId overwrite the entity's
     * values only when they are non-null. Example: an existing row whose full URL is set, updated
     * with a VO carrying full and bank text, uploads only the bank part.
     */
    private OrderOpenDetailEntity transformVo2Entity(OrderOpenDetailEntity orderOpenDetailEntity, OrderOpenDetailVO orderOpenDetailVo, OrderOpenTypeEnum orderOpenTypeEnum) {
        Long orderOpenId = orderOpenDetailVo.getOrderOpenId();
        Long userId = orderOpenDetailVo.getUserId();
        //订单全部信息
        String orderInfoFull = orderOpenDetailVo.getOrderInfoFull();
        String orderInfoFullUrl = orderOpenDetailEntity.getOrderInfoFullUrl();
        if (orderOpenId != null) {
            orderOpenDetailEntity.setOrderOpenId(orderOpenId);
        }
        if (userId != null) {
            orderOpenDetailEntity.setUserId(userId);
        }
        // isNotBlank also rejects whitespace-only text, so such a part is never uploaded. isBlank
        // on the URL makes each part write-once.
        if (StringUtils.isNotBlank(orderInfoFull) && StringUtils.isBlank(orderInfoFullUrl)) {
            // The file name comes from the OSSConstants pattern, filled with the type name,
            // orderOpenId and today's date. The first two are non-null on this path.
            orderInfoFullUrl = ossService.uploadFileWithRetry(String.format(OSSConstants.ORDER_INFO_FULL_FILENAME, orderOpenTypeEnum.getName(), orderOpenId, new Date()), orderInfoFull);
            orderOpenDetailEntity.setOrderInfoFullUrl(orderInfoFullUrl);
        }

        //订单增加信息
        String orderInfoAdd = orderOpenDetailVo.getOrderInfoAdd();
        String orderInfoAddUrl = orderOpenDetailEntity.getOrderInfoAddUrl();
        if (StringUtils.isNotBlank(orderInfoAdd) && StringUtils.isBlank(orderInfoAddUrl)) {
            // Same write-once rule as the full info, using the add file-name pattern.
            orderInfoAddUrl = ossService.uploadFileWithRetry(String.format(OSSConstants.ORDER_INFO_ADD_FILENAME, orderOpenTypeEnum.getName(), orderOpenId, new Date()), orderInfoAdd);
            orderOpenDetailEntity.setOrderInfoAddUrl(orderInfoAddUrl);
        }

        //订单运营商信息
        String orderInfoCarrier = orderOpenDetailVo.getOrderInfoCarrier();
        String orderInfoCarrierUrl = orderOpenDetailEntity.getOrderInfoCarrierUrl();
        if (StringUtils.isNotBlank(orderInfoCarrier) && StringUtils.isBlank(orderInfoCarrierUrl)) {
            // Same rule again, with the carrier file-name pattern.
            orderInfoCarrierUrl = ossService.uploadFileWithRetry(String.format(OSSConstants.ORDER_INFO_CARRIER_FILENAME, orderOpenTypeEnum.getName(), orderOpenId, new Date()), orderInfoCarrier);
            orderOpenDetailEntity.setOrderInfoCarrierUrl(orderInfoCarrierUrl);
        }

        //订单银行卡信息
        String orderInfoBank = orderOpenDetailVo.getOrderInfoBank();
        String orderInfoBankUrl = orderOpenDetailEntity.getOrderInfoBankUrl();
        if (StringUtils.isNotBlank(orderInfoBank) && StringUtils.isBlank(orderInfoBankUrl)) {
            // Same rule for the bank part. Each upload call is made on its own, so one request can
            // trigger up to four uploads.
            orderInfoBankUrl = ossService.uploadFileWithRetry(String.format(OSSConstants.ORDER_INFO_BANK_FILENAME, orderOpenTypeEnum.getName(), orderOpenId, new Date()), orderInfoBank);
            orderOpenDetailEntity.setOrderInfoBankUrl(orderInfoBankUrl);
        }
        return orderOpenDetailEntity;
    }

    /**
     * @description 查询开放接口订单详情
     */
    @Override
    public OrderOpenDetailVO getOrderOpenDetail(Long orderOpenId, OrderOpenTypeEnum orderOpenTypeEnum) {
        // The type decides which table is tried first. A null type, or a type other than
        // RONG_360_ORDER and JKZJ_ORDER, goes straight to the open-detail table.
        OrderOpenDetailVO orderOpenDetailVo = null;
        if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)) {
            orderOpenDetailVo = getRong360OrderDetailByOrderId(orderOpenId);
        } else if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderOpenTypeEnum)) {
            orderOpenDetailVo = getJkzjOrderDetailByOrderId(orderOpenId);
        }
        // A row in the type-specific table wins even when an open-detail row with the same id also
        // exists.
        if (orderOpenDetailVo != null) {
            return orderOpenDetailVo;
        }
        return getOrderDetailByOrderId(orderOpenId);
    }

    //根据融360订单id查询订单详情
    private OrderOpenDetailVO getRong360OrderDetailByOrderId(Long orderOpenId) {
        if (null == orderOpenId) {
            return null;
        }
        OrderDetailRong360Entity orderDetailRong360Entity = orderDetailRong360DAO.getByOrderId(orderOpenId);
        if (null == orderDetailRong360Entity) {
            return null;
        }
        OrderOpenDetailVO orderOpenDetailVo = new OrderOpenDetailVO();
        // Copies only properties whose names and types match between the entity and
        // OrderOpenDetailVO; any others stay unset.
        BeanUtils.copyProperties(orderDetailRong360Entity, orderOpenDetailVo);
        return orderOpenDetailVo;
    }

    //根据借款专家订单id查询订单详情
    private OrderOpenDetailVO getJkzjOrderDetailByOrderId(Long orderOpenId) {
        if (null == orderOpenId) {
            return null;
        }
        OrderDetailJkzjEntity orderDetailJkzjEntity = orderDetailJkzjDAO.getByOrderId(orderOpenId);
        if (null == orderDetailJkzjEntity) {
            return null;
        }
        OrderOpenDetailVO orderOpenDetailVo = new OrderOpenDetailVO();
        // Same matching-name copy as the Rong360 helper, from the Jkzj entity.
        BeanUtils.copyProperties(orderDetailJkzjEntity, orderOpenDetailVo);
        return orderOpenDetailVo;
    }

    //根据订单id查询订单详情
    private OrderOpenDetailVO getOrderDetailByOrderId(Long orderOpenId) {
        // Unlike the two helpers above, this one passes orderOpenId to the DAO as given, with no
        // null check first.
        OrderOpenDetailEntity orderOpenDetailEntity = orderOpenDetailDao.getByOrderOpenId(orderOpenId);
        if (orderOpenDetailEntity == null) {
            return null;
        }
        OrderOpenDetailVO orderOpenDetailVo = new OrderOpenDetailVO();
        // The copy brings over the id and URL fields where names match. The text fields are then
        // filled by downloading from each non-blank URL, so reading costs one remote fetch per
        // stored part.
        BeanUtils.copyProperties(orderOpenDetailEntity, orderOpenDetailVo);
        //订单全部信息
        String orderInfoFullUrl = orderOpenDetailEntity.getOrderInfoFullUrl();
        if (StringUtils.isNoneBlank(orderInfoFullUrl)) {
            orderOpenDetailVo.setOrderInfoFull(ossService.getFileContent(orderInfoFullUrl));
        }
        //订单增加信息
        String orderInfoAddUrl = orderOpenDetailEntity.getOrderInfoAddUrl();
        if (StringUtils.isNoneBlank(orderInfoAddUrl)) {
            orderOpenDetailVo.setOrderInfoAdd(ossService.getFileContent(orderInfoAddUrl));
        }
        //订单运营商信息
        String orderInfoCarrierUrl = orderOpenDetailEntity.getOrderInfoCarrierUrl();
        if (StringUtils.isNoneBlank(orderInfoCarrierUrl)) {
            orderOpenDetailVo.setOrderInfoCarrier(ossService.getFileContent(orderInfoCarrierUrl));
        }
        //订单银行卡信息
        String orderInfoBankUrl = orderOpenDetailEntity.getOrderInfoBankUrl();
        if (StringUtils.isNoneBlank(orderInfoBankUrl)) {
            orderOpenDetailVo.setOrderInfoBank(ossService.getFileContent(orderInfoBankUrl));
        }
        return orderOpenDetailVo;
    }

}
