package com.jalvivia.common.api.enums;

/** Stand-in for the maker's library com.jalvivia.common.api.enums: the common errors this program names. */
public enum BasicErrorCodeEnum implements ErrorCodeEnum {

    INTERNAL_SERVER_ERROR(500, "系统内部错误"),
    INVALID_URL_ADDRESS(404, "无效的请求地址"),
    UNKNOW_ERROR(999, "未知错误"),
    PARAM_RESOLVE_ERROR(1001, "参数解析错误"),
    PARAM_NOT_COMPLETE(1002, "参数不完整"),
    PARAM_VALID_ERROR(1003, "参数校验错误"),
    SIGN_VALID_ERROR(1004, "签名校验错误"),
    MOTAN_SERVICE_ERROR(1005, "远程服务调用错误"),
    ORDER_APPROVE_END_EREROR(1006, "订单审批已结束"),
    ORDER_DATA_EREROR(1007, "订单数据错误"),
    ORDER_NO_NOT_FIND_ERROR(1008, "订单号不存在");

    private final Integer code;
    private final String msg;

    BasicErrorCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
