/*
 * Maps an event tag (tagName) and a caller type name (typeName) to the remote method string to
 * call for that event. The constants come in blocks that each share one typeName, and no tagName
 * repeats within a block, so each tag and type pair picks out at most one constant. The same
 * tagName appears in several blocks, and some constants share one method string: the approved and
 * rejected tags of a block both use the same approvefeedback method.
 */
package com.jalvivia.turnover.openapi.enums;

public enum CallerMethodEnum {
    /**
     * 融360
     */
    RONG_360_APPROVE_VERIFIED("APPROVE_VERIFIED", "openrong360", "is.api.v3.order.approvefeedback"),//审批通过
    RONG_360_APPROVE_REJECTED("APPROVE_REJECTED", "openrong360", "is.api.v3.order.approvefeedback"),//审批拒绝
    RONG_360_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS", "openrong360", "is.api.v3.order.bindcardfeedback"),//绑卡成功（确认收款卡）
    RONG_360_ORDER_STATUS("ORDER_STATUS", "openrong360", "is.api.v3.order.orderfeedback"),//订单状态
    RONG_360_REPAY_MENT("REPAY_MENT", "openrong360", "is.api.v3.order.repayfeedback"),//还款状态
    RONG_360_REPAY_MENT_PLAN("REPAY_MENT_PLAN", "openrong360", "is.api.v3.order.pushrepayment"),//还款计划
    /**
     * 借款专家
     */
    JKZJ_APPROVE_VERIFIED("APPROVE_VERIFIED", "openjkzj", "v1.api.order.approvefeedback"),//审批通过
    JKZJ_APPROVE_REJECTED("APPROVE_REJECTED", "openjkzj", "v1.api.order.approvefeedback"),//审批拒绝
    JKZJ_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS", "openjkzj", "v1.api.order.bindcardfeedback"),//绑卡成功（确认收款卡）
    JKZJ_ORDER_STATUS("ORDER_STATUS", "openjkzj", "v1.api.order.orderfeedback"),//订单状态
    JKZJ_REPAY_MENT("REPAY_MENT", "openjkzj", "v1.api.order.repayfeedback"),//还款状态
    JKZJ_REPAY_MENT_PLAN("REPAY_MENT_PLAN", "openjkzj", "v1.api.order.pushrepayment"),//还款计划


    /**
     * 贝勒爷
     */

    BLY_APPROVE_VERIFIED("APPROVE_VERIFIED", "openbly", "v1.api.order.approvefeedback"),//审批通过
    BLY_APPROVE_REJECTED("APPROVE_REJECTED", "openbly", "v1.api.order.approvefeedback"),//审批拒绝
    BLY_PAY_MONEY_SUCCESS("PAY_MONEY_SUCCESS", "openbly", "v1.api.order.paymoneysuccess"),//放贷成功
    BLY_PAY_MONEY_FAILED("PAY_MONEY_FAILED", "openbly", "v1.api.order.paymoneysuccess"),//放贷失败


    /**
     * 奇虎360
     */

    QIHU_360_APPROVE_VERIFIED("APPROVE_VERIFIED", "openqihu360", "order.approvefeedback"),//审批通过
    QIHU_360_APPROVE_REJECTED("APPROVE_REJECTED", "openqihu360", "order.approvefeedback"),//审批拒绝
    QIHU_360_BIND_CARD_SUCCESS("BIND_CARD_SUCCESS", "openqihu360", "order.bindcardfeedback"),//绑卡成功（确认收款卡）
    QIHU_360_ORDER_STATUS("ORDER_STATUS", "openqihu360", "order.orderfeedback"),//订单状态
    QIHU_360_REPAY_MENT("REPAY_MENT", "openqihu360", "order.repayfeedback"),//还款状态
    QIHU_360_REPAY_MENT_PLAN("REPAY_MENT_PLAN", "openqihu360", "order.pushrepayment"),//还款计划

    ;



    /**
     * Arguments are stored in the order given: tagName, typeName, then method.
     */
    CallerMethodEnum(String tagName, String typeName, String method) {
        this.tagName = tagName;
        this.typeName = typeName;
        this.method = method;
    }

    private String tagName;

    private String typeName;

    private String method;

    public String getTagName() {
        return tagName;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value that every
     * later reader of the constant sees, including the lookup below.
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Scans every constant and keeps the last one whose tagName and typeName both equal the
     * arguments. For example, ("REPAY_MENT", "openjkzj") yields JKZJ_REPAY_MENT. A pair that
     * matches nothing, or a null argument, yields null, because equals is called on the constant's
     * own field.
     */
    public static CallerMethodEnum getEnumByTagNameAndTypeName(String tagName, String typeName) {
        CallerMethodEnum methodEnum = null;
        for (CallerMethodEnum callerMethodEnum : values()) {
            if (callerMethodEnum.getTagName().equals(tagName) && callerMethodEnum.getTypeName().equals(typeName)) {
                methodEnum = callerMethodEnum;
            }
        }
        return methodEnum;
    }


}
