package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Carrier (运营商) data of a full push. The program only passes it on (uploads it to OSS), so each
 * record keeps its keys as received. msg and tel are lists of {"msgdata": [...]} and
 * {"teldata": [...]} objects.
 */
public class OrderFullMobile implements Serializable {
    private List<Bill> bill;
    private List<Object> msg;
    private List<Object> tel;
    private Userdata user;

    public List<Bill> getBill() {
        return bill;
    }

    public void setBill(List<Bill> bill) {
        this.bill = bill;
    }

    public List<Object> getMsg() {
        return msg;
    }

    public void setMsg(List<Object> msg) {
        this.msg = msg;
    }

    public List<Object> getTel() {
        return tel;
    }

    public void setTel(List<Object> tel) {
        this.tel = tel;
    }

    public Userdata getUser() {
        return user;
    }

    public void setUser(Userdata user) {
        this.user = user;
    }

    public static class Bill extends JsonFields {
    }

    public static class Msgdata extends JsonFields {
    }

    public static class Teldata extends JsonFields {
    }

    public static class Userdata extends JsonFields {
    }
}
