/*
 * Serves user lookups and creation. Each query turns the request bean's properties into a criteria
 * map with Bean2MapUtil and passes it to UserDAO.selectUserByCriteria. Single-user queries return
 * only the first match, and every query reports success even when nothing matched, returning an
 * empty UserEntity or an empty list instead of null. Creation copies request fields onto a new
 * entity and saves it.
 */
package com.jalvivia.turnover.openService.service.impl.userService;

import com.jalvivia.common.utils.CollectionUtils;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openService.dao.UserDAO;
import com.jalvivia.turnover.openService.entity.UserEntity;
import com.jalvivia.turnover.openService.interfaces.userService.UserBaseService;
import com.jalvivia.turnover.openService.req.OpenServiceReq;
import com.jalvivia.turnover.openService.req.UserInfoReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.service.utils.Bean2MapUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userBaseService")
@Module("用户信息类")
public class UserBaseServiceImpl implements UserBaseService{

    private static Log logger = LogFactory.getLog(UserBaseServiceImpl.class);

    @Autowired
    private UserDAO userDAO;

    public OpenServiceRsp<UserEntity> queryUserInfo(UserInfoReq req) {
        logger.info(req);
        List<UserEntity> userEntities = userDAO.selectUserByCriteria(Bean2MapUtil.beanToMap(req));
        // The first element is taken, so which user wins among several matches depends on the
        // DAO's query order.
        if(CollectionUtils.isNotEmpty(userEntities)){
            return OpenServiceRsp.newSuccessRsp(userEntities.get(0));
        }
        return OpenServiceRsp.newSuccessRsp(new UserEntity());
    }

    public OpenServiceRsp<UserEntity> queryUserInfo(OpenServiceReq req) {
        // Same lookup as the UserInfoReq overload, but the criteria come from the request's data
        // payload and the request is not logged.
        List<UserEntity> userEntities = userDAO.selectUserByCriteria(Bean2MapUtil.beanToMap(req.getData()));
        if(CollectionUtils.isNotEmpty(userEntities)){
            return OpenServiceRsp.newSuccessRsp(userEntities.get(0));
        }
        return OpenServiceRsp.newSuccessRsp(new UserEntity());
    }

    public OpenServiceRsp<List<UserEntity>> queryUserInfoList(UserInfoReq req) {
        List<UserEntity> userEntities = userDAO.selectUserByCriteria(Bean2MapUtil.beanToMap(req));
        if(CollectionUtils.isNotEmpty(userEntities)){
            return OpenServiceRsp.newSuccessRsp(userEntities);
        }
        return OpenServiceRsp.newSuccessRsp(Lists.newArrayList());
    }

    @Override
    public OpenServiceRsp<UserEntity> addUser(UserInfoReq req) {
        UserEntity user = new UserEntity();
        // Spring's copyProperties copies each readable request property onto the same-named
        // writable entity property; request properties with no match are ignored.
        BeanUtils.copyProperties(req,user);
        userDAO.save(user);
        return OpenServiceRsp.newSuccessRsp(user);
    }

}
