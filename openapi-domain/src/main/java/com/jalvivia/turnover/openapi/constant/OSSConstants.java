package com.jalvivia.turnover.openapi.constant;

/**
 * Name patterns for String.format: the two %s slots take the type name and the order id, the %tF
 * slot the date of the upload (yyyy-MM-dd, in the default time zone), e.g. new Date().
 */
public class OSSConstants {

	//订单多头 - OrderFullInfo-all
    public static final String ORDER_INFO_FULL_FILENAME =  "orderOpenDetail/%s/%s/orderFullInfo/orderFullInfo_%tF.json";
    
    //订单多头 - OrderFullInfo-AddInfo
    public static final String ORDER_INFO_ADD_FILENAME =  "orderOpenDetail/%s/%s/orderInfoAdd/orderInfoAdd_%tF.json";
    
    //订单运营商报告 -CarrierReport
    public static final String ORDER_INFO_CARRIER_FILENAME =  "orderOpenDetail/%s/%s/orderInfoCarrier/orderInfoCarrier_%tF.json";
    
    //订单银行卡详情  -BankCardInfo
    public static final String ORDER_INFO_BANK_FILENAME =  "orderOpenDetail/%s/%s/orderInfoBank/orderInfoBank_%tF.json";

}
