/*
 * Maps the add_info section of a full push: zhima carries a trust score and a watchlist result,
 * and mobile an OrderFullMobile section. The two top-level fields, zhima's watchlist and the
 * watchlist's uptime bind by Java name, while ali_trust_score, is_matched and watchlist_details
 * use @JsonProperty keys. Nothing is computed here; absent keys stay null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class OrderFullInfoAddInfo implements Serializable {
    private Zhima zhima;
    private OrderFullMobile mobile;

    public Zhima getZhima() {
        return zhima;
    }

    public void setZhima(Zhima zhima) {
        this.zhima = zhima;
    }

    public OrderFullMobile getMobile() {
        return mobile;
    }

    public void setMobile(OrderFullMobile mobile) {
        this.mobile = mobile;
    }

    /**
     * 芝麻信用 data; stored as the borrow's anti-fraud info.
     */
    public static class Zhima implements Serializable {
        /**
         * A nested object under ali_trust_score holding the score as text, not a bare number as in
         * JkzjOrderFullInfo.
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

    /**
     * score is integer text, e.g. "650".
     */
    public static class AliTrustScore implements Serializable {
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * watchlistDetails is kept as received.
     */
    public static class Watchlist implements Serializable {
        /**
         * Bound to is_matched; Boolean, so an absent key is null rather than false, which lets a
         * reader tell an unreported result from no match.
         */
        @JsonProperty("is_matched")
        private Boolean matched;
        /**
         * Kept as text; no date parsing happens here.
         */
        private String uptime;
        /**
         * Typed Object, so Jackson fills it with maps, lists or scalars as the JSON holds.
         */
        @JsonProperty("watchlist_details")
        private Object watchlistDetails;

        public Boolean getMatched() {
            return matched;
        }

        public void setMatched(Boolean matched) {
            this.matched = matched;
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
}
