/*
 * Pairs the standard education levels with their codes "1" to "5" and descriptions, and finds a
 * level by its code.
 */
package com.jalvivia.turnover.openapi.enums;

public enum UserEducationEnum {

    /** 标准教育程度：小学 */
    PRIMARY_SCHOOL("1","小学"),

    /** 标准教育程度：初中 */
    MIDDLE_SCHOOL("2","初中"),

    /** 标准教育程度：高中/职高/技校 */
    HIGH_SCHOOL("3","高中/职高/技校"),

    /** 标准教育程度：大专 */
    COLLEGE("4","大专"),

    /** 标准教育程度：本科 */
    BACHELOR("5","本科");

    private String code;

    private String desc;

    UserEducationEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each constant is one shared instance, so a code set here changes what getEnumByCode matches
     * for every caller.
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
     * Compares each constant's code with equals, so a null or unknown code such as "6" gives null.
     */
    public static UserEducationEnum getEnumByCode(String code){
        UserEducationEnum result = null;

        for (UserEducationEnum educationEnum : UserEducationEnum.values()) {
            if (educationEnum.getCode().equals(code)){
                result = educationEnum;
            }

        }

        return result;
    }

}
