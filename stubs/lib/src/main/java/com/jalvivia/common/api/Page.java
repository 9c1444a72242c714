package com.jalvivia.common.api;

/** Stand-in for the maker's library com.jalvivia.common.api: a page of rows, counted from 1. */
public class Page {

    private int pageSize = 10;
    private int currentPage = 1;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** The first row of the page, for SQL's LIMIT. */
    public int getOffset() {
        return (currentPage - 1) * pageSize;
    }
}
