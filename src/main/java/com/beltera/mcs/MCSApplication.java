/*
 * Application subclass that stores itself in a static field for getInstance. At creation it
 * registers process and activity lifecycle observers, then starts analytics.
 */
package com.beltera.mcs;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import com.beltera.mcs.analytics.AnalyticsTracker;

public class MCSApplication extends Application {

    /**
     * Stays null until onCreate runs, so getInstance returns null to any caller earlier in
     * startup.
     */
    private static MCSApplication instance;

    /**
     * To return the application instance
     *
     * @return the application instance
     */
    public static synchronized MCSApplication getInstance() {
        return instance;
    }

    private static synchronized void setInstance(MCSApplication instance) {
        MCSApplication.instance = instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext because MultiDex needs the attached base context.
        // Classes in secondary dex files can't be loaded before this call.
        MultiDex.install(this);
    }

    /**
     * @see Application#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);

        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        CardAppLifeCycleOwner lifeCycleOwner = new CardAppLifeCycleOwner();
        lifecycle.addObserver(lifeCycleOwner);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        AnalyticsTracker.getInstance().startAnalytics(this);
    }
}
