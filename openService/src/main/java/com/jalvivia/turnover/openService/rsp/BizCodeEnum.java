/*
 * Fixed set of business result codes, each pairing a code string with a Chinese message for the
 * caller. Responses such as CreateBorrowRsp carry one constant to report the outcome.
 */
package com.jalvivia.turnover.openService.rsp;

public enum BizCodeEnum {

    /**
     * C-prefixed codes sit beside plain numeric ones. Codes are strings, so 00 keeps its leading
     * zero.
     */
    RELOAD_APPROVAL_PASS("C000", "允许借款"),
    TRADE_IS_DEALING("C001", "已经在对方有进行中的贷款"),
    ORDER_OVERDUE("C002", "在对方有严重逾期订单记录"),
    RELOAD_APPROVAL_REJECT("C003", "30天内被机构审批拒绝过"),
    CHECK_USER_PHONE_FAILED("C004", "用户手机号不匹配"),
    BORROW_CREATE_SUCCESS("00", "操作成功"),
    BORROW_NOT_APPROVAL("22", "当前有未完成订单或在冷冻期"),
    ORDER_REPEAT_CREATED("25", "订单已经被创建"),
    SYSTEM_ERROR("500", "系统错误，请稍后再试"),
    USER_NOT_EXIST("41", "用户不存在"),
    USER_ID_MOBILE_NOT_MATCH("43", "用户手机号与身份证号不一致");

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    BizCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
