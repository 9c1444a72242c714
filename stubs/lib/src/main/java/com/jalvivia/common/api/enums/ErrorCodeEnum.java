package com.jalvivia.common.api.enums;

/** Stand-in for the maker's library com.jalvivia.common.api.enums: an error's code and message. */
public interface ErrorCodeEnum {

    Integer getCode();

    String getMsg();
}
