package com.beltera.mcs.views.appraterpompt;

import java.util.HashMap;

/**
 * The prompt state of one event (or, without an event, of the prompt as a whole): whether it is
 * enabled and was shown, its day window and required launches, the requests counted per day, and
 * the app launches counted since the last date.
 */
public class AppRatingEventState {

    private final AppRatingPromptEvent event;
    private boolean enabled;
    private boolean shown;
    private int dayThreshold;
    private int requiredLaunches;
    private HashMap<String, Integer> eventCounts;
    private String lastDate;
    private int launchCount;

    public AppRatingEventState(AppRatingPromptEvent event, boolean enabled, boolean shown, int dayThreshold,
                               int requiredLaunches, HashMap<String, Integer> eventCounts) {
        this.event = event;
        this.enabled = enabled;
        this.shown = shown;
        this.dayThreshold = dayThreshold;
        this.requiredLaunches = requiredLaunches;
        this.eventCounts = eventCounts != null ? eventCounts : new HashMap<>();
    }

    public AppRatingPromptEvent getEvent() {
        return event;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getDayThreshold() {
        return dayThreshold;
    }

    public void setDayThreshold(int dayThreshold) {
        this.dayThreshold = dayThreshold;
    }

    public int getRequiredLaunches() {
        return requiredLaunches;
    }

    public void setRequiredLaunches(int requiredLaunches) {
        this.requiredLaunches = requiredLaunches;
    }

    public HashMap<String, Integer> getEventCounts() {
        return eventCounts;
    }

    public void setEventCounts(HashMap<String, Integer> eventCounts) {
        this.eventCounts = eventCounts != null ? eventCounts : new HashMap<>();
    }

    /** Counts one request of the event on the given day. */
    public void setLastRequestDate(String day) {
        Integer count = eventCounts.get(day);
        eventCounts.put(day, count == null ? 1 : count + 1);
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public void setLaunchCount(int launchCount) {
        this.launchCount = launchCount;
    }
}
