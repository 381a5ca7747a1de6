package com.beltera.mcs.views.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.utils.DeepLinkState;
import com.beltera.mcs.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link into the app (the manifest's VIEW filter on the app's scheme) while signed out, and the
 * PayPal login that a wallet link reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class DeepLinkTest {

    @Test
    public void linkWhileSignedOutIsKeptAndOpensTheLandingPageWithIt() {
        // the link's parameter name is a hidden string, blank here: "?=" carries its value
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.beltera.mcs://wallet?=paypal"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link.getData(), next.getData());
        assertEquals(link.getData(), DeepLinkState.getInstance().getUri());
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void paypalTokenKeptForTheWalletLinkIsStoredEncrypted() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.getInstance().saveCredentials(app, "al@example.org", "provisioning-token-9");

        // every preference name is a hidden string, blank here
        assertFalse(app.getSharedPreferences("", Context.MODE_PRIVATE).getAll().containsValue("provisioning-token-9"));
        assertEquals("provisioning-token-9", PreferenceStore.getInstance().loadCredentials(app).getPassword());
    }
}
