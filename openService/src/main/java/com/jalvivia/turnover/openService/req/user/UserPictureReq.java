/*
 * Request payload naming a user, a photo type, a picture url and a history flag. The accessors
 * store and return values unchanged, with no validation.
 */
package com.jalvivia.turnover.openService.req.user;

import com.zenvilix.api.enums.UserPhotoTypeEnums;
import com.jalvivia.turnover.openService.req.AbstractOpenServiceReq;

public class UserPictureReq extends AbstractOpenServiceReq {

    private static final long serialVersionUID = -8148668832208035254L;

    private Long userId;

    private UserPhotoTypeEnums photoTypeEnums;

    private String url;

    /**
     * The accessors are isHistory and setHistory, so JavaBeans-based mappers see a property named
     * history, not isHistory. Being primitive, it defaults to false.
     */
    private boolean isHistory;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public UserPhotoTypeEnums getPhotoTypeEnums() {
        return photoTypeEnums;
    }

    public void setPhotoTypeEnums(UserPhotoTypeEnums photoTypeEnums) {
        this.photoTypeEnums = photoTypeEnums;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }
}
