/*
 * Service layer over BorrowExtendBlyDAO that confirms, fetches and saves extension records keyed
 * by borrow id. Each method makes a single DAO call with no checks of its own.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.jalvivia.turnover.openapi.dao.BorrowExtendBlyDAO;
import com.jalvivia.turnover.openapi.entity.BorrowExtendBlyEntity;
import com.jalvivia.turnover.openapi.interfaces.BorrowExtendBlyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("borrrowExtendBlyService")
public class BorrowExtendBlyServiceImpl implements BorrowExtendBlyService {

    @Autowired
    private BorrowExtendBlyDAO borrowExtendBlyDAO;

    /**
     * Confirmation passes only the borrow id, so the DAO's update decides which columns change.
     */
    @Override
    public void orderConfirm(Long borrowId) {
        borrowExtendBlyDAO.updateByBorrowId(borrowId);
    }

    @Override
    public BorrowExtendBlyEntity getByBorrowId(Long borrowId) {
        return borrowExtendBlyDAO.getByBorrowId(borrowId);
    }

    @Override
    public void save(BorrowExtendBlyEntity borrowExtendBlyEntity) {
        borrowExtendBlyDAO.insertSelective(borrowExtendBlyEntity);
    }
}
