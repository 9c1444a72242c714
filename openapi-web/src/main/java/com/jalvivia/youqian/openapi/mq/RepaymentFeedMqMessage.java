/*
 * A plain bean for the body of a repayment feedback message, with no logic of its own; any field
 * the body leaves out stays null, since every field is boxed.
 */
package com.jalvivia.youqian.openapi.mq;

/**
 * Body of a REPAY_MENT message: status 1 is a successful repayment, result the failure text.
 */
public class RepaymentFeedMqMessage {

    private Long borrowId;
    private String orderNo;
    private Long userId;
    /**
     * Because it is boxed, an absent status is null rather than 0; the test sends 1 for a paid
     * bill and 2 with a result text.
     */
    private Integer status;
    private String result;

    public Long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(Long borrowId) {
        this.borrowId = borrowId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
