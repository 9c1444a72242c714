/*
 * Holds a personal loan-risk report as a tree of plain beans, shaped for Jackson to read from
 * JSON. The top object carries a loan record, a qualification section and a total score. The loan
 * record links three lists of per-event entries with one score and a block of aggregate
 * statistics. @JsonProperty maps the payload's snake_case keys to camelCase fields, and
 * unannotated fields bind under their own names. The beans hold no logic and share no state, so
 * they can be filled through their no-argument constructors and setters in any order, and any key
 * missing from the input leaves its field null.
 */
package com.jalvivia.turnover.openapi.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Only the three top-level sections live here; everything below them is reached through the nested
 * static classes, so a JSON path such as loanrecord.stat_info.apply_cnt maps to
 * getLoanrecord().getStatInfo().getApplyCnt().
 */
public class OrderFullPersonalLoanriskReport {
    /**
     * No annotation, so this binds under the key loanrecord, the name taken from the field and its
     * getter and setter.
     */
    private Loanrecord loanrecord;
    /**
     * Declared as a raw Map, so Jackson binds this JSON object untyped, as nested maps, lists and
     * scalar values. Callers must cast what they read, and any object shape is accepted without
     * checks.
     */
    private Map qualification;
    /**
     * The annotation renames the whole property, getter and setter included, so the key is
     * total_score both when reading and when writing.
     */
    @JsonProperty("total_score")
    private TotalScore totalScore;

    public Loanrecord getLoanrecord() {
        return loanrecord;
    }

    public void setLoanrecord(Loanrecord loanrecord) {
        this.loanrecord = loanrecord;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller that changes it changes what every
     * later reader of this report sees.
     */
    public Map getQualification() {
        return qualification;
    }

    /**
     * Stores the given reference as is; later changes to that map by the caller show through this
     * report.
     */
    public void setQualification(Map qualification) {
        this.qualification = qualification;
    }

    public TotalScore getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(TotalScore totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Loan-history section of the report. Every nested class here is static, so Jackson can build
     * it without an enclosing report instance; a non-static inner class could not be created that
     * way during deserialization.
     */
    public static class Loanrecord {
        @JsonProperty("record_item")
        private RecordItem recordItem;
        /**
         * Binds under the plain key score and holds the Score wrapper, not a number, so the value
         * sits one level deeper.
         */
        private Score score;
        @JsonProperty("stat_info")
        private StatInfo statInfo;

        public RecordItem getRecordItem() {
            return recordItem;
        }

        public void setRecordItem(RecordItem recordItem) {
            this.recordItem = recordItem;
        }

        public Score getScore() {
            return score;
        }

        public void setScore(Score score) {
            this.score = score;
        }

        public StatInfo getStatInfo() {
            return statInfo;
        }

        public void setStatInfo(StatInfo statInfo) {
            this.statInfo = statInfo;
        }
    }

    /**
     * Three independent lists of per-event entries. A missing key leaves the list null, while an
     * empty JSON array gives an empty list, so readers must handle both before iterating.
     */
    public static class RecordItem {
        @JsonProperty("apply_item")
        private List<ApplyItem> applyItem;
        @JsonProperty("order_item")
        private List<OrderItem> orderItem;
        @JsonProperty("tj_item")
        private List<TjItem> tjItem;

        public List<ApplyItem> getApplyItem() {
            return applyItem;
        }

        public void setApplyItem(List<ApplyItem> applyItem) {
            this.applyItem = applyItem;
        }

        public List<OrderItem> getOrderItem() {
            return orderItem;
        }

        public void setOrderItem(List<OrderItem> orderItem) {
            this.orderItem = orderItem;
        }

        public List<TjItem> getTjItem() {
            return tjItem;
        }

        public void setTjItem(List<TjItem> tjItem) {
            this.tjItem = tjItem;
        }
    }

    /**
     * One entry of apply_item. amount and term are Integer wrappers, so an absent value stays null
     * instead of becoming 0. A number outside the int range makes Jackson fail the read instead of
     * wrapping around.
     */
    public static class ApplyItem {
        private Integer amount;
        /**
         * Kept as the raw string from the payload. Nothing here parses it as a date, so comparing
         * or sorting these times is up to the caller.
         */
        @JsonProperty("apply_time")
        private String applyTime;
        private Integer term;

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public Integer getTerm() {
            return term;
        }

        public void setTerm(Integer term) {
            this.term = term;
        }
    }

    /**
     * One entry of order_item. It repeats amount, apply_time and term from ApplyItem but is a
     * separate class, so a change to one is not picked up by the other.
     */
    public static class OrderItem {
        private Integer amount;
        @JsonProperty("apply_time")
        private String applyTime;
        @JsonProperty("bank_type")
        private String bankType;
        @JsonProperty("guarantee_type")
        private String guaranteeType;
        /**
         * The only fractional value of an order entry, held as a Double; like the other wrappers
         * it is null when the key is absent.
         */
        private Double rate;
        private Integer term;

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getGuaranteeType() {
            return guaranteeType;
        }

        public void setGuaranteeType(String guaranteeType) {
            this.guaranteeType = guaranteeType;
        }

        public Double getRate() {
            return rate;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }

        public Integer getTerm() {
            return term;
        }

        public void setTerm(Integer term) {
            this.term = term;
        }
    }

    /**
     * One entry of tj_item, made only of strings: each value is passed through as received, with
     * no conversion or validation.
     */
    public static class TjItem {
        @JsonProperty("apply_time")
        private String applyTime;
        @JsonProperty("query_time")
        private String queryTime;
        @JsonProperty("resource_type")
        private String resourceType;
        @JsonProperty("user_type")
        private String userType;

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getQueryTime() {
            return queryTime;
        }

        public void setQueryTime(String queryTime) {
            this.queryTime = queryTime;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * Wraps one Integer because the payload nests it as an object under score. For input
     * {"loanrecord":{"score":{"score":5}}}, getLoanrecord().getScore().getScore() returns 5.
     */
    public static class Score {
        private Integer score;

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }

    /**
     * Flat block of aggregate figures, one field per key. Key names carry their window suffix; for
     * example, apply_cnt_7d binds to applyCnt7d. Most fields are Integer, but applyCntPercent90d
     * and applyLimitMean are Double, so readers must not assume one numeric type across the block.
     */
    public static class StatInfo {
        @JsonProperty("apply_cnt")
        private Integer applyCnt;
        @JsonProperty("apply_cnt_3d")
        private Integer applyCnt3d;
        @JsonProperty("apply_cnt_60d")
        private Integer applyCnt60d;
        @JsonProperty("apply_cnt_7d")
        private Integer applyCnt7d;
        @JsonProperty("apply_cnt_90d")
        private Integer applyCnt90d;
        @JsonProperty("apply_cnt_percent_3d")
        private Integer applyCntPercent3d;
        @JsonProperty("apply_cnt_percent_60d")
        private Integer applyCntPercent60d;
        @JsonProperty("apply_cnt_percent_7d")
        private Integer applyCntPercent7d;
        /**
         * Double unlike its 3d, 7d and 60d siblings, so a fractional value here is kept, and a
         * getter caller receives a Double, not an Integer.
         */
        @JsonProperty("apply_cnt_percent_90d")
        private Double applyCntPercent90d;
        /**
         * Double, so a non-whole mean is kept as is; the other means in this block (applyTermMean,
         * orderLimitMean, orderTermMean) are Integer.
         */
        @JsonProperty("apply_limit_mean")
        private Double applyLimitMean;
        @JsonProperty("apply_limit_percent_over_20k")
        private Integer applyLimitPercentOver20k;
        @JsonProperty("apply_limit_percent_over_3k")
        private Integer applyLimitPercentOver3k;
        @JsonProperty("apply_limit_percent_over_8k")
        private Integer applyLimitPercentOver8k;
        @JsonProperty("apply_term_mean")
        private Integer applyTermMean;
        @JsonProperty("order_cnt_30d")
        private Integer orderCnt30d;
        @JsonProperty("order_cnt_60d")
        private Integer orderCnt60d;
        @JsonProperty("order_cnt_90d")
        private Integer orderCnt90d;
        @JsonProperty("order_cnt_percent_60d")
        private Integer orderCntPercent60d;
        @JsonProperty("order_limit_mean")
        private Integer orderLimitMean;
        @JsonProperty("order_term_mean")
        private Integer orderTermMean;
        @JsonProperty("order_term_percent_over_18m")
        private Integer orderTermPercentOver18m;
        @JsonProperty("tj_cnt")
        private Integer tjCnt;
        @JsonProperty("tj_cnt_60d")
        private Integer tjCnt60d;
        @JsonProperty("tj_cnt_7d")
        private Integer tjCnt7d;
        @JsonProperty("tj_cnt_percent_30d")
        private Integer tjCntPercent30d;
        @JsonProperty("tj_cnt_percent_60d")
        private Integer tjCntPercent60d;
        @JsonProperty("tj_last_tm_gap")
        private Integer tjLastTmGap;

        public Integer getApplyCnt() {
            return applyCnt;
        }

        public void setApplyCnt(Integer applyCnt) {
            this.applyCnt = applyCnt;
        }

        public Integer getApplyCnt3d() {
            return applyCnt3d;
        }

        public void setApplyCnt3d(Integer applyCnt3d) {
            this.applyCnt3d = applyCnt3d;
        }

        public Integer getApplyCnt60d() {
            return applyCnt60d;
        }

        public void setApplyCnt60d(Integer applyCnt60d) {
            this.applyCnt60d = applyCnt60d;
        }

        public Integer getApplyCnt7d() {
            return applyCnt7d;
        }

        public void setApplyCnt7d(Integer applyCnt7d) {
            this.applyCnt7d = applyCnt7d;
        }

        public Integer getApplyCnt90d() {
            return applyCnt90d;
        }

        public void setApplyCnt90d(Integer applyCnt90d) {
            this.applyCnt90d = applyCnt90d;
        }

        public Integer getApplyCntPercent3d() {
            return applyCntPercent3d;
        }

        public void setApplyCntPercent3d(Integer applyCntPercent3d) {
            this.applyCntPercent3d = applyCntPercent3d;
        }

        public Integer getApplyCntPercent60d() {
            return applyCntPercent60d;
        }

        public void setApplyCntPercent60d(Integer applyCntPercent60d) {
            this.applyCntPercent60d = applyCntPercent60d;
        }

        public Integer getApplyCntPercent7d() {
            return applyCntPercent7d;
        }

        public void setApplyCntPercent7d(Integer applyCntPercent7d) {
            this.applyCntPercent7d = applyCntPercent7d;
        }

        public Double getApplyCntPercent90d() {
            return applyCntPercent90d;
        }

        public void setApplyCntPercent90d(Double applyCntPercent90d) {
            this.applyCntPercent90d = applyCntPercent90d;
        }

        public Double getApplyLimitMean() {
            return applyLimitMean;
        }

        public void setApplyLimitMean(Double applyLimitMean) {
            this.applyLimitMean = applyLimitMean;
        }

        public Integer getApplyLimitPercentOver20k() {
            return applyLimitPercentOver20k;
        }

        public void setApplyLimitPercentOver20k(Integer applyLimitPercentOver20k) {
            this.applyLimitPercentOver20k = applyLimitPercentOver20k;
        }

        public Integer getApplyLimitPercentOver3k() {
            return applyLimitPercentOver3k;
        }

        public void setApplyLimitPercentOver3k(Integer applyLimitPercentOver3k) {
            this.applyLimitPercentOver3k = applyLimitPercentOver3k;
        }

        public Integer getApplyLimitPercentOver8k() {
            return applyLimitPercentOver8k;
        }

        public void setApplyLimitPercentOver8k(Integer applyLimitPercentOver8k) {
            this.applyLimitPercentOver8k = applyLimitPercentOver8k;
        }

        public Integer getApplyTermMean() {
            return applyTermMean;
        }

        public void setApplyTermMean(Integer applyTermMean) {
            this.applyTermMean = applyTermMean;
        }

        public Integer getOrderCnt30d() {
            return orderCnt30d;
        }

        public void setOrderCnt30d(Integer orderCnt30d) {
            this.orderCnt30d = orderCnt30d;
        }

        public Integer getOrderCnt60d() {
            return orderCnt60d;
        }

        public void setOrderCnt60d(Integer orderCnt60d) {
            this.orderCnt60d = orderCnt60d;
        }

        public Integer getOrderCnt90d() {
            return orderCnt90d;
        }

        public void setOrderCnt90d(Integer orderCnt90d) {
            this.orderCnt90d = orderCnt90d;
        }

        public Integer getOrderCntPercent60d() {
            return orderCntPercent60d;
        }

        public void setOrderCntPercent60d(Integer orderCntPercent60d) {
            this.orderCntPercent60d = orderCntPercent60d;
        }

        public Integer getOrderLimitMean() {
            return orderLimitMean;
        }

        public void setOrderLimitMean(Integer orderLimitMean) {
            this.orderLimitMean = orderLimitMean;
        }

        public Integer getOrderTermMean() {
            return orderTermMean;
        }

        public void setOrderTermMean(Integer orderTermMean) {
            this.orderTermMean = orderTermMean;
        }

        public Integer getOrderTermPercentOver18m() {
            return orderTermPercentOver18m;
        }

        public void setOrderTermPercentOver18m(Integer orderTermPercentOver18m) {
            this.orderTermPercentOver18m = orderTermPercentOver18m;
        }

        public Integer getTjCnt() {
            return tjCnt;
        }

        public void setTjCnt(Integer tjCnt) {
            this.tjCnt = tjCnt;
        }

        public Integer getTjCnt60d() {
            return tjCnt60d;
        }

        public void setTjCnt60d(Integer tjCnt60d) {
            this.tjCnt60d = tjCnt60d;
        }

        public Integer getTjCnt7d() {
            return tjCnt7d;
        }

        public void setTjCnt7d(Integer tjCnt7d) {
            this.tjCnt7d = tjCnt7d;
        }

        public Integer getTjCntPercent30d() {
            return tjCntPercent30d;
        }

        public void setTjCntPercent30d(Integer tjCntPercent30d) {
            this.tjCntPercent30d = tjCntPercent30d;
        }

        public Integer getTjCntPercent60d() {
            return tjCntPercent60d;
        }

        public void setTjCntPercent60d(Integer tjCntPercent60d) {
            this.tjCntPercent60d = tjCntPercent60d;
        }

        public Integer getTjLastTmGap() {
            return tjLastTmGap;
        }

        public void setTjLastTmGap(Integer tjLastTmGap) {
            this.tjLastTmGap = tjLastTmGap;
        }
    }

    /**
     * Every field is a raw Map, so each qualification entry binds as an untyped object whose inner
     * keys are not checked here. qid77 has no annotation and binds under its own name.
     */
    public static class Qualification {
        @JsonProperty("cash_receipts")
        private Map cashReceipts;
        @JsonProperty("col_type")
        private Map colType;
        @JsonProperty("loan_limit")
        private Map loanLimit;
        @JsonProperty("op_type")
        private Map opType;
        private Map qid77;
        @JsonProperty("user_has_car")
        private Map userHasCar;
        @JsonProperty("user_income_by_card")
        private Map userIncomeByCard;
        @JsonProperty("user_loan_experience")
        private Map userLoanExperience;
        @JsonProperty("user_social_security")
        private Map userSocialSecurity;
        @JsonProperty("user_work_period")
        private Map userWorkPeriod;

        public Map getCashReceipts() {
            return cashReceipts;
        }

        public void setCashReceipts(Map cashReceipts) {
            this.cashReceipts = cashReceipts;
        }

        public Map getColType() {
            return colType;
        }

        public void setColType(Map colType) {
            this.colType = colType;
        }

        public Map getLoanLimit() {
            return loanLimit;
        }

        public void setLoanLimit(Map loanLimit) {
            this.loanLimit = loanLimit;
        }

        public Map getOpType() {
            return opType;
        }

        public void setOpType(Map opType) {
            this.opType = opType;
        }

        public Map getQid77() {
            return qid77;
        }

        public void setQid77(Map qid77) {
            this.qid77 = qid77;
        }

        public Map getUserHasCar() {
            return userHasCar;
        }

        public void setUserHasCar(Map userHasCar) {
            this.userHasCar = userHasCar;
        }

        public Map getUserIncomeByCard() {
            return userIncomeByCard;
        }

        public void setUserIncomeByCard(Map userIncomeByCard) {
            this.userIncomeByCard = userIncomeByCard;
        }

        public Map getUserLoanExperience() {
            return userLoanExperience;
        }

        public void setUserLoanExperience(Map userLoanExperience) {
            this.userLoanExperience = userLoanExperience;
        }

        public Map getUserSocialSecurity() {
            return userSocialSecurity;
        }

        public void setUserSocialSecurity(Map userSocialSecurity) {
            this.userSocialSecurity = userSocialSecurity;
        }

        public Map getUserWorkPeriod() {
            return userWorkPeriod;
        }

        public void setUserWorkPeriod(Map userWorkPeriod) {
            this.userWorkPeriod = userWorkPeriod;
        }
    }

    /**
     * Holds one Integer bound from rong_score inside total_score; a missing key, or a missing
     * total_score object, leaves the value unavailable as null.
     */
    public static class TotalScore {
        @JsonProperty("rong_score")
        private Integer rongScore;

        public Integer getRongScore() {
            return rongScore;
        }

        public void setRongScore(Integer rongScore) {
            this.rongScore = rongScore;
        }
    }
}
