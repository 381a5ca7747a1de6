/*
 * Unchecked exception declaring no members; only the default constructor exists.
 */
package com.beltera.mcs.analytics;

public class AnalyticsEventData$Exception extends RuntimeException {}
