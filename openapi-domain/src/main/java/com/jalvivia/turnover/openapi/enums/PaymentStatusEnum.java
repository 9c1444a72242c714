/*
 * Payout result codes, 1 paid and 2 failed, using the same numbers as ApproveStatusEnum. The code
 * alone does not tell an approval from a payout.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 * BLY 放款结果 check_result
 */
public enum PaymentStatusEnum {

    PAYMENT_SUCCESS(1, "放款成功"),
    PAYMENT_FAILED(2, "放款失败");

    private Integer type;
    private String desc;

    PaymentStatusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
