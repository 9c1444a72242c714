/*
 * Persists per-order detail records for the Jkzj order type through the injected DAO, keyed by
 * order id. Spring's BeanUtils converts between the value object and the entity. updateOrderDetail
 * loads the stored row first and calls createOrderDetail when none exists, so callers can use it
 * as an upsert. Null input short-circuits to 0, null or false rather than throwing.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.OrderDetailJkzjDAO;
import com.jalvivia.turnover.openapi.domain.OrderDetailJkzjVO;
import com.jalvivia.turnover.openapi.entity.OrderDetailJkzjEntity;
import com.jalvivia.turnover.openapi.interfaces.OrderDetailJkzjService;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("借款专家订单详情服务")
public class OrderDetailJkzjServiceImpl implements OrderDetailJkzjService {

    @Autowired
    private OrderDetailJkzjDAO orderDetailJkzjDAO;

    /**
     * Copies every property with a matching name from the value object into a fresh entity and
     * returns the DAO's save count. A null argument returns 0 without reaching the DAO.
     */
    public int createOrderDetail(OrderDetailJkzjVO orderDetailJkzjVO) {
        if (null == orderDetailJkzjVO) {
            return 0;
        }
        OrderDetailJkzjEntity orderDetailJkzjEntity = new OrderDetailJkzjEntity();
        BeanUtils.copyProperties(orderDetailJkzjVO, orderDetailJkzjEntity);
        return orderDetailJkzjDAO.save(orderDetailJkzjEntity);
    }

    /**
     * Partial update: each of the four info strings overwrites the stored value only when it is
     * non-empty, so null or empty fields keep what is stored. For example, a VO carrying only
     * orderInfoBank changes just that column and gmtModified. A null VO or null orderId returns 0.
     */
    public int updateOrderDetail(OrderDetailJkzjVO orderDetailJkzjVO) {
        if (null == orderDetailJkzjVO) {
            return 0;
        }
        Long orderId = orderDetailJkzjVO.getOrderId();
        if(orderId == null){
            return 0;
        }
        OrderDetailJkzjEntity orderDetailJkzjEntity = orderDetailJkzjDAO.getByOrderId(orderId);
        if (null == orderDetailJkzjEntity) {
            // With no row for this order id, the method inserts instead. The result is then the
            // save count, and gmtModified is not set on this path.
            return createOrderDetail(orderDetailJkzjVO);
        }
        //订单全部信息
        if(StringUtils.isNotEmpty(orderDetailJkzjVO.getOrderInfoFull())){
            orderDetailJkzjEntity.setOrderInfoFull(orderDetailJkzjVO.getOrderInfoFull());
        }
        //订单增加信息
        if(StringUtils.isNotEmpty(orderDetailJkzjVO.getOrderInfoAdd())){
            orderDetailJkzjEntity.setOrderInfoAdd(orderDetailJkzjVO.getOrderInfoAdd());
        }
        //订单运营商信息
        if(StringUtils.isNotEmpty(orderDetailJkzjVO.getOrderInfoCarrier())){
            orderDetailJkzjEntity.setOrderInfoCarrier(orderDetailJkzjVO.getOrderInfoCarrier());
        }
        //订单银行卡信息
        if(StringUtils.isNotEmpty(orderDetailJkzjVO.getOrderInfoBank())){
            orderDetailJkzjEntity.setOrderInfoBank(orderDetailJkzjVO.getOrderInfoBank());
        }
        //更新时间
        orderDetailJkzjEntity.setGmtModified(new Date());
        return orderDetailJkzjDAO.update(orderDetailJkzjEntity);
    }

    /**
     * Returns null for a null id or a missing row; otherwise returns a new VO filled by property
     * copy from the stored entity.
     */
    public OrderDetailJkzjVO getOrderDetailByOrderId(Long orderId) {
        if (null == orderId) {
            return null;
        }
        OrderDetailJkzjEntity orderDetailJkzjEntity = orderDetailJkzjDAO.getByOrderId(orderId);
        if(null == orderDetailJkzjEntity){
            return null;
        }
        OrderDetailJkzjVO orderDetailJkzjVO = new OrderDetailJkzjVO();
        BeanUtils.copyProperties(orderDetailJkzjEntity,orderDetailJkzjVO);
        return orderDetailJkzjVO;
    }

    /**
     * A null id returns false without calling the DAO; otherwise the DAO's result is passed
     * through unchanged.
     */
    public Boolean deleteByOrderId(Long orderId) {
        if (null == orderId) {
            return false;
        }
        return orderDetailJkzjDAO.deleteByOrderId(orderId);
    }
}
