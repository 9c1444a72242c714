/*
 * Describes each open-API order source with an Integer type (1 to 4), a name, a channel string and
 * a description. The name values equal the typeName strings in CallerMethodEnum, for example
 * "openjkzj", so a source found here by name or type shares a key with those event constants. The
 * lookup methods scan values() on every call, and the setters change the shared constants that
 * those scans read.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *  功能描述: 订单open type 状态枚举类
 *  
 */

public enum OrderOpenTypeEnum {

    RONG_360_ORDER(1, "openrong360", "openapi_rong360", "融360"),
    JKZJ_ORDER(2, "openjkzj", "openapi_jkzj", "借款专家"),
    BLY_ORDER(3, "openbly", "openapi_bly", "贝勒爷"),
    QIHU_360_ORDER(4, "openqihu360", "openapi_qihu360", "奇虎360"),
    ;
    private String name;
    private Integer type;
    private String channel;
    private String desc;


    /**
     * The parameter order differs from the field order: type comes first, then name, then channel
     * and desc.
     */
    OrderOpenTypeEnum(Integer type, String name, String channel, String desc) {
        this.type = type;
        this.name = name;
        this.channel = channel;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public OrderOpenTypeEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public OrderOpenTypeEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 根据type取值
     * @param type
     * @return
     */
    public static OrderOpenTypeEnum getEnumByType(Integer type) {
        OrderOpenTypeEnum orderType = null;
        for (OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {
            if(orderOpenTypeEnum.getType().equals(type)) {
                orderType = orderOpenTypeEnum;
            }
        }
        return orderType;
    }

    /**
     * 判断type是否存在
     * @param type
     * @return
     */
    public static boolean containsType(Integer type) {
        // A null type returns false without scanning.
        if(type == null) {
            return false;
        }
        boolean typeExists = false;
        // Breaks at the first hit, so the result is true exactly when getEnumByType would return a
        // constant.
        for(OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {
            if(orderOpenTypeEnum.getType().equals(type)) {
                typeExists = true;
                break;
            }
        }
        return typeExists;
    }

    /**
     * Uses the same keep-last scan on name. A null or unknown name returns null, because equals is
     * called on the constant's name.
     */
    public static OrderOpenTypeEnum getEnumByName(String name) {
        OrderOpenTypeEnum orderType = null;
        for(OrderOpenTypeEnum orderOpenTypeEnum : OrderOpenTypeEnum.values()) {
            if(orderOpenTypeEnum.getName().equals(name)) {
                orderType = orderOpenTypeEnum;
            }
        }
        return orderType;
    }
}
