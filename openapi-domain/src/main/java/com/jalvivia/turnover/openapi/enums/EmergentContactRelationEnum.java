/*
 * Codes an emergency contact's relation to the user as the strings "1" to "11". Lookups go from a
 * code to its constant, and from a description back to its code.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 紧急联系人与用户关系编码枚举类
 */
public enum  EmergentContactRelationEnum {
    PARENT("1", "父母"),
    SPOUSE("2", "配偶"),
    BROTHER("3", "兄弟"),
    SISTER("4", "姐妹"),
    FRIEND("5", "朋友"),
    FATHER("6", "父亲"),
    MOTHER("7", "母亲"),
    BROTHER_AND_SISTER("8", "兄弟姐妹"),
    CHILDREN("9", "子女"),
    COLLEAGUE("10", "同事"),
    STUDENT("11", "同学");
    private String code;
    private String desc;

    EmergentContactRelationEnum(String code, String desc){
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
     * matches, and an unknown or null code returns null.
     */
    public static EmergentContactRelationEnum getEnumByCode(String code){
        EmergentContactRelationEnum emergentContactRelationEnum = null;
        for(EmergentContactRelationEnum relationEnum : EmergentContactRelationEnum.values()){
            if(relationEnum.getCode().equals(code)){
                emergentContactRelationEnum = relationEnum;
            }
        }
        return emergentContactRelationEnum;
    }

    /**
     * 根据描述返回code
     * @param desc 描述
     * @return code码
     */
    public static String getEnumByDesc(String desc){
        String enumCode = "";
        for(EmergentContactRelationEnum relationEnum : EmergentContactRelationEnum.values()){
            if(relationEnum.getDesc().equals(desc)){
                enumCode = relationEnum.code;
            }
        }
        return enumCode;
    }
}
