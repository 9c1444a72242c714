/*
 * Mutable bean carrying one detail record: the owning orderOpenId and userId, four URL strings and
 * a deletion flag, each behind a plain getter and setter with no validation or defaults.
 */
package com.jalvivia.turnover.openapi.entity;

import com.jalvivia.common.entity.BaseEntity;

/**
 * Row of t_order_open_detail.
 */
public class OrderOpenDetailEntity extends BaseEntity {

    /**
     * Links this detail to an order-open record by id only; nothing here checks that such a record
     * exists, and null stays null.
     */
    private Long orderOpenId;
    private Long userId;
    /**
     * The four URL fields are plain strings stored exactly as given, with no format or emptiness
     * check.
     */
    private String orderInfoFullUrl;
    private String orderInfoAddUrl;
    private String orderInfoCarrierUrl;
    private String orderInfoBankUrl;
    /**
     * Boxed, so an unset value is null rather than 0, and unboxing it directly would throw
     * NullPointerException.
     */
    private Integer isDeleted;

    public Long getOrderOpenId() {
        return orderOpenId;
    }

    public void setOrderOpenId(Long orderOpenId) {
        this.orderOpenId = orderOpenId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrderInfoFullUrl() {
        return orderInfoFullUrl;
    }

    public void setOrderInfoFullUrl(String orderInfoFullUrl) {
        this.orderInfoFullUrl = orderInfoFullUrl;
    }

    public String getOrderInfoAddUrl() {
        return orderInfoAddUrl;
    }

    public void setOrderInfoAddUrl(String orderInfoAddUrl) {
        this.orderInfoAddUrl = orderInfoAddUrl;
    }

    public String getOrderInfoCarrierUrl() {
        return orderInfoCarrierUrl;
    }

    public void setOrderInfoCarrierUrl(String orderInfoCarrierUrl) {
        this.orderInfoCarrierUrl = orderInfoCarrierUrl;
    }

    public String getOrderInfoBankUrl() {
        return orderInfoBankUrl;
    }

    public void setOrderInfoBankUrl(String orderInfoBankUrl) {
        this.orderInfoBankUrl = orderInfoBankUrl;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
