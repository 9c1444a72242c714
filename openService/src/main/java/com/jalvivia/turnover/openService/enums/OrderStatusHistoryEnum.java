/*
 * Lists the kinds of order status change, each pairing an integer type code with a Chinese label.
 * getByType turns a stored code back into its constant by scanning the constants in declaration
 * order.
 */
package com.jalvivia.turnover.openService.enums;

//订单状态变化的类型
public enum OrderStatusHistoryEnum {
    NEW_ADD(0, "提交申请"),
    LOANING(1, "放款中"),
    REFUSE(2, "拒绝"),
    TRANSFERED(3, "已到账"),
    REPAYMENT_FINISHED(4, "还款"),
    NOT_TRANSFERED(5, "打款但未到账"),
    REMARK(6, "备注"),
    BACK_LOAN_LIST(7, "还原到打款列表"),
    BANK_REBACK(8, "打款失败撤回资金到基本户"),
    /**
     * The negative codes run from -1 down to -16, beside 0 to 8 above, so no two constants share a
     * type code.
     */
    USER_SURE_PAID(-1, "用户确认放款"),
    QUALITY_VERIFY(-2, "优质用户审核"),
    SOUND_RECORD(-3, "录音通过"),
    TAKING_PHOTO_PASSED(-4, "持证自拍通过"),
    CREDIT_REVIEW_PASSED(-5, "信审通过"),
    HAND_REJECT(-6, "人工拒绝"),
    SYS_REJECT(-7, "系统拒绝"),
    PRE_REVIEW(-8, "系统预审"),
    RE_RECORDED(-9, "重录"),
    REMAKE(-10, "重拍"),
    WAIT_PAID(-11, "还款短信"),
    YUQI(-12, "逾期"),
    YUQI_WARN(-13, "逾期8天提醒"),
    CLOSE_BORROW(-14, "关闭订单提醒"),
    CLOSE_BORROWED(-15, "关闭订单"),
    CHANGE_BANKCARD(-16,"换银行卡")
    ;
    private Integer type;
    private String desc;

    OrderStatusHistoryEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Writes into the one shared constant, so every later caller sees the new code. The constant
     * is returned so calls can be chained.
     */
    public OrderStatusHistoryEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public OrderStatusHistoryEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public static OrderStatusHistoryEnum getByType(Integer type){
        OrderStatusHistoryEnum[] orderStatusHistoryEnums = values();
        // Stays null when no constant matches, so callers get null rather than an exception for an
        // unknown code.
        OrderStatusHistoryEnum historyEnum=null;
        for (OrderStatusHistoryEnum orderStatusHistoryEnum:orderStatusHistoryEnums){
            if(orderStatusHistoryEnum.getType()==type){
                historyEnum= orderStatusHistoryEnum;
                break;
            }
        }
        return historyEnum;
    }
}
