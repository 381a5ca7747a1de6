package com.syleto.a.a.h;

import com.syleto.graph.myspend.data.Entry;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * the bar renderer's selected bar and x label (obfuscated name the bar chart code uses). Bar
 * charts draw the selected bar at full strength and its label in the x axis' text colour.
 */
public final class f_2 {
    private static Entry selectedEntry;
    private static String selectedLabel;

    private f_2() {
    }

    public static void z(Entry entry) {
        selectedEntry = entry;
    }

    public static void A(String label) {
        selectedLabel = label;
    }

    public static Entry w() {
        return selectedEntry;
    }

    public static String selectedLabel() {
        return selectedLabel;
    }
}
