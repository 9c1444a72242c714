/*
 * Maps the string codes "1" to "7" for marital status onto Chinese labels. getEnumByCode resolves
 * a stored code back to its constant.
 */
package com.jalvivia.turnover.openService.enums;

public enum UserMarriageEnum {

    /** 标准婚姻状况：未婚 */
    UNMARRIED("1","未婚"),

    /** 标准婚姻状况：已婚，无子女 */
    MARRIED_WITHOUT_CHILDREN("2","已婚，无子女"),

    /** 标准婚姻状况：已婚，有子女 */
    MARRIED_WITH_CHILDREN("3","已婚，有子女"),

    /** 标准婚姻状况：离异 */
    DIVORCED("4","离异"),

    /** 标准婚姻状况：丧偶 */
    WIDOWED("5","丧偶"),

    /** 标准婚姻状况：复婚 */
    REMARRIED("6","复婚"),

    /** 标准婚姻状况：其他 */
    OTHER("7","其他");

    private String code;

    private String desc;

    UserMarriageEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * If a code is set equal to another constant's code, the scan returns whichever of the two is
     * declared later.
     */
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
    public static UserMarriageEnum getEnumByCode(String code){
        UserMarriageEnum userMarriageEnum = null;
        // Scans every constant without stopping. The codes are distinct, so at most one matches,
        // and a null or unknown code such as "8" leaves the result null.
        for (UserMarriageEnum marriageEnum : UserMarriageEnum.values()) {
            if (marriageEnum.getCode().equals(code)){
                userMarriageEnum = marriageEnum;
            }
        }

        return userMarriageEnum;
    }

}
