/*
 * Records identity face recognitions and returns a user's last one; writes take the
 * UserIdentityFaceRecognitionVo view while reads return the UserIdentityFaceRecognition entity.
 */
package com.jalvivia.youqian.openapi.interfaces;

import com.jalvivia.common.base.BaseService;
import com.jalvivia.common.entity.BaseEntity;
import com.jalvivia.youqian.openapi.domain.UserIdentityFaceRecognitionVo;
import com.jalvivia.youqian.openapi.entity.UserIdentityFaceRecognition;

public interface UserIdentityFaceRecognitionService<T extends BaseEntity> extends BaseService<T> {
    void createIdFaceRecognition(UserIdentityFaceRecognitionVo recognitionVo);

    UserIdentityFaceRecognition getLastFaceRecognition(Long userId);
}
