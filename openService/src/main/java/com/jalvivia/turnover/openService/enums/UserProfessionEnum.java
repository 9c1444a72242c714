/*
 * Maps string job codes onto Chinese job names and resolves a code back to its constant with
 * getEnumByCode.
 */
package com.jalvivia.turnover.openService.enums;

public enum  UserProfessionEnum {

    /** 标准职业：企业家 */
    ENTREPRENEUR("1","企业家"),

    /** 标准职业：个体户 */
    INDEPENDENT("2","个体户"),

    /** 标准职业：工薪族 */
    EARNER("4","工薪族"),

    /** 标准职业：学生 */
    STUDENT("5","学生"),

    /** 标准职业：自由职业 */
    FREELANCE("10","自由职业"),;



    /**
     * 根据code获取职业类别
     * @param code 职业名称code
     * @return
     */
    public static UserProfessionEnum getEnumByCode(String code) {
        // The codes are not consecutive (1, 2, 4, 5 and 10), so "3" finds nothing. The loop breaks
        // on the first equal code and returns null when none is equal, including for a null code.
        UserProfessionEnum[] userProfessionEnums = UserProfessionEnum.values();
        UserProfessionEnum userProfessionEnum = null;
        for (UserProfessionEnum userProfession : userProfessionEnums) {
            if (userProfession.getCode().equals(code)) {
                userProfessionEnum = userProfession;
                break;
            }
        }
        return userProfessionEnum;
    }

    private String code;

    private String name;

    UserProfessionEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code on the shared constant, which is the value getEnumByCode compares against.
     */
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
