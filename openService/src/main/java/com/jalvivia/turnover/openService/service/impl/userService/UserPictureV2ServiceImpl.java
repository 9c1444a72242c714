/*
 * Resolves an image key prefix to a stored object key by listing objects in the configured bucket
 * under the configured base path, and stores user pictures in the database. saveUserPicture checks
 * the request, resolves the url through getUrl, prepends the base path when it is missing,
 * enforces a 150-character limit and then saves an entity. getImageUrl exposes the same resolution
 * directly. In history mode, getUrl skips objects whose keys already match a saved picture.
 */
package com.jalvivia.turnover.openService.service.impl.userService;

import com.aliyun.oss.model.OSSObjectSummary;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openService.dao.UserPictureDAO;
import com.jalvivia.turnover.openService.entity.UserPictureEntity;
import com.jalvivia.turnover.openService.interfaces.userService.UserPictureV2Service;
import com.jalvivia.turnover.openService.req.user.UserPictureReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;
import com.jalvivia.turnover.openService.service.config.ConfigUtil;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userPictureV2Service")
public class UserPictureV2ServiceImpl implements UserPictureV2Service {

    private static Log logger = LogFactory.getLog(UserPictureV2ServiceImpl.class);

    @Autowired
    private UserPictureDAO userPictureDAO;

    @Autowired
    private ConfigUtil configUtil;

    @Autowired
    private OSSService ossService;

    /**
     * 若有阿里图片链接，则采用该链接转译后保存用户图片
     */
    @Override
    public OpenServiceRsp<String> saveUserPicture(UserPictureReq req) {
        String url = req.getUrl();
        // A missing photo type or an empty url returns success with an empty string, and nothing
        // is saved.
        if (Objects.isNull(req.getPhotoTypeEnums()) || StringUtils.isEmpty(url)) {
            return OpenServiceRsp.newSuccessRsp("");
        }
        logger.info("传入url =: " + url);
        // The incoming url is only a search prefix here. If no object is found the result is
        // empty, and the check below ends the call without saving.
        url = getUrl(url, req.isHistory());
        logger.info("实际url =: " + url);
        if (StringUtils.isEmpty(url)) {
            return OpenServiceRsp.newSuccessRsp("");
        }
        String sdzzBaseUrl = configUtil.getSdzzBaseUrl();
        // Relative keys get the base URL prepended with a "/" separator, so with base "img" and
        // key "a.jpg" the result is "img/a.jpg".
        if (StringUtils.isNotEmpty(sdzzBaseUrl) && !url.contains(sdzzBaseUrl)) {
            if (sdzzBaseUrl.endsWith("/")) {
                url = sdzzBaseUrl + url;
            } else {
                url = sdzzBaseUrl + "/" + url;
            }
        }

        UserPictureEntity userPictureEntity = new UserPictureEntity();
        userPictureEntity.setUserId(req.getUserId());
        userPictureEntity.setType(req.getPhotoTypeEnums().getId());
        // The limit is checked after the base path has been prepended, so its length counts toward
        // the 150. The request is answered with a success response that carries the error text,
        // and no entity is saved.
        if (url.length() > 150) {
            String content = "saveUserPicture's length > 150, userId =: " + req.getUserId() +
                    ", photoTypeEnums =: " + req.getPhotoTypeEnums().getNickname() + ", url= " + url + ", url.length =: " + url.length() + "\n";
            logger.error(content);
            return OpenServiceRsp.newSuccessRsp(content);
        }
        userPictureEntity.setPictureUrl(url);
        userPictureEntity.setCreatedDate(new Date());
        userPictureEntity.setCreatedDt(new Date());
        userPictureDAO.save(userPictureEntity);

        return OpenServiceRsp.newSuccessRsp("");
    }

    @Override
    public OpenServiceRsp<String> getImageUrl(String prefix, boolean isHistory) {
        // Returns an empty string when no matching object is found.
        return OpenServiceRsp.newSuccessRsp(getUrl(prefix, isHistory));
    }

    private String getUrl(String prefix, boolean isHistory) {
        if (StringUtils.isEmpty(prefix)) {
            return "";
        }
        String baseUrl = configUtil.getSdzzBaseUrl();
        // A trailing slash is added so that trimming in history mode removes the separator as
        // well. For example, "img" becomes "img/".
        if (!StringUtils.isEmpty(baseUrl) && !baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        String bucketName = configUtil.getBucketName();
        List<OSSObjectSummary> ossObjectSummaryList = ossService.getFile(baseUrl, bucketName, prefix);
        if (ossObjectSummaryList != null && !ossObjectSummaryList.isEmpty()) {
            for (OSSObjectSummary ossObjectSummary : ossObjectSummaryList) {
                if (ossObjectSummary != null) {
                    // Outside history mode, the key of the first non-null summary is returned
                    // without any database lookup.
                    if (!isHistory) {
                        return ossObjectSummary.getKey();
                    } else {
                        String key = ossObjectSummary.getKey();
                        if (StringUtils.isNotEmpty(baseUrl) && key.contains(baseUrl)) {
                            // With key "img/a.jpg" and base "img/", startIndex is 4 and the lookup
                            // uses "a.jpg". The untrimmed key is still what gets returned.
                            int startIndex = key.indexOf(baseUrl) + baseUrl.length();
                            key = key.substring(startIndex);
                        }
                        // 历史图片只取尚未保存过的
                        List<UserPictureEntity> userPictureEntityList = userPictureDAO.getLikeUrl(key);
                        if (userPictureEntityList == null || userPictureEntityList.isEmpty()) {
                            return ossObjectSummary.getKey();
                        }
                    }
                }
            }
        }
        // Empty when the listing is null or empty, or when every listed key has already been
        // saved.
        return "";
    }
}
