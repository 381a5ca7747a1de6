package com.beltera.mcs.views.travelplan;

/**
 * A destination of a travel plan as the asset lists it (TravelPlanUtils.loadTravelPlans): its id, the
 * name in the chosen attribute, its code and the code's label, which the suggestions show beside
 * the name.
 */
public class TravelPlan {

    private final String id;
    private final String name;
    private final String code;
    private final String secondaryText;

    public TravelPlan(String id, String name, String code, String secondaryText) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.secondaryText = secondaryText;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
}
