/*
 * Holds the month list of spend summed across cards; InsightsLoadTask fills it.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/** The monthly spend of all cards together. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AggregatedInsights {

    /**
     * Starts empty rather than null, so a read before any set gets an empty list.
     */
    private List<MonthlyInsight> monthlyInsights = new ArrayList<>();

    public List<MonthlyInsight> getMonthlyInsights() {
        return monthlyInsights;
    }

    public void setMonthlyInsights(List<MonthlyInsight> monthlyInsights) {
        this.monthlyInsights = monthlyInsights;
    }
}
