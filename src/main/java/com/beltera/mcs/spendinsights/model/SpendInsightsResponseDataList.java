/*
 * Pairs the month list summed across cards with each card's own month lists.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** One entry of a spend insight answer: the per-card and the aggregated insights. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpendInsightsResponseDataList {

    /**
     * Both fields are null until set; InsightsLoadTask sets both, with empty lists rather than
     * null when no rows were read.
     */
    private AggregatedInsights aggregatedInsights;
    private List<PerCardInsight> perCardInsights;

    public AggregatedInsights getAggregatedInsights() {
        return aggregatedInsights;
    }

    public void setAggregatedInsights(AggregatedInsights aggregatedInsights) {
        this.aggregatedInsights = aggregatedInsights;
    }

    public List<PerCardInsight> getPerCardInsights() {
        return perCardInsights;
    }

    public void setPerCardInsights(List<PerCardInsight> perCardInsights) {
        this.perCardInsights = perCardInsights;
    }
}
