/*
 * Carries five values about an in-app notification, all set once in the constructor and then only
 * read through the getters. It implements Serializable, which lets it travel in an Intent extra or
 * a Bundle.
 */
package com.beltera.mcs.push.model;

import java.io.Serializable;

public class InAppNotificationData implements Serializable {
    String pushType;
    String refId;
    String refKey;
    String subscriberRefId;
    /**
     * A boxed Long, so it may be null when no transaction time is known.
     */
    Long transactionTime;

    /**
     * The parameter order differs from the field order: transactionTime comes before
     * subscriberRefId, so swapped String arguments would not be caught by the compiler.
     */
    public InAppNotificationData(String pushType, String refId, String refKey, Long transactionTime, String subscriberRefId) {
        this.pushType = pushType;
        this.refId = refId;
        this.refKey = refKey;
        this.transactionTime = transactionTime;
        this.subscriberRefId = subscriberRefId;
    }

    public String getPushType() {
        return pushType;
    }

    public String getRefId() {
        return refId;
    }

    public String getRefKey() {
        return refKey;
    }

    public String getSubscriberRefId() {
        return subscriberRefId;
    }

    public Long getTransactionTime() {
        return transactionTime;
    }
}
