/*
 * Drives a donut chart of spend per merchant type and forwards slice selections to a
 * MerchantInsightCallback. Callers set the chart and the inner-circle listener, then call
 * configureChart, which registers this object as the chart's selection listener. After setting the
 * insights, they call updateChartData to rebuild the slices. Each slice carries its
 * MerchantTypeInsight as data and its type code as label; onValueSelected reads the data back, and
 * highlightEntryByTypeCode matches on the label. When no insight has positive spend, a gray
 * placeholder slice is shown instead.
 */
package com.beltera.mcs.spendinsights.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.syleto.chart.core.animation.Easing;
import com.syleto.chart.core.highlight.Highlight;
import com.syleto.chart.core.model.GradientColor;
import com.syleto.graph.myspend.charts.PieChart;
import com.syleto.graph.myspend.data.Entry;
import com.syleto.graph.myspend.data.PieData;
import com.syleto.graph.myspend.data.PieDataSet;
import com.syleto.graph.myspend.data.PieEntry;
import com.syleto.graph.myspend.listener.ChartListener;
import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;

import java.util.ArrayList;
import java.util.List;

public class PieChartHelper implements OnChartValueSelectedListener {
    private final Context context;
    private PieChart chart;
    /**
     * Source of the slices; setMerchantInsights turns null into an empty list, and updateChartData
     * may replace it with the placeholder list.
     */
    private List<MerchantTypeInsight> merchantInsights;
    private MerchantInsightCallback insightListener;
    private boolean animateEnabled;
    /**
     * Defaults to true; it applies only when there are real slices, because the placeholder always
     * hides the triangle.
     */
    private boolean drawTriangle = true;
    private ChartListener innerCircleClickListener;


    public PieChartHelper(Context context) {
        this.context = context;
    }

    /**
     * The placeholder is marked empty and given a total of -1, which tells updateChartData to
     * color it with getEmptyColors.
     */
    private List<MerchantTypeInsight> createEmptyInsightList() {
        List<MerchantTypeInsight> insight = new ArrayList<MerchantTypeInsight>();
        MerchantTypeInsight merchantTypeInsight = new MerchantTypeInsight();
        Insights insights = new Insights();
        insights.setEmptyValue(true);
        insights.setTotalSpend(-1);
        merchantTypeInsight.setInsights(insights);
        insight.add(merchantTypeInsight);
        return insight;
    }

    /**
     * A single light-gray color for the placeholder slice; it returns null if the color lookup
     * throws.
     */
    private ArrayList<Integer> getEmptyColors() {
        try {
            ArrayList<Integer> colors = new ArrayList<Integer>();
            colors.add(ContextCompat.getColor(this.context, ColorRes.LighterGray));
            return colors;
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        try {
            if (entry == null) {
                return;
            }
            // The data was attached as a MerchantTypeInsight in updateChartData; any other type
            // makes the cast throw, and the error is ignored.
            MerchantTypeInsight value = (MerchantTypeInsight) entry.getData();
            if (insightListener != null) insightListener.onMerchantTypeInsight(value);
        } catch (Exception ex) { /* Ignore */ }
    }

    @Override
    public void onNothingSelected() { /* Ignore */ }

    /**
     * Requires setChart and setMerchantInsights first; the loop dereferences merchantInsights and
     * the later chart calls are not guarded.
     */
    public void updateChartData() {
        try {
            this.chart.clear();
            this.chart.clearValues();
        } catch (Exception ex) {/*Ignore */}
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        List<Integer> merchantColors = new ArrayList<>();
        List<GradientColor> selectedMerchantColors = new ArrayList<GradientColor>();
        boolean isEmptyInsight = false;
        // Only insights with positive spend become slices, so totals 120, 0 and 80 give two
        // slices. The three lists grow together, so index i in each refers to the same merchant
        // type.
        for (int i = 0; i < merchantInsights.size(); i++) {
            Insights insights = merchantInsights.get(i).getInsights();
            if (insights != null && insights.getTotalSpend() > 0) {
                // The flag is overwritten on each kept insight, so the last kept insight decides
                // the color set.
                isEmptyInsight = insights.isEmptyValue();
                selectedMerchantColors.add(new GradientColor(merchantInsights.get(i).getMerchantColor(),
                        merchantInsights.get(i).getMerchantSecondaryColor()));
                merchantColors.add(merchantInsights.get(i).getMerchantColor());
                entries.add(new PieEntry((float) insights.getTotalSpend(), merchantInsights.get(i).getTypeCode(), merchantInsights.get(i)));
            }
        }
        if (entries.isEmpty()) {
            // The field is replaced, so the placeholder is also what later lookups see. The
            // callback is told about it right away because no slice exists to select.
            merchantInsights = createEmptyInsightList();
            isEmptyInsight = merchantInsights.get(0).getInsights().isEmptyValue();
            merchantColors.add(merchantInsights.get(0).getMerchantColor());
            entries.add(new PieEntry((float) merchantInsights.get(0).getInsights().getTotalSpend(), merchantInsights.get(0).getTypeCode(), merchantInsights.get(0)));
            if (insightListener != null)
                insightListener.onMerchantTypeInsight(merchantInsights.get(0));
            chart.setDrawTriangle(false);
        } else {
            chart.setDrawTriangle(drawTriangle);
        }
        // The data set label is decoded at runtime by XorStringDecoder.
        PieDataSet dataSet = new PieDataSet(entries, XorStringDecoder.decode("Rsgqryea9]i}mv", 145));
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(2f);
        if (isEmptyInsight) {
            dataSet.setColors(getEmptyColors());
        } else {
            dataSet.setColors(merchantColors);
        }
        dataSet.setGradientColors(selectedMerchantColors);
        PieData data = new PieData(dataSet);
        this.chart.setData(data);
        // Highlights the first slice of data set 0 after each rebuild.
        if (this.chart.hasValuesToHighlight()) this.chart.highlightValue(0, 0);
        // Animates over 1000 ms only if setAnimateEnabled(true) was called.
        if (animateEnabled) this.chart.animateChart(1000, Easing.DEFAULT);
        this.chart.invalidate();
    }

    public void setChart(PieChart chart) {
        try {
            this.chart = chart;
        } catch (Exception ex) { /* Ignore */ }
    }

    public void setInnerCircleClickListener(ChartListener listener) {
        try {
            this.innerCircleClickListener = listener;
        } catch (Exception ex) { /* Ignore */ }
    }

    public void setInsightListener(MerchantInsightCallback insightListener) {
        try {
            this.insightListener = insightListener;
        } catch (Exception ex) { /* Ignore */ }
    }

    public void setMerchantInsights(List<MerchantTypeInsight> merchantInsights) {
        this.merchantInsights = merchantInsights == null ? new ArrayList<MerchantTypeInsight>() : merchantInsights;
    }

    public void setAnimateEnabled(boolean animate) {
        try {
            this.animateEnabled = animate;
        } catch (Exception ex) { /* Ignore */ }
    }

    /**
     * Returns true after highlighting the first slice in data set 0 whose label equals typeCode.
     * It returns false for a null code, no chart data, no match or a thrown error; an empty data
     * set returns false without clearing the highlight.
     */
    public boolean highlightEntryByTypeCode(String typeCode) {
        try {
            if (typeCode == null || this.chart.getData() == null) return false;
            if (this.chart.getData().getDataSetCount() > 0 && this.chart.getData().getDataSetByIndex(0).getEntryCount() > 0) {
                for (int i = 0; i < this.chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
                    if (this.chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getLabel() != null &&
                            typeCode.equals(this.chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getLabel())) {
                        this.chart.highlightValue(i, 0);
                        return true;
                    }
                }
                // No matching entry: clear the current highlight
                this.chart.highlightValue(-1, -1);
            }
        } catch (Exception ex) { /* Ignore */ }
        return false;
    }

    /**
     * Requires setChart first. The inner-circle listener is copied at this point, so setting a new
     * one afterwards has no effect until this method runs again.
     */
    public void configureChart() {
        // Registering this object routes tap selections to onValueSelected and from there to
        // insightListener.
        chart.setOnChartValueSelectedListener(this);
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleRadius(65f);
        chart.setHoleRadius(65f);
        chart.setRotationAngle(270);
        chart.setEnableGradient(true);
        chart.getLegend().setEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setOutSideTouchEnabled(false);
        chart.setEnableHoleTouch(false);
        chart.setInnerCircleClickListener(innerCircleClickListener);
        chart.setHighlightPerTapEnabled(true);
    }

    public void setDrawTriangle(boolean drawTriangle) {
        try {
            this.drawTriangle = drawTriangle;
        } catch (Exception ex) { /* Ignore */ }
    }
}
