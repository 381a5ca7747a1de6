/*
 * Stand-in for the Tealium Android SDK (com.tealium.library.Tealium), which is not served by a
 * package registry. Only the members the app calls: a named instance per Config, whose tracked
 * views and events are queued as they would be for dispatch to the collector; nothing leaves the
 * device.
 */
package com.tealium.library;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tealium {

    /** Account, profile and environment the data is collected for. */
    public static final class Config {
        private final Application application;
        private final String account;
        private final String profile;
        private final String environment;

        private Config(Application application, String account, String profile, String environment) {
            this.application = application;
            this.account = account;
            this.profile = profile;
            this.environment = environment;
        }

        public static Config create(Application application, String account, String profile, String environment) {
            if (application == null || account == null || profile == null || environment == null) {
                throw new IllegalArgumentException("application, account, profile and environment are required");
            }
            return new Config(application, account, profile, environment);
        }
    }

    private static final Map<String, Tealium> INSTANCES = new ConcurrentHashMap<>();

    private final Config config;
    private final List<Map<String, String>> queue = Collections.synchronizedList(new ArrayList<>());

    private Tealium(Config config) {
        this.config = config;
    }

    public static Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium(config);
        INSTANCES.put(name, tealium);
        return tealium;
    }

    public static Tealium getInstance(String name) {
        return name == null ? null : INSTANCES.get(name);
    }

    public void trackView(String viewName, Map<String, String> data) {
        enqueue("view", viewName, data);
    }

    public void trackEvent(String eventName, Map<String, String> data) {
        enqueue("link", eventName, data);
    }

    private void enqueue(String type, String name, Map<String, String> data) {
        Map<String, String> entry = new HashMap<>();
        if (data != null) {
            entry.putAll(data);
        }
        entry.put("tealium_event_type", type);
        entry.put("tealium_event", name);
        entry.put("tealium_account", config.account);
        entry.put("tealium_profile", config.profile);
        entry.put("tealium_environment", config.environment);
        queue.add(entry);
    }
}
