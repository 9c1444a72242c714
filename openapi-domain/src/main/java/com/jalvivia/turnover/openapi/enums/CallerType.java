/*
 * Names the two call modes, asynchronous (0) and synchronous (1), and looks a mode or its
 * description up by the int code.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *  功能描述: 调用类型
 *
 */
public enum CallerType {
    ASNY(0,"异步调用"),
    SNY(1,"同步调用");

    private int type;
    private String desc;

    CallerType(int type,String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public CallerType setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CallerType setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * 根据key取值
     * @param type
     * @return
     */
    public static CallerType getEnum(int type) {
        // Returns the first constant whose code equals type; any other int, such as 2, returns
        // null.
        for (CallerType callerType : CallerType.values()) {
            if (type == callerType.type) {
                return  callerType;
            }
        }
        return null;
    }

    public static String getName(Integer type) {
        // getEnum takes an int, so a null Integer here is unboxed and throws NullPointerException
        // before the lookup runs.
        CallerType callerType = CallerType.getEnum(type);
        return callerType != null ? callerType.desc : null;
    }
}
