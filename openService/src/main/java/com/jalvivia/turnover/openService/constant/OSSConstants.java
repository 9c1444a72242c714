package com.jalvivia.turnover.openService.constant;

/**
 * Path templates for String.format. The two %s slots are filled in order, ahead of the fixed
 * subfolder name; the %tF slot after them takes the date of the call (e.g. new Date()).
 */
public class OSSConstants {
    /**
     * The date is formatted as yyyy-MM-dd, in the JVM default time zone, each time a name is
     * built.
     */
    public static final String ORDER_INFO_FULL_FILENAME = "orderOpenDetail/%s/%s/orderFullInfo/orderFullInfo_%tF.json";
    public static final String ORDER_INFO_ADD_FILENAME = "orderOpenDetail/%s/%s/orderInfoAdd/orderInfoAdd_%tF.json";
    public static final String ORDER_INFO_CARRIER_FILENAME = "orderOpenDetail/%s/%s/orderInfoCarrier/orderInfoCarrier_%tF.json";
    public static final String ORDER_INFO_BANK_FILENAME = "orderOpenDetail/%s/%s/orderInfoBank/orderInfoBank_%tF.json";
}
