/*
 * Marital status codes "1" to "7" with descriptions, looked up by code string.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 用户婚姻枚举类
 */
public enum  UserMarriageEnum {
    UNMARRIED("1", "未婚"),
    MARRIED_WITHOUT_CHILDREN("2", "已婚，无子女"),
    MARRIED_WITH_CHILDREN("3", "已婚，有子女"),
    DIVORCED("4", "离异"),
    WIDOWED("5", "丧偶"),
    REMARRIED("6", "复婚"),
    OTHER("7", "其他");

    private String code;
    private String desc;

    UserMarriageEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Checks every constant and keeps the last match. The codes are distinct, so at most one
     * matches, and a null or unknown code returns null.
     */
    public static UserMarriageEnum getEnumByCode(String code){
        UserMarriageEnum userMarriageEnum = null;
        for(UserMarriageEnum marriageEnum : UserMarriageEnum.values()){
            if(marriageEnum.getCode().equals(code)){
                userMarriageEnum = marriageEnum;
            }
        }
        return userMarriageEnum;
    }
}
