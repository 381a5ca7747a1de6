/*
 * Stand-in for Tealium's lifecycle module (com.tealium.lifecycle.LifeCycle), which is not served
 * by a package registry. Only the member the app calls: it records that lifecycle tracking is set
 * up for the named Tealium instance.
 */
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LifeCycle {

    private static final Map<String, LifeCycle> INSTANCES = new ConcurrentHashMap<>();

    private final Tealium.Config config;
    private final boolean autoTracking;

    private LifeCycle(Tealium.Config config, boolean autoTracking) {
        this.config = config;
        this.autoTracking = autoTracking;
    }

    public static LifeCycle setupInstance(String instanceName, Tealium.Config config, boolean autoTracking) {
        LifeCycle lifeCycle = new LifeCycle(config, autoTracking);
        INSTANCES.put(instanceName, lifeCycle);
        return lifeCycle;
    }
}
