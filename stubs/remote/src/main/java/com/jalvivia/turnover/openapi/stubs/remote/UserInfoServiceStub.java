package com.jalvivia.turnover.openapi.stubs.remote;

import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderFullInfo;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.youqian.openapi.domain.UserDetailInfoVo;
import com.jalvivia.youqian.openapi.interfaces.UserInfoService;
import com.jalvivia.youqian.openapi.vo.ReloanVo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the remote youqian service UserInfoService. Its store is the people youqian refuses a reloan,
 * by mobile or identity number with the reason code (setting youqian.refusedUsers, "key:reason" comma
 * separated, e.g. "13800000000:C001"); this program passes mobile, name and identity number to
 * approvalUserLoan. The other methods are not called by this program and refuse.
 */
public class UserInfoServiceStub implements UserInfoService {

    private final Map<String, String> refusedUsers = new HashMap<>();

    public void setRefusedUsers(String refusedUsers) {
        for (String entry : StringUtils.split(refusedUsers, ", ")) {
            this.refusedUsers.put(StringUtils.substringBefore(entry, ":"), StringUtils.substringAfter(entry, ":"));
        }
    }

    @Override
    public ReloanVo approvalUserLoan(String mobile, String name, String idCard) {
        ReloanVo reloanVo = new ReloanVo();
        String reason = refusedUsers.containsKey(mobile) ? refusedUsers.get(mobile) : refusedUsers.get(idCard);
        reloanVo.setApproval(reason == null);
        reloanVo.setReason(reason);
        return reloanVo;
    }

    @Override
    public UserDetailInfoVo getUserDetailInfoByUserId(Long userId) {
        throw new UnsupportedOperationException("not used by this program");
    }

    @Override
    public Boolean updateUserDetailInfo(UserDetailInfoVo userDetailInfo) {
        throw new UnsupportedOperationException("not used by this program");
    }

    @Override
    public void convertOrderFullInfo(OrderFullInfo orderFullInfo, Long userId, OrderOpenTypeEnum orderOpenTypeEnum) {
        throw new UnsupportedOperationException("not used by this program");
    }

    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long userId) {
        throw new UnsupportedOperationException("not used by this program");
    }
}
