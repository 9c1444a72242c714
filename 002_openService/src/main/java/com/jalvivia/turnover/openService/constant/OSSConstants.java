package com.jalvivia.turnover.openService.constant;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Path templates for String.format. The two %s slots are filled in order, ahead of the fixed
 * subfolder name.
 */
public class OSSConstants {
    /**
     * The yyyy-MM-dd date is formatted once, when the class is initialized, in the JVM default
     * time zone. It does not change on later calls.
     */
    public static final String ORDER_INFO_FULL_FILENAME = "orderOpenDetail/%s/%s/orderFullInfo/orderFullInfo_" +new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    public static final String ORDER_INFO_ADD_FILENAME = "orderOpenDetail/%s/%s/orderInfoAdd/orderInfoAdd_" +new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    public static final String ORDER_INFO_CARRIER_FILENAME = "orderOpenDetail/%s/%s/orderInfoCarrier/orderInfoCarrier_" +new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
    public static final String ORDER_INFO_BANK_FILENAME = "orderOpenDetail/%s/%s/orderInfoBank/orderInfoBank_" +new SimpleDateFormat("yyyy-MM-dd").format(new Date())+".json";
}
