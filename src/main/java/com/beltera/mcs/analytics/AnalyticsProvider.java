/*
 * Contract for an analytics backend: set up with initialize, then report screen views and events
 * as string key-value maps.
 */
package com.beltera.mcs.analytics;

import android.content.Context;

import java.util.Map;

/**
 * @exclude
 */
public interface AnalyticsProvider
{
     void initialize(Context context);

     void trackView(Context context, String viewName, Map<String,String> data);

     void trackEvent(Context context, String eventName, Map<String,String> data);
}
