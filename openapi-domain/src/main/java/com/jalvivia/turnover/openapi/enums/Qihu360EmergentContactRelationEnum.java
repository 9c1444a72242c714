/*
 * A second relation code table, "1" to "7", whose numbering differs from
 * EmergentContactRelationEnum. For example, "3" here is 兄弟姐妹 while "3" there is 兄弟. The
 * descriptions overlap, so passing the desc found here to
 * EmergentContactRelationEnum.getEnumByDesc gives that table's code: "7" gives 朋友, which maps to
 * "5".
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * 360紧急联系人与用户关系编码枚举类
 */
public enum Qihu360EmergentContactRelationEnum {
    PARENT("1", "父母"),
    SPOUSE("2", "配偶"),
    BROTHER_AND_SISTER("3", "兄弟姐妹"),
    CHILDREN("4", "子女"),
    COLLEAGUE("5", "同事"),
    STUDENT("6", "同学"),
    FRIEND("7", "朋友");

    private String code;
    private String desc;

    Qihu360EmergentContactRelationEnum(String code, String desc){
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
    public static Qihu360EmergentContactRelationEnum getEnumByCode(String code){
        Qihu360EmergentContactRelationEnum emergentContactRelationEnum = null;
        for(Qihu360EmergentContactRelationEnum relationEnum : Qihu360EmergentContactRelationEnum.values()){
            if(relationEnum.getCode().equals(code)){
                emergentContactRelationEnum = relationEnum;
            }
        }
        return emergentContactRelationEnum;
    }

    /**
     * 根据code返回关系描述
     * @param code code
     * @return 描述
     */
    public static String getEnumDescByCode(String code){
        String enumDesc = "";
        for(Qihu360EmergentContactRelationEnum relationEnum : Qihu360EmergentContactRelationEnum.values()){
            if(relationEnum.getCode().equals(code)){
                enumDesc = relationEnum.desc;
            }
        }
        return enumDesc;
    }
}
