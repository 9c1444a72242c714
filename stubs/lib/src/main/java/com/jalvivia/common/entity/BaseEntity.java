package com.jalvivia.common.entity;

import java.io.Serializable;

/** Stand-in for the maker's library com.jalvivia.common.entity: a table row with its id. */
public class BaseEntity implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
