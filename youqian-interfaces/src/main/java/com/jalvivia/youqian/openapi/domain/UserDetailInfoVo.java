package com.jalvivia.youqian.openapi.domain;

import java.io.Serializable;

/** A youqian user's details as UserInfoService reads and updates them; this program uses none, so none are listed. */
public class UserDetailInfoVo implements Serializable {
}
