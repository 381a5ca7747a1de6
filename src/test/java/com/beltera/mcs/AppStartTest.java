/*
 * Boots the app under Robolectric with HostApplication, which creates CardAppInitProvider before
 * MCSApplication.onCreate. It then checks the state that start must leave: both application
 * accessors return the same application, the app counts as in the background, the server
 * configuration has its base URL and default auth mode, the SDK's app id is the package name, and
 * a Tealium instance exists.
 */
package com.beltera.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.providers.CardAppInitProvider;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.tealium.library.Tealium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The process start: CardAppInitProvider runs before MCSApplication.onCreate, as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class AppStartTest {

    /** Does the host's part: creates the app's first provider before the application's onCreate. */
    public static class HostApplication extends MCSApplication {
        @Override
        public void onCreate() {
            // The provider must exist before super.onCreate, since the application's start relies
            // on what the provider set up.
            Robolectric.setupContentProvider(CardAppInitProvider.class, "com.beltera.mcs.cardappinit");
            super.onCreate();
        }
    }

    @Test
    public void startSetsUpTheAppStateTheServerConfigurationAndAnalytics() {
        Application app = RuntimeEnvironment.getApplication();

        assertSame(app, MCSApplicationInstance.getAppContext());
        assertSame(app, MCSApplication.getInstance());
        // No activity has started in this test, so the app must still count as in the background.
        assertTrue(MCSApplicationInstance.isAppInBackground());

        CardAppServerConfigManager server = CardAppServerConfigManager.getInstance();
        assertEquals("http://127.0.0.1:18090", server.getBaseUrl());
        assertEquals(HttpAuthModeEnum.DEFAULT_MODE, server.getAuthMode());
        // The SDK configuration must take its app id from the package name.
        assertEquals(app.getPackageName(), SdkContext.getInstance().getConfig().getAppId());

        // analytics started with the provider's context: the Tealium instance exists
        assertNotNull(Tealium.getInstance(IntKeyStringDecoder.decode(22 + 68, "")));
    }
}
