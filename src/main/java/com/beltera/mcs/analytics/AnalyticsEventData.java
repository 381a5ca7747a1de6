/*
 * Serializable description of one trackable event read from the analytics JSON. AnalyticsTracker
 * keys it by id, matched against the key built for a clicked view, and sends eventType and
 * attributeName; a non-null referenceId also adds the current screen name.
 */
package com.beltera.mcs.analytics;

import java.io.Serializable;

/**
 * @exclude
 */
public class AnalyticsEventData implements Serializable{

    private String eventType;
    private String attributeName;
    private String id;
    private String referenceId;

    public String getEventType() {
        return eventType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getId() {
        return id;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }
}
