/*
 * Copies a loan applicant's ID-card front, back and face photos from partner-supplied URLs into
 * OSS storage and records each one as a user_picture row. Each convert*OrderAddInfo method picks
 * one URL per photo kind and hands them to convertPhotoUrls. convertPhotoUrls downloads all three
 * images, uploads each through upload2OSS, and then calls saveUserPicture. saveUserPicture
 * resolves the stored key through getImageUrl, prefixes the configured base URL and inserts the
 * row. saveHistoryPic walks pages of user details and backfills missing RONG_360 picture rows from
 * files already in OSS, using the same saveUserPicture and getImageUrl path with isHistory set to
 * true.
 */
package com.jalvivia.turnover.openapi.service.impl;

import com.aliyun.oss.model.OSSObjectSummary;
import com.ctrip.framework.apollo.Config;
import com.ctrip.framework.apollo.spring.annotation.ApolloConfig;
import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.base.services.oss.OSSService;
import com.jalvivia.common.api.Page;
import com.jalvivia.common.api.enums.BasicErrorCodeEnum;
import com.jalvivia.common.utils.StringUtils;
import com.jalvivia.exception.common.ApplicationException;
import com.jalvivia.log.enhance.Module;
import com.jalvivia.log.factory.LogFactory;
import com.jalvivia.log.interfaces.Log;
import com.jalvivia.turnover.openapi.dao.UserDetailsDAO;
import com.jalvivia.turnover.openapi.dao.UserPictureDAO;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.entity.UserDetailsEntity;
import com.jalvivia.turnover.openapi.entity.UserPictureEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;
import com.jalvivia.turnover.openapi.interfaces.IdFaceImageService;
import com.jalvivia.turnover.openapi.service.config.ConfigUtil;
import com.jalvivia.turnover.openapi.service.utils.HttpUtil;
import com.jalvivia.turnover.openapi.service.utils.TopicType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@Module("身份图片服务")
public class IdFaceImageServiceImpl implements IdFaceImageService {
    private static Log logger = LogFactory.getLog(IdFaceImageServiceImpl.class);
    /**
     * Upload failures in convertPhotoUrls are written both here and to the class logger.
     */
    private static Log OSSlogger = LogFactory.getLog("OSSlogger");

    /**
     * 身份证正面
     */
    private static final int ID_CARD_FACE = 0;
    /**
     * 身份证反面
     */
    private static final int ID_CARD_BACK = 1;

    /**
     * 人脸活体验证
     */
    private static final int FACE_AND_ENV = 2;
    @Autowired
    private OSSService ossService;
    @Autowired
    private UserPictureDAO userPictureDAO;
    @Autowired
    private ConfigUtil configUtil;

    @Autowired
    private UserDetailsDAO userDetailsDAO;

    @ApolloConfig("001.FQGJ_PUBLIC")
    private Config publicConfig;

    @Override
    public void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long userId, OrderOpenTypeEnum openTypeEnum) {
        // Each slot stays null when its list is null or empty, and convertPhotoUrls skips null
        // slots.
        String frontUrl = null;
        String backUrl = null;
        String faceUrl = null;
        if (orderAddInfo.getIDPositive() != null && orderAddInfo.getIDPositive().size() > 0) {
            frontUrl = orderAddInfo.getIDPositive().get(orderAddInfo.getIDPositive().size() - 1);
        }
        if (orderAddInfo.getIDNegative() != null && orderAddInfo.getIDNegative().size() > 0) {
            backUrl = orderAddInfo.getIDNegative().get(orderAddInfo.getIDNegative().size() - 1);
        }
        if (orderAddInfo.getPhotoHandID() != null && orderAddInfo.getPhotoHandID().size() > 0) {
            faceUrl = orderAddInfo.getPhotoHandID().get(orderAddInfo.getPhotoHandID().size() - 1);
        }
        // A PhotoAssay list overrides the hand-held photo as the face image; it uses the second
        // element when there are two or more (["a","b","c"] gives "b"), otherwise its only
        // element.
        if (orderAddInfo.getPhotoAssay() != null && orderAddInfo.getPhotoAssay().size() > 0) {
            if (orderAddInfo.getPhotoAssay().size() > 1) {
                faceUrl = orderAddInfo.getPhotoAssay().get(1);
            } else {
                faceUrl = orderAddInfo.getPhotoAssay().get(orderAddInfo.getPhotoAssay().size() - 1);
            }

        }

        convertPhotoUrls(userId, frontUrl, backUrl, faceUrl, openTypeEnum);
    }

    @Override
    public void convertJkzjOrderAddInfo(JkzjOrderAddInfo orderAddInfo, Long userId, OrderOpenTypeEnum openTypeEnum) {
        // Same selection rules as convertOrderAddInfo: the last element of each ID list, and
        // PhotoAssay overriding PhotoHandID for the face.
        String frontUrl = null;
        String backUrl = null;
        String faceUrl = null;
        if (orderAddInfo.getIDPositive() != null && orderAddInfo.getIDPositive().size() > 0) {
            frontUrl = orderAddInfo.getIDPositive().get(orderAddInfo.getIDPositive().size() - 1);
        }
        if (orderAddInfo.getIDNegative() != null && orderAddInfo.getIDNegative().size() > 0) {
            backUrl = orderAddInfo.getIDNegative().get(orderAddInfo.getIDNegative().size() - 1);
        }
        if (orderAddInfo.getPhotoHandID() != null && orderAddInfo.getPhotoHandID().size() > 0) {
            faceUrl = orderAddInfo.getPhotoHandID().get(orderAddInfo.getPhotoHandID().size() - 1);
        }
        if (orderAddInfo.getPhotoAssay() != null && orderAddInfo.getPhotoAssay().size() > 0) {
            if (orderAddInfo.getPhotoAssay().size() > 1) {
                faceUrl = orderAddInfo.getPhotoAssay().get(1);
            } else {
                faceUrl = orderAddInfo.getPhotoAssay().get(orderAddInfo.getPhotoAssay().size() - 1);
            }

        }

        convertPhotoUrls(userId, frontUrl, backUrl, faceUrl, openTypeEnum);
    }

    @Override
    public void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo, Long userId, OrderOpenTypeEnum orderOpenTypeEnum) {

        String frontUrl = null;
        String backUrl = null;
        String faceUrl = null;
        // This partner sends single URLs rather than lists, so a non-empty string is used as is,
        // and there is no hand-held photo slot.
        if (orderAddInfo.getIDPositive() != null && !orderAddInfo.getIDPositive().isEmpty()) {
            frontUrl = orderAddInfo.getIDPositive();
        }
        if (orderAddInfo.getIDNegative() != null && !orderAddInfo.getIDNegative().isEmpty()) {
            backUrl = orderAddInfo.getIDNegative();
        }
        if (orderAddInfo.getPhotoAssay() != null && !orderAddInfo.getPhotoAssay().isEmpty()) {
            faceUrl = orderAddInfo.getPhotoAssay();
        }

        convertPhotoUrls(userId, frontUrl, backUrl, faceUrl, orderOpenTypeEnum);
    }


    /**
     * 上传360照片
     *
     * @param IDPositiveList
     * @param IDNegativeList
     * @param photoAssayList
     * @param photoHandIDList
     * @param userId
     * @param orderOpenTypeEnum
     */
    public void convertQihu360OrderAddInfo(List<String> IDPositiveList, List<String> IDNegativeList,
                                           List<String> photoAssayList, List<String> photoHandIDList,
                                           Long userId, OrderOpenTypeEnum orderOpenTypeEnum) {
        String frontUrl = null;
        String backUrl = null;
        String faceUrl = null;

        if (IDPositiveList != null && IDPositiveList.size() > 0) {
            frontUrl = IDPositiveList.get(IDPositiveList.size() - 1);
        }
        if (IDNegativeList != null && IDNegativeList.size() > 0) {
            backUrl = IDNegativeList.get(IDNegativeList.size() - 1);
        }
        // Three assignments compete for faceUrl, and the last non-empty source wins: PhotoAssay's
        // second element (or its only one), then the last hand-held photo, then PhotoAssay's last
        // element.
        if (photoAssayList != null && photoAssayList.size() > 0) {
            faceUrl = photoAssayList.get(photoAssayList.size() - 1);
        }

        if (photoHandIDList != null && photoHandIDList.size() > 0) {
            faceUrl = photoHandIDList.get(photoHandIDList.size() - 1);
        }

        if (photoAssayList != null && photoAssayList.size() > 0) {
            if (photoAssayList.size() > 1) {
                faceUrl = photoAssayList.get(1);
            } else {
                faceUrl = photoAssayList.get(photoAssayList.size() - 1);
            }

        }

        convertPhotoUrls(userId, frontUrl, backUrl, faceUrl, orderOpenTypeEnum);

    }

    /**
     * All three downloads happen before any upload. A single try block covers everything, so the
     * first failure, including the ApplicationException upload2OSS throws after its retries, is
     * logged and skips any remaining photos.
     */
    private void convertPhotoUrls(Long userId, String frontUrl, String backUrl, String faceUrl, OrderOpenTypeEnum openTypeEnum) {
        byte[] frontData = null;
        byte[] backData = null;
        byte[] faceData = null;
        UserPhotoTypeEnums photoTypeEnum = null;
        try {
            if (StringUtils.isNotEmpty(frontUrl)) {
                frontData = HttpUtil.getImageBytes(frontUrl, userId, 3);
            }
            if (StringUtils.isNotEmpty(backUrl)) {
                backData = HttpUtil.getImageBytes(backUrl, userId, 3);
            }
            if (StringUtils.isNotEmpty(faceUrl)) {
                faceData = HttpUtil.getImageBytes(faceUrl, userId, 3);
            }

            logger.info("convertPhotoUrls userId = : " + userId + ", frontUrl =: " + frontUrl
                    + ", backUrl =: " + backUrl + ", openTypeEnum = : " + openTypeEnum.getName());


            // Object keys embed the user id and the current time, e.g. userId 42 gives
            // "identityCard/42/ID_42_<millis>.jpg". That key is then passed to saveUserPicture as
            // the prefix to look up in OSS.
            if (frontData != null && frontData.length > 0) {
                String fileName = "identityCard/" + userId + "/ID_" + userId + "_" + System.currentTimeMillis() + ".jpg";
                upload2OSS(fileName, frontData, 3);
                // getByType can return null for an unrecognised open type. saveUserPicture then
                // returns at once, so the file stays in OSS with no row recorded.
                photoTypeEnum = getByType(openTypeEnum, ID_CARD_FACE);
                saveUserPicture(userId.longValue(), photoTypeEnum, fileName, false);
            }
            if (backData != null && backData.length > 0) {
                String fileName = "reverseSide/" + userId + "/ID_" + userId + "_" + System.currentTimeMillis() + ".jpg";
                upload2OSS(fileName, backData, 3);
                photoTypeEnum = getByType(openTypeEnum, ID_CARD_BACK);
                saveUserPicture(userId.longValue(), photoTypeEnum, fileName, false);
            }
            if (faceData != null && faceData.length > 0) {
                String fileName = "life/" + userId + "/ID_" + userId + "_" + System.currentTimeMillis() + ".jpg";
                upload2OSS(fileName, faceData, 3);
                photoTypeEnum = getByType(openTypeEnum, FACE_AND_ENV);
                saveUserPicture(userId.longValue(), photoTypeEnum, fileName, false);
            }
        } catch (Exception e) {
            logger.error("上传照片到oss出错,userId:{},frontUrl:{},backUrl:{},faceUrl:{}",
                    new Object[]{userId, frontUrl, backUrl, faceUrl, e});
            OSSlogger.error("上传照片到oss出错,userId:{},frontUrl:{},backUrl:{},faceUrl:{}",
                    new Object[]{userId, frontUrl, backUrl, faceUrl, e});
        }
    }

    /**
     * 自动重试三次
     *
     * @param fileName
     * @param data
     * @param retry
     */
    private void upload2OSS(String fileName, byte[] data, int retry) {
        // retry counts the extra attempts after the first. Starting at 3, failures recurse with 2,
        // 1 and 0, giving four uploads in total before the exception is thrown.
        try {
            ossService.uploadFile(new ByteArrayInputStream(data), data.length, fileName);

        } catch (Exception e) {
            // After a retry succeeds, return stops the failed frame from falling through to the
            // error log and throw.
            if (retry > 0) {
                upload2OSS(fileName, data, retry - 1);
                return;
            }
            logger.error("\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03\uff03IdFaceImageServiceImpl upload2OSS failed.",
                    TopicType.TURNOVER_CASH_OEPNAPI_DEFAULT, e);
            throw new ApplicationException(BasicErrorCodeEnum.INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * 保存user_picture表
     *
     * @param userId
     * @param photoTypeEnums
     * @param url
     */
    @Transactional
    public String saveUserPicture(long userId, UserPhotoTypeEnums photoTypeEnums, String url, boolean isHistory) {

        // Returns an empty string on success or when nothing is saved, and a non-empty message
        // only when the URL is too long.
        String errorMessage = "";
        if (photoTypeEnums == null || StringUtils.isEmpty(url)) {
            return errorMessage;
        }
        logger.info("传入url =: " + url);
        // With isHistory false, this returns the key of the first OSS object under the given
        // prefix; with true, it returns the first key not already recorded. An empty result means
        // there is nothing to save.
        url = getImageUrl(url, isHistory);
        logger.info("实际url =: " + url);
        if (StringUtils.isEmpty(url)) {
            return errorMessage;
        }
        String sdzzBaseUrl = configUtil.getSdzzBaseUrl();

        // The base URL is prepended only if it is not already in the key. For example, base "base"
        // and key "life/7/ID_7_1.jpg" give "base/life/7/ID_7_1.jpg" with "/" as File.separator.
        if (StringUtils.isNotEmpty(sdzzBaseUrl) && !url.contains(sdzzBaseUrl)) {
            if (sdzzBaseUrl.endsWith(File.separator)) {
                url = sdzzBaseUrl + url;
            } else {
                url = sdzzBaseUrl + File.separator + url;
            }
        }

        UserPictureEntity userPictureEntity = new UserPictureEntity();
        userPictureEntity.setUserId(userId);
        userPictureEntity.setType(photoTypeEnums.getId());

        // A URL longer than 150 characters is logged and returned as an error message, and no row
        // is inserted.
        if (url.length() > 150) {
            errorMessage = "saveUserPicture's length > 150, userId =: " + userId + ", photoTypeEnums =: "
                    + photoTypeEnums.getNickname() + ", url= " + url + ", url.length =: " + url.length() +
                    "\n";

            logger.error(errorMessage);
            return errorMessage;
        }


        userPictureEntity.setPictureUrl(url);
        userPictureEntity.setCreatedDate(new Date());
        userPictureEntity.setCreatedDt(new Date());
        userPictureDAO.save(userPictureEntity);
        return errorMessage;
    }

    public void saveHistoryPic() {


        // Scans pages 2196 through 6000 at 500 users each, stopping early at the first empty page.
        int maxPageSize = 6000;
        Page page = new Page();
        int pageSize = 500;
        page.setPageSize(pageSize);

        List<UserDetailsEntity> userDetailsEntityList = new LinkedList<>();
        StringBuffer contentBuf = new StringBuffer();
        for (int currentPage = 2196; currentPage <= maxPageSize; currentPage++) {
            page.setCurrentPage(currentPage);

            userDetailsEntityList = userDetailsDAO.getByPage(page);
            logger.info("saveHistoryPic  currentPage =: " + currentPage + ", userDetailsEntityList's size =: " +
                    userDetailsEntityList.size());
            if (userDetailsEntityList.isEmpty()) {
                break;
            }
            String content = saveUserPictures(userDetailsEntityList);

            // The buffer check runs before appending, so the accumulated text can pass 1048576
            // characters by one page's messages, after which further messages are dropped.
            if (contentBuf.length() < 1048576) {
                contentBuf.append(content);
            }


        }
        logger.info("saveHistoryPic over  contentBuf =: " + contentBuf);


    }

    /**
     * For each user, the three RONG_360 photo kinds are checked separately, and only the kinds
     * with no existing row are backfilled. The error messages are then concatenated.
     */
    public String saveUserPictures(List<UserDetailsEntity> userDetailsEntityList) {
        if (userDetailsEntityList == null || userDetailsEntityList.isEmpty()) {
            return "";
        }
        StringBuffer contentBuf = new StringBuffer();
        String content = "";

        for (UserDetailsEntity userDetailsEntity : userDetailsEntityList) {
            long userId = userDetailsEntity.getUserId();
            // The DAO lookup takes an Integer, so the long id is narrowed with a cast.
            Integer userIdInt = (int) userId;

            List<UserPictureEntity> userPictureEntityList = userPictureDAO.getByUserIdAndType(userIdInt, UserPhotoTypeEnums.RONG_360_ID_CARD_FACE);
            if (userPictureEntityList == null || userPictureEntityList.isEmpty()) {
                content = saveUserPicture(userDetailsEntity, UserPhotoTypeEnums.RONG_360_ID_CARD_FACE);
                contentBuf.append(content);
            }

            userPictureEntityList = userPictureDAO.getByUserIdAndType(userIdInt, UserPhotoTypeEnums.RONG_360_ID_CARD_BACK);
            if (userPictureEntityList == null || userPictureEntityList.isEmpty()) {
                content = saveUserPicture(userDetailsEntity, UserPhotoTypeEnums.RONG_360_ID_CARD_BACK);
                contentBuf.append(content);
            }


            userPictureEntityList = userPictureDAO.getByUserIdAndType(userIdInt, UserPhotoTypeEnums.RONG_360_FACE_AND_ENV);
            if (userPictureEntityList == null || userPictureEntityList.isEmpty()) {
                content = saveUserPicture(userDetailsEntity, UserPhotoTypeEnums.RONG_360_FACE_AND_ENV);
                contentBuf.append(content);
            }


        }
        return contentBuf.toString();

    }


    /**
     * Builds the per-user OSS key prefix for the kind, e.g. "identityCard/42/ID_" for user 42. It
     * then runs the history lookup, turning any exception into the returned message instead of
     * propagating it.
     */
    public String saveUserPicture(UserDetailsEntity userDetailsEntity, UserPhotoTypeEnums userPhotoTypeEnums) {
        if (userDetailsEntity == null || userPhotoTypeEnums == null) {
            return "";
        }
        long userId = userDetailsEntity.getUserId();

        String prefix = "";
        String identityCardPrefix = "identityCard/%d/ID_";
        String reverseSidePrefix = "reverseSide/%d/ID_";
        String lifePrefix = "life/%d/ID_";

        if (UserPhotoTypeEnums.RONG_360_ID_CARD_FACE.equals(userPhotoTypeEnums)) {
            prefix = String.format(identityCardPrefix, userId);
        } else if (UserPhotoTypeEnums.RONG_360_ID_CARD_BACK.equals(userPhotoTypeEnums)) {
            prefix = String.format(reverseSidePrefix, userId);
        } else if (UserPhotoTypeEnums.RONG_360_FACE_AND_ENV.equals(userPhotoTypeEnums)) {
            prefix = String.format(lifePrefix, userId);
        } else {
            logger.warn("userPhotoTypeEnums is not rong_360, userPhotoTypeEnums.getNickname() =: " +
                    userPhotoTypeEnums.getNickname());
        }

        String content = "";
        if (StringUtils.isNotEmpty(prefix)) {
            try {
                content = saveUserPicture(userId, userPhotoTypeEnums, prefix, true);
            } catch (Exception e) {
                content = "userId =: " + userId + ", userPhotoTypeEnums=: "
                        + userPhotoTypeEnums.getNickname() + ", errorMessage =: " + e.getMessage();
                logger.info("saveUserPicture failed userId=: " + userId + ", userPhotoTypeEnums =:  " + userPhotoTypeEnums.getNickname());
            }

        } else {
            logger.info("imgUrl is empty, userId =: " + userId + ", userPhotoTypeEnums =: " + userPhotoTypeEnums);
        }
        return content;

    }

    /**
     * Lists OSS objects under prefix in the configured bucket, after normalising the base URL to
     * end with File.separator. It returns the first matching key, or "" when none match.
     */
    public String getImageUrl(String prefix, boolean isHistory) {
        if (StringUtils.isEmpty(prefix)) {
            return "";
        }
        String url = "";
        String baseUrl = configUtil.getSdzzBaseUrl();

        if (!StringUtils.isEmpty(baseUrl) && !baseUrl.endsWith(File.separator)) {
            baseUrl = baseUrl + File.separator;
        }


        String bucketName = configUtil.getBucketName();

        List<OSSObjectSummary> ossObjectSummaryList = ossService.getFile(baseUrl, bucketName, prefix);

        if (ossObjectSummaryList != null && !ossObjectSummaryList.isEmpty()) {
            for (OSSObjectSummary ossObjectSummary : ossObjectSummaryList) {
                if (ossObjectSummary == null) {
                    continue;
                }
                // Outside history mode, the first non-null summary is taken without checking the
                // database.
                if (!isHistory) {
                    return ossObjectSummary.getKey();
                }
                String key = ossObjectSummary.getKey();

                // In history mode, the base URL part is stripped from the key before the LIKE
                // lookup. A key is returned only when no user_picture row already matches it,
                // which avoids recording the same file twice.
                if (StringUtils.isNotEmpty(baseUrl) && key.contains(baseUrl)) {
                    int startIndex = key.indexOf(baseUrl) + baseUrl.length();
                    key = key.substring(startIndex);
                }

                List<UserPictureEntity> userPictureEntityList = userPictureDAO.getLikeUrl(key);
                if (userPictureEntityList == null || userPictureEntityList.isEmpty()) {
                    return ossObjectSummary.getKey();
                }
            }

        }
        return url;
    }


    /**
     * Maps an order open type and photo kind to a UserPhotoTypeEnums value. QIHU_360_ORDER reuses
     * the RONG_360_ORDER mapping, and any type other than 0 or 1 falls into the
     * face-and-environment branch.
     */
    public UserPhotoTypeEnums getByType(OrderOpenTypeEnum orderOpenTypeEnum, int type) {
        if (orderOpenTypeEnum == null) {
            return null;
        }
        if (OrderOpenTypeEnum.QIHU_360_ORDER.equals(orderOpenTypeEnum)) {
            return getByType(OrderOpenTypeEnum.RONG_360_ORDER, type);
        }
        if (type == ID_CARD_FACE) {
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.RONG_360_ID_CARD_FACE;
            } else if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.JKZJ_ID_CARD_FACE;
            } else if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.BLY_ID_CARD_FACE;
            }

        } else if (type == ID_CARD_BACK) {
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.RONG_360_ID_CARD_BACK;
            } else if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.JKZJ_ID_CARD_BACK;
            } else if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.BLY_ID_CARD_BACK;
            }

        } else {
            if (OrderOpenTypeEnum.RONG_360_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.RONG_360_FACE_AND_ENV;
            } else if (OrderOpenTypeEnum.JKZJ_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.JKZJ_FACE_AND_ENV;
            } else if (OrderOpenTypeEnum.BLY_ORDER.equals(orderOpenTypeEnum)) {
                return UserPhotoTypeEnums.BLY_FACE_AND_ENV;
            }
        }
        // Reached for open types other than RONG_360, JKZJ and BLY (QIHU_360 is redirected before
        // this), and the caller then gets null.
        logger.warn("orderOpenTypeEnum is not konwn, orderOpenTypeEnum = " + orderOpenTypeEnum.getName() +
                ", type =: " + type);
        return null;
    }
}
