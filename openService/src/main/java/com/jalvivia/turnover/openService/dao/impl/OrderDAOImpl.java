/*
 * Reads and writes order rows through two mappers. OrderPrimaryMapper backs the inherited
 * BaseDAO1Impl operations and also serves the insert and update here. OrderMapper serves every
 * lookup and the overdue-order queries. Each method forwards its arguments unchanged and returns
 * the mapper's result as is, so no result is checked or replaced on the way out.
 */
package com.jalvivia.turnover.openService.dao.impl;

import com.jalvivia.common.dao.BaseDAO1Impl;
import com.jalvivia.turnover.openService.dao.OrderDAO;
import com.jalvivia.turnover.openService.domain.OrderStatus;
import com.jalvivia.turnover.openService.entity.OrderEntity;
import com.jalvivia.turnover.openService.mapper.OrderMapper;
import com.jalvivia.turnover.openService.mapper.base.OrderPrimaryMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderDAOImpl extends BaseDAO1Impl<OrderEntity> implements OrderDAO {

    @Autowired
    private OrderPrimaryMapper orderPrimaryMapper;

    @Autowired
    private OrderMapper orderMapper;

    @Autowired
    public void setBaseMapper() {
        super.setBaseMapper(orderPrimaryMapper);
    }

    @Override
    public OrderEntity getLastBorrowByUserId(long userId) {
        return orderMapper.selectLastBorrowByUserId(userId);
    }

    @Override
    public OrderStatus selectBorrowStatusByOrderNoAndOrderType(String orderNo, int orderType) {
        return orderMapper.selectBorrowStatusByOrderNoAndOrderType(orderNo,  orderType);
    }

    @Override
    public OrderEntity selectOrderByOrderId(Long orderId) {
        return orderMapper.selectOrderByOrderId(orderId);
    }

    @Override
    public OrderEntity selectOrderByOrderNo(String orderNo) {
        return orderMapper.selectOrderByOrderNo(orderNo);
    }

    @Override
    public int insertEntity(OrderEntity orderEntity) {
        return this.orderPrimaryMapper.insert(orderEntity);
    }

    @Override
    public int updateEntity(OrderEntity orderEntity) {
        return this.orderPrimaryMapper.updateByPrimaryKey(orderEntity);
    }

    @Override
    public int closeOverdueOrderToBly(List<Long> orderIdList) {
        return orderMapper.closeOverdueOrderToBly(orderIdList);
    }

    /**
     * The ids come back as a List<Long>, the same type that closeOverdueOrderToBly takes.
     */
    @Override
    public List<Long> getsOrderIdByOverdueOrderToBly(int overdueDay) {
        return orderMapper.getsOrderIdByOverdueOrderToBly(overdueDay);
    }

    @Override
    public List<OrderEntity> getOverdueBorrowInfo(int orderOpenType) {
        return orderMapper.getOverdueBorrowInfo(orderOpenType);
    }


}
