package com.syleto.graph.myspend.data;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a pie chart's data: one data set.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public int getDataSetCount() {
        return 1;
    }

    public PieDataSet getDataSetByIndex(int index) {
        return index == 0 ? dataSet : null;
    }
}
