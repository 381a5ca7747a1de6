package com.beltera.mcs.views.travelplan;

/** A row of a shared user's travel plans (TravelPlanUtils.loadEntries): three columns and a flag. */
public class TravelPlanEntry {

    private final String first;
    private final String second;
    private final String third;
    private final boolean flag;

    public TravelPlanEntry(String first, String second, String third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
