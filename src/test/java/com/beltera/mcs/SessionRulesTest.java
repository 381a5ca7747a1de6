/*
 * Robolectric tests that pin down session rules: what logout clears and keeps in the user model,
 * when a stored token marked logged out forces a logout, and how CryptoUtils and the initializer's
 * decryption store treat sealed and foreign text.
 */
package com.beltera.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the signed-in state and of the secret stores that sign-in, logout and login data rest on. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logoutClearsTheSessionButKeepsBiometricLoginAndLastSubscriber() {
        // The shared user model is both written and read back in this test, so the values checked
        // are the ones just set.
        MCSUserModel user = MCSUserModel.getSharedInstance(context);
        user.setUniqueSubscriberCredentials("sub-1");
        user.setFiToken("fi-1");
        user.setFingerPrintAuthToken("fp-1");
        user.setFingerPrintForSub("sub-1");

        // resetValues stands for logout here: session values become empty text, while the
        // fingerprint token, the fingerprint subscriber and the permanent subscriber credentials
        // survive.
        user.resetValues();

        assertEquals("", user.getUniqueSubscriberCredentials());
        assertEquals("", user.getFiToken());
        assertEquals("fp-1", user.getFingerprintAuthToken());
        assertEquals("sub-1", user.getFingerPrintForSub());
        assertEquals("sub-1", user.getUniqueSubscriberCredentialsPermanent());
    }

    @Test
    public void aSessionMarkedLoggedOutMustBeLoggedOutUntilItsTokenIsGone() {
        // A stored token alone, with no logged-out mark, requires no logout.
        HttpHelper.setStoredValue("token-1", context);
        assertFalse(OnDotAppUtils.isLogoutRequired(context));

        OnDotAppUtils.setLoggedIn(context, false);
        // The logged-out mark with a token still stored requires a logout.
        assertTrue(OnDotAppUtils.isLogoutRequired(context));

        HttpHelper.setStoredValue("", context);
        // Once the stored token is empty, the logged-out mark no longer requires a logout.
        assertFalse(OnDotAppUtils.isLogoutRequired(context));
    }

    @Test
    public void secretsRoundTripAndForeignTextDecryptsToNothing() {
        String sealed = CryptoUtils.encrypt("4111", context, true);

        assertNotEquals("4111", sealed);
        assertEquals("4111", CryptoUtils.decrypt(sealed, context));
        // Text that encrypt did not produce decrypts to empty text, not an exception.
        assertEquals("", CryptoUtils.decrypt("not-sealed-here", context));
        // The sealed value passed through the initializer's decryption store with this alias and
        // flag must also come back empty.
        assertEquals("", AppInitializer.getInstance().getDecryptionStore(context).processForMode("alias", sealed, true));
    }
}
