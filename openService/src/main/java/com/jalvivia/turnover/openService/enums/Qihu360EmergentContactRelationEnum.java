/*
 * Maps the string codes "1" to "7", which give an emergency contact's relation to the user, onto
 * Chinese labels. Two static lookups are offered: one returns the constant and the other returns
 * only its label.
 */
package com.jalvivia.turnover.openService.enums;

public enum  Qihu360EmergentContactRelationEnum {

    PARENT("1", "父母"),

    SPOUSE("2", "配偶"),

    BROTHER_AND_SISTER("3", "兄弟姐妹"),

    CHILDREN("4", "子女"),

    COLLEAGUE("5", "同事"),

    STUDENT("6", "同学"),

    FRIEND("7", "朋友"),;

    private String code;

    private String desc;

    Qihu360EmergentContactRelationEnum(String code, String desc) {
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
     * 根据code获取枚举
     * @param code
     * @return
     */
    public static Qihu360EmergentContactRelationEnum getEnumByCode(String code){

        Qihu360EmergentContactRelationEnum emergentContactRelationEnum = null;

        // The loop has no break, so it checks every constant. Because the codes are distinct, at
        // most one assignment happens, and an unknown or null code returns null.
        for (Qihu360EmergentContactRelationEnum relationEnum : Qihu360EmergentContactRelationEnum.values()) {
            if (relationEnum.getCode().equals(code)){
                emergentContactRelationEnum = relationEnum;
            }
        }

        return emergentContactRelationEnum;
    }

    public static String getEnumDescByCode(String code){
        // The empty string is the result when no code matches.
        String enumDesc = "";

        for (Qihu360EmergentContactRelationEnum relationEnum : Qihu360EmergentContactRelationEnum.values()) {
            if (relationEnum.getCode().equals(code)){
                enumDesc = relationEnum.desc;
            }
        }

        return enumDesc;
    }
}
