/*
 * Holds one month's total and its merchant-type breakdown, with a month name, month number and
 * year, and can tell whether that month lies after the current one.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month of spend: the month's total (insights) and its spend by merchant type. A default value
 * stands for a month without stored spend.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MonthlyInsight {

    private String month;
    /**
     * Runs from 1 to 12, as InsightsLoadTask and CardIdParser.buildTrend set it.
     */
    private int monthNumber;
    private int year;
    private Insights insights;
    private List<MerchantTypeInsight> merchantTypeInsights;
    @JsonIgnore
    private boolean defaultValue;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public void setMonthNumber(int monthNumber) {
        this.monthNumber = monthNumber;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public Insights getInsights() {
        return insights;
    }

    public void setInsights(Insights insights) {
        this.insights = insights;
    }

    public List<MerchantTypeInsight> getMerchantTypeInsights() {
        // Created lazily, so callers iterating the list never get null even when the JSON left it
        // out.
        if (merchantTypeInsights == null) {
            merchantTypeInsights = new ArrayList<>();
        }
        return merchantTypeInsights;
    }

    public void setMerchantTypeInsights(List<MerchantTypeInsight> merchantTypeInsights) {
        this.merchantTypeInsights = merchantTypeInsights;
    }

    @JsonIgnore
    public boolean isDefaultValue() {
        return defaultValue;
    }

    /**
     * CardIdParser.buildTrend sets this to true for the months it fills in without stored spend.
     */
    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Whether the month lies after the current month. */
    @JsonIgnore
    public boolean isFutureMonth() {
        Calendar now = Calendar.getInstance();
        // Counts months on one line, with the 0-based Calendar.MONTH shifted to 1-based. Example:
        // with current month 4 of year Y, month 5 of Y gives 12Y+5 > 12Y+4, so true; month 12 of
        // Y-1 gives 12Y, so false.
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return year * 12 + monthNumber > current;
    }
}
