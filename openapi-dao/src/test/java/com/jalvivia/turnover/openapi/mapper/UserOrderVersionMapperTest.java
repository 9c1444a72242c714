/*
 * Checks that a user's order version works as a compare-and-set: an update goes through only when
 * the expected version matches the stored one, and then moves the version on by one. The test
 * walks one user from no row, to an inserted row at 0, to one winning and one losing update.
 */
package com.jalvivia.turnover.openapi.mapper;

import com.jalvivia.turnover.openapi.dao.UserOrderVersionDao;
import com.jalvivia.turnover.openapi.entity.UserOrderVersionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.Assert.*;

/** Runs in a transaction that is rolled back. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-dao.xml")
@Transactional
public class UserOrderVersionMapperTest {

    @Autowired
    UserOrderVersionDao userOrderVersionDao;

    @Test
    public void versionIsACompareAndSet() {
        // nanoTime gives a user id unlikely to have a row yet, so the null check holds, and the
        // rollback removes the row afterwards.
        long userId = System.nanoTime();
        assertNull(userOrderVersionDao.getVersionByUserId(userId));
        // With no row, the update matches nothing and reports 0 rows.
        assertEquals(0, userOrderVersionDao.updateVersionByUserId(userId, 0));
        UserOrderVersionEntity row = new UserOrderVersionEntity();
        row.setUserId(userId);
        userOrderVersionDao.insertSelective(row);
        // The row is inserted with no version set, yet reads back as 0, which the updates below
        // use as their expected value.
        assertEquals(0, userOrderVersionDao.getVersionByUserId(userId).intValue());
        // Expected 0 matches the stored 0, so one row changes and the version becomes 1, as
        // checked at the end.
        assertEquals(1, userOrderVersionDao.updateVersionByUserId(userId, 0));
        // A second order read the same version: it loses.
        assertEquals(0, userOrderVersionDao.updateVersionByUserId(userId, 0));
        assertEquals(1, userOrderVersionDao.getVersionByUserId(userId).intValue());
    }
}
