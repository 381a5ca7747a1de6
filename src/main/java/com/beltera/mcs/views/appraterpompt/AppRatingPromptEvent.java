package com.beltera.mcs.views.appraterpompt;

/**
 * The events after which the app-rating prompt may be offered. An event's id prefixes its stored
 * state and names the resources of its defaults.
 */
public enum AppRatingPromptEvent {
    SPENDUI,
    DEFAULT_CARD_SET,
    REGION_ADDED;

    public String getId() {
        return name();
    }
}
