package com.jalvivia.turnover.openapi.constant;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The date in each name is formatted once, when this class loads, using the default time zone.
 * Every name keeps that day's date until the process restarts. The two %s slots are filled later
 * through String.format.
 */
public class OSSConstants {

	//订单多头 - OrderFullInfo-all
    public static final String ORDER_INFO_FULL_FILENAME =  "orderOpenDetail/%s/%s/orderFullInfo/orderFullInfo_"+new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    
    //订单多头 - OrderFullInfo-AddInfo
    public static final String ORDER_INFO_ADD_FILENAME =  "orderOpenDetail/%s/%s/orderInfoAdd/orderInfoAdd_"+new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    
    //订单运营商报告 -CarrierReport
    public static final String ORDER_INFO_CARRIER_FILENAME =  "orderOpenDetail/%s/%s/orderInfoCarrier/orderInfoCarrier_"+new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    
    //订单银行卡详情  -BankCardInfo
    public static final String ORDER_INFO_BANK_FILENAME =  "orderOpenDetail/%s/%s/orderInfoBank/orderInfoBank_"+new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";

}
