/*
 * Declares how identity and face images carried by channel order data are stored against a user,
 * and how stored pictures are saved and their URLs resolved. The add-info converters each take a
 * user id and an OrderOpenTypeEnum. getByType maps a channel type plus an int type code to a
 * UserPhotoTypeEnums value, the same type the saveUserPicture overloads accept.
 */
package com.jalvivia.turnover.openapi.interfaces;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.turnover.openapi.domain.BlyOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.JkzjOrderAddInfo;
import com.jalvivia.turnover.openapi.domain.OrderAddInfo;
import com.jalvivia.turnover.openapi.entity.UserDetailsEntity;
import com.jalvivia.turnover.openapi.enums.OrderOpenTypeEnum;

import java.util.List;

public interface IdFaceImageService {

    void convertOrderAddInfo(OrderAddInfo orderAddInfo, Long userId,
                             OrderOpenTypeEnum orderOpenType);

    void convertJkzjOrderAddInfo(JkzjOrderAddInfo jkzjOrderAddInfo,
                                 Long userId, OrderOpenTypeEnum orderOpenType);

    void convertBlyOrderAddInfo(BlyOrderAddInfo orderAddInfo, Long userId, OrderOpenTypeEnum orderOpenType);

    /**
     * Unlike the other converters, this one receives four separate lists of image strings rather
     * than an add-info object.
     */
    void convertQihu360OrderAddInfo(List<String> IDPositiveList, List<String> IDNegativeList, List<String> photoAssayList, List<String> photoHandIDList, Long userId,
                                    OrderOpenTypeEnum orderOpenType);

    void saveHistoryPic();

    /**
     * Batch form that takes a list of entities and returns a single String for the whole batch.
     */
    String saveUserPictures(List<UserDetailsEntity> entityList);

    UserPhotoTypeEnums getByType(OrderOpenTypeEnum orderOpenType, int type);

    /**
     * Single-entity form, with the photo type supplied separately rather than read from a channel
     * and code.
     */
    String saveUserPicture(UserDetailsEntity entity, UserPhotoTypeEnums photoType);

    /**
     * The isHistory flag is passed the same way as in getImageUrl.
     */
    String saveUserPicture(long userId, UserPhotoTypeEnums photoType, String url, boolean isHistory);

    /**
     * Maps an image URL plus the same isHistory flag used by the four-argument saveUserPicture to
     * a String.
     */
    String getImageUrl(String imgUrl, boolean isHistory);

}
