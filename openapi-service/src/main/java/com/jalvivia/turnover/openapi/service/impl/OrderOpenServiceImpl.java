/*
 * Creates, updates, reads and deletes open-API order records, each identified by order number plus
 * order type. Records are copied between OrderOpenVO and OrderOpenEntity with BeanUtils. Most
 * methods return null, 0 or false for missing input or a missing row, while
 * selectOrderNoByBorrowId throws instead.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openapi.dao.OrderOpenDAO;
import com.jalvivia.turnover.openapi.domain.OrderOpenVO;
import com.jalvivia.turnover.openapi.entity.OrderOpenEntity;
import com.jalvivia.turnover.openapi.enums.BizErrorMsgEnum;
import com.jalvivia.turnover.openapi.interfaces.OrderOpenService;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Module("融360订单服务")
public class OrderOpenServiceImpl implements OrderOpenService {

    @Autowired
    private OrderOpenDAO orderOpenDAO;

    @Override
    public Long createOrderOpen(OrderOpenVO orderOpenVO) {
        if (null == orderOpenVO) {
            return null;
        }
        //判断是否已经存在
        if (orderOpenDAO.getByOrderNoAndOrderType(orderOpenVO.getOrderNo(), orderOpenVO.getOrderType()) != null) {
            return null;
        }
        OrderOpenEntity orderOpenEntity = new OrderOpenEntity();
        BeanUtils.copyProperties(orderOpenVO, orderOpenEntity);
        if (orderOpenDAO.save(orderOpenEntity) > 0) {
            // Returns the id held by the entity after save; no further lookup is made.
            return orderOpenEntity.getId();
        } else {
            return null;
        }
    }

    @Override
    public int updateOrderOpenVO(OrderOpenVO orderOpenVO) {
        if (null == orderOpenVO) {
            return 0;
        }
        // Only borrowId and userId are changed, each only when non-null. orderNo and orderType
        // serve as the lookup key. A missing row returns 0 and, unlike the detail services, no
        // insert is made.
        String orderNo = orderOpenVO.getOrderNo();
        Integer orderType = orderOpenVO.getOrderType();
        if (StringUtils.isEmpty(orderNo) || orderType == null) {
            return 0;
        }
        OrderOpenEntity orderOpenEntity = orderOpenDAO.getByOrderNoAndOrderType(orderNo, orderType);
        if (null == orderOpenEntity) {
            return 0;
        }
        if (orderOpenVO.getBorrowId() != null) {
            orderOpenEntity.setBorrowId(orderOpenVO.getBorrowId());
        }

        if (orderOpenVO.getUserId() != null) {
            orderOpenEntity.setUserId(orderOpenVO.getUserId());
        }
        orderOpenEntity.setGmtModified(new Date());
        return orderOpenDAO.update(orderOpenEntity);
    }


    /**
     * Skips the null and duplicate checks of createOrderOpen and uses a separate DAO method whose
     * result is discarded. A null argument makes BeanUtils.copyProperties throw
     * IllegalArgumentException.
     */
    public void insertOrderOpen(OrderOpenVO orderOpen) {
        OrderOpenEntity orderOpenEntity = new OrderOpenEntity();
        BeanUtils.copyProperties(orderOpen, orderOpenEntity);
        orderOpenDAO.insertOrderOpen(orderOpenEntity);

    }

    @Override
    public OrderOpenVO getOrderOpen(OrderOpenVO orderOpenVO) {
        if (null == orderOpenVO) {
            return null;
        }
        String orderNo = orderOpenVO.getOrderNo();
        Integer orderType = orderOpenVO.getOrderType();
        // An empty orderNo or a null orderType returns null before any DAO call.
        if (StringUtils.isEmpty(orderNo) || orderType == null) {
            return null;
        }
        OrderOpenEntity orderOpenEntity = orderOpenDAO.getByOrderNoAndOrderType(orderNo, orderType);
        if (null == orderOpenEntity) {
            return null;
        }
        // The caller receives a new VO copy rather than the entity.
        OrderOpenVO order = new OrderOpenVO();
        BeanUtils.copyProperties(orderOpenEntity, order);
        return order;
    }

    public Boolean deleteByOrderNoAndOrderType(String orderNo, Integer orderType) {
        // Empty orderNo or null orderType returns false without calling the DAO.
        if (StringUtils.isEmpty(orderNo) || orderType == null) {
            return false;
        }
        return orderOpenDAO.deleteByOrderNoAndOrderType(orderNo, orderType);
    }

    public OrderOpenEntity selectOrderNoByBorrowId(Long borrowId) {
        // borrowId is passed to the DAO as given. With no match the method throws
        // ApplicationException with BORROW_NOT_EXIST; otherwise it returns the entity itself, not
        // a VO.
        OrderOpenEntity orderOpenEntity = orderOpenDAO.selectOrderNoByBorrowId(borrowId);
        if (orderOpenEntity == null) {
            throw new ApplicationException(BizErrorMsgEnum.BORROW_NOT_EXIST);
        }
        return orderOpenEntity;
    }
}
