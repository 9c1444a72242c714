/*
 * Models addInfo of 360's full push: Zhima holds the credit score and the watchlist result, and
 * Mobile holds the carrier report. In Mobile, msg and tel are single objects wrapping the msgdata
 * and teldata lists. OrderFullMobile instead keeps them as List<Object>, so a plain copy by name
 * cannot carry msg and tel across. The leaf records Bill, Msgdata, Teldata and Userdata declare
 * nothing, so whatever fields they hold come from JsonFields.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class Qihu360OrderFullInfoAddInfo implements Serializable {
    private Zhima zhima;
    private Mobile mobile;

    public Zhima getZhima() {
        return zhima;
    }

    public void setZhima(Zhima zhima) {
        this.zhima = zhima;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public static class Zhima implements Serializable {
        /**
         * The score binds from ali_trust_score, while watchlist needs no annotation because its
         * key already matches the field name.
         */
        @JsonProperty("ali_trust_score")
        private AliTrustScore aliTrustScore;
        private Watchlist watchlist;

        public AliTrustScore getAliTrustScore() {
            return aliTrustScore;
        }

        public void setAliTrustScore(AliTrustScore aliTrustScore) {
            this.aliTrustScore = aliTrustScore;
        }

        public Watchlist getWatchlist() {
            return watchlist;
        }

        public void setWatchlist(Watchlist watchlist) {
            this.watchlist = watchlist;
        }
    }

    public static class AliTrustScore implements Serializable {
        /**
         * Score kept as text exactly as received; no numeric check is made here.
         */
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * isMatched is 1 when matched.
     */
    public static class Watchlist implements Serializable {
        @JsonProperty("is_matched")
        private Integer isMatched;
        /**
         * Time text as received; it is not parsed into a date.
         */
        private String uptime;
        /**
         * Typed Object, so Jackson by default keeps any shape of details: a JSON object becomes a
         * Map and an array becomes a List, with no fixed class.
         */
        @JsonProperty("watchlist_details")
        private Object watchlistDetails;

        public Integer getIsMatched() {
            return isMatched;
        }

        public void setIsMatched(Integer isMatched) {
            this.isMatched = isMatched;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public Object getWatchlistDetails() {
            return watchlistDetails;
        }

        public void setWatchlistDetails(Object watchlistDetails) {
            this.watchlistDetails = watchlistDetails;
        }
    }

    /**
     * Carrier report; bill is a list, but msg and tel are single wrapper objects.
     */
    public static class Mobile implements Serializable {
        private List<Bill> bill;
        private Msg msg;
        private Tel tel;
        private Userdata user;

        public List<Bill> getBill() {
            return bill;
        }

        public void setBill(List<Bill> bill) {
            this.bill = bill;
        }

        public Msg getMsg() {
            return msg;
        }

        public void setMsg(Msg msg) {
            this.msg = msg;
        }

        public Tel getTel() {
            return tel;
        }

        public void setTel(Tel tel) {
            this.tel = tel;
        }

        public Userdata getUser() {
            return user;
        }

        public void setUser(Userdata user) {
            this.user = user;
        }
    }

    /**
     * Wraps the list under the key msgdata, so JSON of the form {"msgdata": [...]} binds here.
     */
    public static class Msg implements Serializable {
        private List<Msgdata> msgdata;

        public List<Msgdata> getMsgdata() {
            return msgdata;
        }

        public void setMsgdata(List<Msgdata> msgdata) {
            this.msgdata = msgdata;
        }
    }

    public static class Tel implements Serializable {
        private List<Teldata> teldata;

        public List<Teldata> getTeldata() {
            return teldata;
        }

        public void setTeldata(List<Teldata> teldata) {
            this.teldata = teldata;
        }
    }

    /**
     * These four classes repeat OrderFullMobile's nested names but are distinct types. One cannot
     * be assigned to the other, even though both extend JsonFields.
     */
    public static class Bill extends JsonFields {
    }

    public static class Msgdata extends JsonFields {
    }

    public static class Teldata extends JsonFields {
    }

    public static class Userdata extends JsonFields {
    }
}
