/*
 * Enumerates the tracked order events. Each constant pairs the identifier written into log
 * messages with a Chinese description, and OpenApiLogManager uses getName() as the "event" value
 * of each message it builds.
 */
package com.jalvivia.turnover.openapi.event;

/**
 * 事件类型定义
 */
public enum EventType {
    /**
     * 枚举实例
     */
    S_SDZZ_OPEN_FILTER_NUMBER("S_SDZZ_RONG360_FILTER_NUMBER", "过滤订单数"),
    S_SDZZ_OPEN_ENTER_NUMBER("S_SDZZ_RONG360_ENTER_NUMBER", "进件数"),
    S_SDZZ_OPEN_ORDER_NUMBER("S_SDZZ_RONG360_ORDER_NUMBER", "生成订单数"),
    S_SDZZ_OPEN_PASS_NUMBER("S_SDZZ_RONG360_PASS_NUMBER", "审核通过"),
    S_SDZZ_OPEN_AUDIT_NORMAL_REJECT("S_SDZZ_RONG360_AUDIT_NORMAL_REJECT", "审核正常拒绝"),
    S_SDZZ_OPEN_AUDIT_DISACCORD_REJEC("S_SDZZ_RONG360_AUDIT_DISACCORD_REJEC", "审核手机号与身份证号码不一致拒绝"),
    S_SDZZ_OPEN_LOAN_NUMBER("S_SDZZ_RONG360_LOAN_NUMBER", "由于用户没确认,最终放款失败的数量"),
    S_SDZZ_OPEN_INCOMPLETE_DATA("S_SDZZ_RONG360_INCOMPLETE_DATA", "数据不完整"),

    ;

    /**
     * This identifier, not the constant's own name, is what gets logged, so
     * S_SDZZ_OPEN_PASS_NUMBER appears as "S_SDZZ_RONG360_PASS_NUMBER".
     */
    private String name;
    private String desc;

    EventType(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
