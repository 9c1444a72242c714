/*
 * Lists internal order states: closed (-15), the review steps (-5 to -3), and the lending and
 * repayment states (1 to 4). A type code can be turned into its constant or its description.
 */
package com.jalvivia.turnover.openapi.enums;

/**
 *
 * 订单状态枚举
 */

public enum  OrderStatusEnum {

    CLOSE_BORROW_STATUS(-15, "订单关闭"),
    INT_STATUS(-5, "初始状态，待审核"),
    TAKING_PHOTO_STATUS(-4, "持证自拍"),
    PHONEING_STATUS(-3, "录音审核"),
    LOANING(1, "待打款"),
    REFUSE(2, "拒绝"),
    TRANSFERED(3, "待还款"),
    REPAYMENT_FINISHED(4, "已还款");

    private Integer type;
    private String desc;

    OrderStatusEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public OrderStatusEnum setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public OrderStatusEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * 根据key取值
     * @param type
     * @return
     */
    public static OrderStatusEnum getEnum(Integer type) {
        for (OrderStatusEnum item : OrderStatusEnum.values()) {
            if (item.type.equals(type)) {
                return item;
            }
        }

        return null;
    }

    public static String getName(Integer type) {
        // An unknown type returns null here, not "", unlike the getDesc helpers of the card and
        // payment enums.
        OrderStatusEnum item = OrderStatusEnum.getEnum(type);
        return item != null ? item.desc : null;
    }

}
