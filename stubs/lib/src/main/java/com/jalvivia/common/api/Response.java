package com.jalvivia.common.api;

import java.io.Serializable;

/** Stand-in for the maker's library com.jalvivia.common.api: a remote call's answer, its data or a message. */
public class Response<T> implements Serializable {

    private boolean success;
    private T data;
    private String msg;

    public static <T> Response<T> success(T data) {
        Response<T> response = new Response<>();
        response.success = true;
        response.data = data;
        return response;
    }

    public static <T> Response<T> fail(String msg) {
        Response<T> response = new Response<>();
        response.msg = msg;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
