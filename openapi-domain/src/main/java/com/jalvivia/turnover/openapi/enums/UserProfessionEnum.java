/*
 * Profession codes "1", "2", "4", "5" and "10", each with a name. The numbering has gaps, so codes
 * such as "3" are not listed.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 用户职业枚举类
 */
public enum  UserProfessionEnum {
    ENTREPRENEUR("1", "企业家"),
    INDEPENDENT("2", "个体户"),
    EARNER("4", "工薪族"),
    STUDENT("5", "学生"),
    FREELANCE("10", "自由职业");

    private String code;
    private String name;

    UserProfessionEnum(String code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Stops at the first constant whose code equals the argument. An unlisted code such as "3", or
     * null, returns null.
     */
    public static UserProfessionEnum getEnumByCode(String code){
        UserProfessionEnum userProfessionEnum = null;
        for(UserProfessionEnum userProfession : UserProfessionEnum.values()){
            if(userProfession.getCode().equals(code)){
                userProfessionEnum = userProfession;
                break;
            }
        }
        return userProfessionEnum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
