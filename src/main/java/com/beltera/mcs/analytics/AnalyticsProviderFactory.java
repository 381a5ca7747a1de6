/*
 * Returns a new TealiumAnalyticsProvider on each call; nothing is cached.
 */
package com.beltera.mcs.analytics;

/**
 * @exclude
 */
public class AnalyticsProviderFactory
{

     public AnalyticsProvider createHelper()
     {
          return new TealiumAnalyticsProvider();
     }


}
