/*
 * Serializable holder for one view class's analytics settings, filled by Jackson from a JSON array
 * in AnalyticsTracker. The tracker keys each instance by viewClass and then builds
 * analyticsEventDataMap from events, keyed by each event's id, so view clicks can be looked up by
 * a key built from the view.
 */
package com.beltera.mcs.analytics;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
public class AnalyticsData implements Serializable{

    private String featureName;
    private String screenName;
    private String viewClass;
    private List<AnalyticsEventData> events;
    /**
     * Set by the tracker only when events is non-empty; otherwise it keeps whatever the JSON gave,
     * possibly null, which trackViewClick checks for.
     */
    private Map<String,AnalyticsEventData> analyticsEventDataMap;

    public String getFeatureName() {
        return featureName;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getViewClass() {
        return viewClass;
    }

    public List<AnalyticsEventData> getEvents() {
        return events;
    }

    public Map<String, AnalyticsEventData> getAnalyticsEventDataMap() {
        return analyticsEventDataMap;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setViewClass(String viewClass) {
        this.viewClass = viewClass;
    }

    public void setEvents(List<AnalyticsEventData> events) {
        this.events = events;
    }

    public void setAnalyticsEventDataMap(
        Map<String, AnalyticsEventData> analyticsEventDataMap) {
        this.analyticsEventDataMap = analyticsEventDataMap;
    }
}
