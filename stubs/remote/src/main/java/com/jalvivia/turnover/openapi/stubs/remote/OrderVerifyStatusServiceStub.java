package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.youqian.openapi.interfaces.OrderVerifyStatusService;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote youqian service OrderVerifyStatusService. Its store is the people with an order in
 * progress at youqian, by identity number or mobile (setting youqian.openOrderUsers, comma separated); this
 * program passes the identity number and the mobile, and the answer is false when either is listed.
 */
public class OrderVerifyStatusServiceStub implements OrderVerifyStatusService {

    private List<String> openOrderUsers;

    public void setOpenOrderUsers(String openOrderUsers) {
        this.openOrderUsers = Arrays.asList(StringUtils.split(openOrderUsers, ", "));
    }

    @Override
    public Boolean VerifyTurnOverOrderStatus(String identityNo, String mobile) {
        return !openOrderUsers.contains(identityNo) && !openOrderUsers.contains(mobile);
    }
}
