/*
 * Queries, creates and upserts a user's cash detail record through UserCashDetailsDAO. Queries
 * turn the request bean into a criteria map and always report success, with an empty entity or
 * list when nothing matches. modifyUserCashDetail looks the record up by the request's userId,
 * then either falls back to addUserCashDetail or overwrites the found entity and updates it.
 */
package com.jalvivia.turnover.openService.service.impl.userService;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.turnover.openService.dao.UserCashDetailsDAO;
import com.jalvivia.turnover.openService.entity.UserCashDetailEntity;
import com.jalvivia.turnover.openService.interfaces.userService.UserCashDetailService;
import com.jalvivia.turnover.openService.req.UserCashDetailReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.service.utils.Bean2MapUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userCashDetailService")
@Module("用户信息补充类")
public class UserCashDetailServiceImpl implements UserCashDetailService{

    @Autowired
    private UserCashDetailsDAO userCashDetailsDAO;

    public OpenServiceRsp<UserCashDetailEntity> queryUserCashDetail(UserCashDetailReq req) {
        List<UserCashDetailEntity> userCashDetailEntities = userCashDetailsDAO.selectUserCashDetailByCriteria(Bean2MapUtil.beanToMap(req));
        if(CollectionUtils.isNotEmpty(userCashDetailEntities)){
            // Only the first match is returned; list order comes from the DAO.
            return OpenServiceRsp.newSuccessRsp(userCashDetailEntities.get(0));
        }
        return OpenServiceRsp.newSuccessRsp(new UserCashDetailEntity());
    }

    @Override
    public OpenServiceRsp<List<UserCashDetailEntity>> queryUserCashDetailList(UserCashDetailReq req) {
        List<UserCashDetailEntity> userCashDetailEntities = userCashDetailsDAO.selectUserCashDetailByCriteria(Bean2MapUtil.beanToMap(req));
        if(CollectionUtils.isNotEmpty(userCashDetailEntities)){
            return OpenServiceRsp.newSuccessRsp(userCashDetailEntities);
        }
        return OpenServiceRsp.newSuccessRsp(Lists.newArrayList());
    }

    @Override
    public OpenServiceRsp<UserCashDetailEntity> addUserCashDetail(UserCashDetailReq req) {
        UserCashDetailEntity entity = new UserCashDetailEntity();
        BeanUtils.copyProperties(req,entity);
        userCashDetailsDAO.save(entity);
        return OpenServiceRsp.newSuccessRsp(entity);
    }

    @Override
    public OpenServiceRsp<UserCashDetailEntity> modifyUserCashDetail(UserCashDetailReq req) {
        // This makes the method an upsert keyed by userId: a request for a user with no stored row
        // is saved as a new record, while an existing row is updated in place.
        UserCashDetailEntity userCashDetail = userCashDetailsDAO.getByUserId(req.getUserId());
        if(userCashDetail==null){
            return addUserCashDetail(req);
        }
        // Spring's copyProperties also copies null values, so any property left null in the
        // request overwrites the stored value with null.
        BeanUtils.copyProperties(req,userCashDetail);
        userCashDetailsDAO.update(userCashDetail);
        return OpenServiceRsp.newSuccessRsp(userCashDetail);
    }
}
