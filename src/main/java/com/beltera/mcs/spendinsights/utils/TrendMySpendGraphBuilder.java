/*
 * Configures a bar chart of monthly spend from a TrendGraphData and reacts to taps on its bars.
 * Callers chain the setters, then setChart, applyStyle, configureXAxis, configureYAxis and build.
 * Every one of these after setChart dereferences chart, and build and the axis methods also read
 * trendData, so both must be set first. build makes one BarEntry per y-axis value, each carrying
 * that month's MonthlyInsight, so findInsightByMonth and the tap handler b can cast an entry's
 * object back to MonthlyInsight. lastSelectedValue is shared by highlightMonth and b so that the
 * same selected value is not handled twice.
 */
package com.beltera.mcs.spendinsights.utils;

import android.graphics.Color;
import android.view.View;

import com.syleto.a.a.c.e;
import com.syleto.a.a.c.f_2;
import com.syleto.graph.myspend.charts.BarChart;
import com.syleto.graph.myspend.components.XAxis;
import com.syleto.graph.myspend.components.YAxis;
import com.syleto.graph.myspend.data.BarEntry;
import com.syleto.graph.myspend.data.Entry;
import com.syleto.graph.myspend.data.a;
import com.syleto.graph.myspend.data.b;
import com.syleto.graph.myspend.listener.c;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.analytics.AnalyticsTracker;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrendMySpendGraphBuilder implements c {

    private BarChart chart;

    private TrendGraphData trendData;

    private MonthlyInsightCallback insightListener;

    /**
     * Holds the value last read from a selected entry; it is -1 until highlightMonth or b sets it,
     * and b ignores an entry whose value equals it.
     */
    private float lastSelectedValue = -1;

    /**
     * This and the following colors stay null unless a setter runs; build forwards only the
     * non-null ones, so unset colors leave the chart as the configure methods left it.
     */
    private Integer labelColor = null;

    private Integer gradientStartColor = null;

    private Integer gradientEndColor = null;

    private Integer gridColor = null;

    private Integer axisLineColor = null;

    private Integer limitLineColor = null;

    private Integer highlightColor = null;

    /**
     * Passed with 2 to the value formatter created in build; it stays null when setValueFormat was
     * never called.
     */
    private String valueFormat = null;
    /**
     * When false, build skips the chart.g call with 1000 after setting the data.
     */
    private boolean animated;

    public TrendMySpendGraphBuilder() {
    }

    public TrendMySpendGraphBuilder setLabelColor(int color) {
        this.labelColor = color;
        return this;
    }

    public TrendMySpendGraphBuilder setGradientColors(int startColor, int endColor) {
        this.gradientStartColor = startColor;
        this.gradientEndColor = endColor;
        return this;
    }

    /**
     * Must run before every other method that touches the chart; the chart is switched to software
     * rendering before it is kept.
     */
    public TrendMySpendGraphBuilder setChart(BarChart chart) {
        chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.chart = chart;
        return this;
    }

    public TrendMySpendGraphBuilder setInsightListener(MonthlyInsightCallback insightListener) {
        this.insightListener = insightListener;
        return this;
    }

    public TrendMySpendGraphBuilder setTrendData(TrendGraphData trendData) {
        this.trendData = trendData;
        return this;
    }

    public TrendMySpendGraphBuilder setAnimated(boolean isAnimate) {
        this.animated = isAnimate;
        return this;
    }

    /**
     * Registers this builder with setOnChartValueSelectedListener, so chart selections reach b;
     * the chart must already be set or this throws a NullPointerException.
     */
    public TrendMySpendGraphBuilder applyStyle() {
        this.chart.setOnChartValueSelectedListener(this);

        // background of the actual output image
        this.chart.setBackgroundColor(Color.WHITE);

        this.chart.setTouchEnabled(true);
        this.chart.setDrawGridBackground(false);
        this.chart.setScaleEnabled(false);

        com.syleto.graph.myspend.components.b rightAxis = this.chart.getAxisRight();
        rightAxis.g(false);

        com.syleto.graph.myspend.components.b leftAxis = this.chart.getAxisLeft();
        leftAxis.g(false);

        XAxis xAxis = this.chart.getXAxis();
        xAxis.g(true);

        this.chart.setHighlightPerTapEnabled(true);
        this.chart.setHighlightPerDragEnabled(false);

        com.syleto.graph.myspend.components.b legend = this.chart.getLegend();
        legend.g(false);

        this.chart.setDrawBarShadow(false);
        this.chart.setDrawValueAboveBar(true);

        // The radius 10 is passed through f_2.e and truncated to int before reaching the chart.
        this.chart.setBarRadius((int) com.syleto.a.a.i.f_2.e(10));

        this.chart.getDescription().g(false);

        // if more than 12 entries are displayed in the chart, no values will be
        // drawn
        this.chart.setMaxVisibleValueCount(12);

        // scaling is disabled
        this.chart.setScaleEnabled(false);

        this.chart.setDrawGridBackground(false);
        return this;
    }

    /**
     * Assumes the y-axis values, monthly insights and x-axis labels line up by index: entry i gets
     * x position i, the i-th value, the i-th insight and its future-month flag, and a shorter
     * insight or label list makes get throw IndexOutOfBoundsException.
     */
    public TrendMySpendGraphBuilder build() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<MonthlyInsight> monthlyInsights = trendData.getMonthlyInsights();

        for (int i = 0; i < this.trendData.getYAxisGraphValues().size(); i++) {
            BarEntry entry = new BarEntry(i, this.trendData.getYAxisGraphValues().get(i),
                    monthlyInsights.get(i), monthlyInsights.get(i).isFutureMonth());
            yVals1.add(entry);

            // preselect the last bar, or the one before it when two to five bars exist; a single
            // bar is preselected itself
            if (i == trendData.getYAxisGraphValues().size() - 1
                    && trendData.getYAxisGraphValues().size() >= 6) {
                com.syleto.a.a.h.f_2.z(entry);
                com.syleto.a.a.h.f_2.A(this.trendData.getXAxisLabelValues().get(i));
            } else if (i == trendData.getYAxisGraphValues().size() - 1
                    && trendData.getYAxisGraphValues().size() < 6) {
                // Example: with 4 values the loop reaches i = 3 and picks index 2; with 1 value i
                // = 0 stays 0, and the label at the same index is handed on.
                int selected = i > 0 ? i - 1 : i;
                com.syleto.a.a.h.f_2.z(yVals1.get(selected));
                com.syleto.a.a.h.f_2.A(this.trendData.getXAxisLabelValues().get(selected));
            }
        }

        // All entries go into one data set with an empty label, so findInsightByMonth and
        // highlightMonth can always take data set 0.
        b set1 = new b(yVals1, "");
        set1.B0(false);
        set1.c0(false);

        set1.J0(Color.TRANSPARENT);
        set1.N0(Color.TRANSPARENT);
        set1.S(new com.syleto.a.a.c.c(2, valueFormat));

        set1.q(12f);

        // setGradientColors assigns both colors together, so either both are set or neither;
        // without them Color.BLACK is passed to z0 instead.
        if (gradientStartColor != null && gradientEndColor != null) {

            List<com.syleto.a.a.g.a> gradients = new ArrayList<>();
            gradients.add(new com.syleto.a.a.g.a(gradientStartColor, gradientEndColor));
            set1.C0(gradients);
        } else {
            set1.z0(Color.BLACK);
        }
        ArrayList<com.syleto.a.a.e.b.a> dataSets = new ArrayList<>();
        dataSets.add(set1);

        a data = new a(dataSets);
        data.v(14f);

        data.x(0.62f);

        data.u(true);

        // highlightColor goes to the same h method that configureXAxis calls with Color.GRAY, so
        // whichever of build and configureXAxis runs later decides which color h receives last.
        if (labelColor != null) {
            this.chart.getXAxis().W(labelColor);
        }
        if (gridColor != null) {
            this.chart.getXAxis().X(gridColor);
        }
        if (axisLineColor != null) {
            this.chart.getXAxis().Y(axisLineColor);
        }
        if (limitLineColor != null) {
            this.chart.getXAxis().Z(limitLineColor);
        }
        if (highlightColor != null) {
            this.chart.getXAxis().h(highlightColor);
        }

        this.chart.setData(data);

        // More than six insights gives a fixed visible range of 6.15 instead of 6; the range is
        // fixed by setting maximum and minimum to the same value.
        if(trendData.getMonthlyInsights().size() > 6) {
            this.chart.setVisibleXRangeMaximum(6.15f);
            this.chart.setVisibleXRangeMinimum(6.15f);
        } else {
            this.chart.setVisibleXRangeMaximum(6);
            this.chart.setVisibleXRangeMinimum(6);
        }
        // Receives the count of x-axis labels, for example 12 for a full year of months.
        this.chart.V(this.trendData.getXAxisLabelValues().size());

        if(animated) {
            this.chart.g(1000, com.syleto.a.a.a.b.b_3);
        }


        this.chart.invalidate();
        return this;
    }

    /**
     * Matches on the first three characters, so "March" and "Mar" both look up the label "Mar";
     * null, shorter strings or an unknown label return null. The entry at that index is cast back
     * to the MonthlyInsight stored by build, so build must have run first.
     */
    public MonthlyInsight findInsightByMonth(String month) {
        int index = -1;
        if (month != null && month.length() >= 3) {
            index = this.trendData.getXAxisLabelValues().indexOf(month.substring(0, 3));
            if (index > -1) {
                com.syleto.a.a.e.b.a set = chart.getData().h()
                        .get(0);
                BarEntry entry = (BarEntry) set.m0(index);
                return (MonthlyInsight) entry.a();

            }
        }
        return null;
    }

    /**
     * Uses the same three-character lookup as findInsightByMonth and hands the matching entry and
     * short label on. It then redraws and stores the value read through f_2.w() in
     * lastSelectedValue, so b then ignores an entry with that value.
     */
    public void highlightMonth(String month) {
        if (month != null && month.length() >= 3) {
            int index = this.trendData.getXAxisLabelValues().indexOf(month.substring(0, 3));
            if (index > -1) {
                com.syleto.a.a.e.b.a set = chart.getData().h()
                        .get(0);

                com.syleto.a.a.h.f_2.z(set.m0(index));
                com.syleto.a.a.h.f_2.A(month.substring(0, 3));
                this.chart.invalidate();
                this.lastSelectedValue = com.syleto.a.a.h.f_2.w().f();
            }
        }
    }

    /**
     * Runs on each chart selection once applyStyle has registered this builder; a null entry, or
     * one whose value matches lastSelectedValue, returns before any tracking or callback.
     */
    @Override
    public void b(Entry entry, com.syleto.a.a.d.c highlight) {
        if (entry == null) {
            return;
        }

        if (entry.f() == this.lastSelectedValue) {
            return;
        }

        com.syleto.a.a.h.f_2.A(this.chart.getXAxis().w().d(entry.f()));
        com.syleto.a.a.h.f_2.z(entry);
        final MonthlyInsight monthlyInsight = (MonthlyInsight) entry.a();

        // The month is lowercased with Locale.ROOT so the event value does not change with the
        // device language, for example Turkish dotted and dotless i.
        AnalyticsTracker.getInstance().trackCustomEvent(XorStringDecoder.decode("`hlel", 3), monthlyInsight.getMonth().toLowerCase(Locale.ROOT));
        // insightListener must be set before any selection reaches here; it is called with true
        // and the tapped month's insight.
        insightListener.onMonthlyInsight3(true, monthlyInsight);
        // Recorded after the callback, so a repeat of the same value is dropped on the next call.
        this.lastSelectedValue = entry.f();
        this.chart.z();
    }

    /**
     * Left empty, so this second interface method has no effect here.
     */
    @Override
    public void a() {
        // do nothing
    }

    public TrendMySpendGraphBuilder configureXAxis() {
        XAxis xAxis = this.chart.getXAxis();
        xAxis.a0(XAxis.XAxisPosition.BOTTOM);

        xAxis.I(false);
        xAxis.H(true);
        xAxis.i(14f);
        xAxis.h(Color.GRAY);
        xAxis.J(1f);

        // Maps an x value to a label by truncating it and wrapping by the label count; for
        // example, 7.0 with 6 labels gives index 1.
        xAxis.O(new f_2() {

            @Override
            public String d(float value) {
                return TrendMySpendGraphBuilder.this.trendData.getXAxisLabelValues()
                        .get((int) value
                                % TrendMySpendGraphBuilder.this.trendData.getXAxisLabelValues()
                                .size());
            }
        });
        return this;
    }

    public TrendMySpendGraphBuilder setAxisLineColor(int axisLineColor1) {
        this.axisLineColor = axisLineColor1;
        return this;
    }

    public TrendMySpendGraphBuilder setValueFormat(String numberFormat) {
        this.valueFormat = numberFormat;
        return this;
    }

    /**
     * Reads trendData, so setTrendData must run first; the highest total spend and 0f are passed
     * to F and G, and 5 with true to L.
     */
    public TrendMySpendGraphBuilder configureYAxis() {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.I(false);


        leftAxis.F(trendData.getHighestTotalSpend());
        leftAxis.G(0f);

        leftAxis.H(false);
        leftAxis.N(.5f);
        leftAxis.h(Color.GRAY);


        leftAxis.L(5, true);
        leftAxis.O(new e());
        return this;
    }

    public TrendMySpendGraphBuilder setGridColor(int gridColor1) {
        this.gridColor = gridColor1;
        return this;
    }

    public TrendMySpendGraphBuilder setLimitLineColor(int limitLineColor1) {
        this.limitLineColor = limitLineColor1;
        return this;
    }

    public TrendMySpendGraphBuilder setHighlightColor(int highlightColor1) {
        this.highlightColor = highlightColor1;
        return this;
    }
}
