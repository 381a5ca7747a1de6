package com.syleto.graph.myspend.listener;

import com.syleto.chart.core.highlight.Highlight;
import com.syleto.graph.myspend.data.Entry;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * told when a pie chart value is highlighted or the highlight is cleared.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, Highlight highlight);

    void onNothingSelected();
}
