/*
 * Order statuses with integer codes, -15, -5, -4, -3 and 1 to 4, each with a text label; getEnum
 * and getName turn a code back into a constant or its label.
 */
package com.jalvivia.turnover.openService.enums;

public enum OrderStatusEnum {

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

	private OrderStatusEnum(Integer type, String desc){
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
	 * Returns the first constant whose code equals type, or null. A null type also gives null,
	 * because equals is called on the constant's code.
	 */
	public static OrderStatusEnum getEnum(Integer type) {

		for (OrderStatusEnum item : OrderStatusEnum.values()) {
			if (item.getType().equals(type)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Gives the label for a code, e.g. 3 gives the label of TRANSFERED. An unknown code gives
	 * null.
	 */
	public static String getName(Integer type) {

		OrderStatusEnum item = OrderStatusEnum.getEnum(type);
		return item != null ? item.getDesc() : null;
	}
}
