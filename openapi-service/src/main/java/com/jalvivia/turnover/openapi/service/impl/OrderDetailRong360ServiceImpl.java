/*
 * Persists per-order detail records for the Rong360 order type in the same way as the Jkzj
 * service, through its own DAO and entity. Objects are converted with BeanUtils property copy and
 * looked up by order id. Calling updateOrderDetail for an order id that has no row inserts one
 * through createOrderDetail. Missing arguments yield 0, null or false instead of exceptions.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.OrderDetailRong360DAO;
import com.jalvivia.turnover.openapi.domain.OrderDetailRong360VO;
import com.jalvivia.turnover.openapi.entity.OrderDetailRong360Entity;
import com.jalvivia.turnover.openapi.interfaces.OrderDetailRong360Service;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("融360订单详情服务")
public class OrderDetailRong360ServiceImpl implements OrderDetailRong360Service {

    @Autowired
    private OrderDetailRong360DAO orderDetailRong360DAO;

    /**
     * Builds a new entity from the VO by copying same-named properties and returns how many rows
     * the DAO reports saved; a null VO gives 0.
     */
    public int createOrderDetail(OrderDetailRong360VO orderDetailRong360VO) {
        if (null == orderDetailRong360VO) {
            return 0;
        }
        OrderDetailRong360Entity orderDetailRong360Entity = new OrderDetailRong360Entity();
        BeanUtils.copyProperties(orderDetailRong360VO, orderDetailRong360Entity);
        return orderDetailRong360DAO.save(orderDetailRong360Entity);
    }

    /**
     * Only non-empty info strings replace stored ones. An update whose VO has empty orderInfoFull
     * and a new orderInfoCarrier leaves the full info intact and rewrites the carrier info and the
     * modified time. Null VO or null orderId gives 0 with no DAO call.
     */
    public int updateOrderDetail(OrderDetailRong360VO orderDetailRong360VO) {
        if (null == orderDetailRong360VO) {
            return 0;
        }
        Long orderId = orderDetailRong360VO.getOrderId();
        if(orderId == null){
            return 0;
        }
        OrderDetailRong360Entity orderDetailRong360Entity = orderDetailRong360DAO.getByOrderId(orderId);
        if (null == orderDetailRong360Entity) {
            // An unknown order id becomes an insert, so the returned count comes from save, and
            // this path leaves gmtModified unset.
            return createOrderDetail(orderDetailRong360VO);
        }
        //订单全部信息
        if(StringUtils.isNotEmpty(orderDetailRong360VO.getOrderInfoFull())){
            orderDetailRong360Entity.setOrderInfoFull(orderDetailRong360VO.getOrderInfoFull());
        }
        //订单增加信息
        if(StringUtils.isNotEmpty(orderDetailRong360VO.getOrderInfoAdd())){
            orderDetailRong360Entity.setOrderInfoAdd(orderDetailRong360VO.getOrderInfoAdd());
        }
        //订单运营商信息
        if(StringUtils.isNotEmpty(orderDetailRong360VO.getOrderInfoCarrier())){
            orderDetailRong360Entity.setOrderInfoCarrier(orderDetailRong360VO.getOrderInfoCarrier());
        }
        //订单银行卡信息
        if(StringUtils.isNotEmpty(orderDetailRong360VO.getOrderInfoBank())){
            orderDetailRong360Entity.setOrderInfoBank(orderDetailRong360VO.getOrderInfoBank());
        }
        //更新时间
        orderDetailRong360Entity.setGmtModified(new Date());
        return orderDetailRong360DAO.update(orderDetailRong360Entity);
    }

    /**
     * The caller gets a fresh VO copy of the stored entity, or null when the id is null or no row
     * matches.
     */
    public OrderDetailRong360VO getOrderDetailByOrderId(Long orderId) {
        if (null == orderId) {
            return null;
        }
        OrderDetailRong360Entity orderDetailRong360Entity = orderDetailRong360DAO.getByOrderId(orderId);
        if(null == orderDetailRong360Entity){
            return null;
        }
        OrderDetailRong360VO orderDetailRong360VO = new OrderDetailRong360VO();
        BeanUtils.copyProperties(orderDetailRong360Entity,orderDetailRong360VO);
        return orderDetailRong360VO;
    }

    /**
     * A null id gives false without touching the DAO.
     */
    public Boolean deleteByOrderId(Long orderId) {
        if (null == orderId) {
            return false;
        }
        return orderDetailRong360DAO.deleteByOrderId(orderId);
    }
}
