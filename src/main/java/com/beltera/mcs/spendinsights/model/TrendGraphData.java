package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The months of a spend trend with their bar values (total spend) and x-axis labels (short month
 * names). A default value is a trend built without any stored spend.
 */
public class TrendGraphData {

    private final List<MonthlyInsight> monthlyInsights = new ArrayList<>();
    private final List<String> xAxisLabelValues = new ArrayList<>();
    private final List<Float> yAxisGraphValues = new ArrayList<>();
    private float highestTotalSpend;
    private boolean defaultValue;

    public void addMonth(MonthlyInsight insight, String label) {
        float total = insight.getInsights() == null ? 0f : insight.getInsights().getTotalSpend();
        monthlyInsights.add(insight);
        xAxisLabelValues.add(label);
        yAxisGraphValues.add(total);
        highestTotalSpend = Math.max(highestTotalSpend, total);
    }

    public List<MonthlyInsight> getMonthlyInsights() {
        return monthlyInsights;
    }

    public List<String> getXAxisLabelValues() {
        return xAxisLabelValues;
    }

    public List<Float> getYAxisGraphValues() {
        return yAxisGraphValues;
    }

    public float getHighestTotalSpend() {
        return highestTotalSpend;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
