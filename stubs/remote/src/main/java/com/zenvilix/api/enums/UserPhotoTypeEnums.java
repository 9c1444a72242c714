package com.zenvilix.api.enums;

/**
 * Stand-in for the maker's library com.zenvilix.api: only the members this program calls. The id is what the
 * user_picture rows store as their type.
 */
public enum UserPhotoTypeEnums {
    RONG_360_ID_CARD_FACE(1, "融360身份证正面"),
    RONG_360_ID_CARD_BACK(2, "融360身份证反面"),
    RONG_360_FACE_AND_ENV(3, "融360活体照"),
    JKZJ_ID_CARD_FACE(4, "借款之家身份证正面"),
    JKZJ_ID_CARD_BACK(5, "借款之家身份证反面"),
    JKZJ_FACE_AND_ENV(6, "借款之家活体照"),
    BLY_ID_CARD_FACE(7, "贝勒爷身份证正面"),
    BLY_ID_CARD_BACK(8, "贝勒爷身份证反面"),
    BLY_FACE_AND_ENV(9, "贝勒爷活体照");

    private int id;
    private String nickname;

    UserPhotoTypeEnums(int id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
