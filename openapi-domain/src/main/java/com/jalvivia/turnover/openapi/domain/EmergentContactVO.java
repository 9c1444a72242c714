/*
 * Emergency-contact record tied to a user. It holds the relation, mobile, name, input name, sort
 * order, creation date, a collection id and a contact status. Every setter returns the object
 * itself, so values can be set in one chain. It implements Serializable with a fixed
 * serialVersionUID.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.util.Date;

public class EmergentContactVO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized forms compatible across changes, as long as the
     * field layout stays readable.
     */
    private static final long serialVersionUID = 4076987116264089754L;

    private Long userId;

    private String relation;

    private String mobile;

    private Integer sortOrder;

    private Date createdDate;

    private String name;

    private Integer overdueCollectionId;

    private Integer contactStatus;

    private String inputName;

    public Long getUserId() {
        return userId;
    }

    /**
     * Returns this for chaining, as in new EmergentContactVO().setUserId(1L).setMobile(m). Because
     * these setters return a value rather than void, the standard JavaBeans Introspector does not
     * report them as write methods.
     */
    public EmergentContactVO setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getRelation() {
        return relation;
    }

    public EmergentContactVO setRelation(String relation) {
        this.relation = relation;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public EmergentContactVO setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public EmergentContactVO setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public EmergentContactVO setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public String getName() {
        return name;
    }

    public EmergentContactVO setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getOverdueCollectionId() {
        return overdueCollectionId;
    }

    public EmergentContactVO setOverdueCollectionId(Integer overdueCollectionId) {
        this.overdueCollectionId = overdueCollectionId;
        return this;
    }

    public Integer getContactStatus() {
        return contactStatus;
    }

    public EmergentContactVO setContactStatus(Integer contactStatus) {
        this.contactStatus = contactStatus;
        return this;
    }

    public String getInputName() {
        return inputName;
    }

    public EmergentContactVO setInputName(String inputName) {
        this.inputName = inputName;
        return this;
    }
}
