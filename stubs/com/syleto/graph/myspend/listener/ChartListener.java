package com.syleto.graph.myspend.listener;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * the pie chart's taps that select no new slice: on the hole (onShowAllTransactions, when hole
 * touch is off), on the highlighted slice again (onSeeAllTransactions) and outside the pie
 * (onRestoreSelection, when outside touch is off and the highlight stays).
 */
public interface ChartListener {
    void onShowAllTransactions();

    void onSeeAllTransactions();

    void onRestoreSelection();
}
