/*
 * Declares two picture calls, a save and a URL lookup by name that also takes an isHistory flag;
 * both answer with a String wrapped in OpenServiceRsp.
 */
package com.jalvivia.turnover.openService.interfaces.userService;

import com.jalvivia.turnover.openService.req.user.UserPictureReq;
import com.jalvivia.turnover.openService.rsp.OpenServiceRsp;

public interface UserPictureV2Service {
    /**
     * 根据图片类型存储用户图片元数据
     *
     * @param userPicture
     * @return
     */
    OpenServiceRsp<String> saveUserPicture(UserPictureReq userPicture);

    /**
     * 根据图片名称获取图片url
     *
     * @param imageName
     * @param isHistory
     * @return
     */
    OpenServiceRsp<String> getImageUrl(String imageName, boolean isHistory);
}
