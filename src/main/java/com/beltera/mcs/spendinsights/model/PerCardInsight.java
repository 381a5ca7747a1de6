/*
 * Holds one card's months of spend, keyed by a numeric card reference.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/** The monthly spend of one card. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PerCardInsight {

    /**
     * InsightsLoadTask sets this from CardIdParser.parseCardId, which gives 0 for a non-numeric
     * id; getCardTrendData matches cards on it with ==.
     */
    private int cardReferenceId;
    private List<MonthlyInsight> monthlyInsights = new ArrayList<>();

    public int getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(int cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public List<MonthlyInsight> getMonthlyInsights() {
        return monthlyInsights;
    }

    public void setMonthlyInsights(List<MonthlyInsight> monthlyInsights) {
        this.monthlyInsights = monthlyInsights;
    }
}
