package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.Ids;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/**
 * PayPal push provisioning: a bad PayPal e-mail is refused on the screen; the card token of
 * PayPal's return finishes the screen with the provisioning result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class PaypalProvisioningTest {

    @Test
    public void badEmailIsRefusedAndThePaypalReturnFinishesWithTheCardToken() {
        ActivityController<PaypalPushProvisioningActivity> controller =
                Robolectric.buildActivity(PaypalPushProvisioningActivity.class).setup();
        PaypalPushProvisioningActivity screen = controller.get();
        EditText email = screen.findViewById(Ids.txtEmail);

        email.setText("not an e-mail");
        screen.mActionButton.performClick();
        assertNotNull(email.getError());


        // PayPal's return: the card token under the name the screen reads it by
        Intent paypalReturn = new Intent(screen, PaypalPushProvisioningActivity.class);
        paypalReturn.putExtra(IntKeyStringDecoder.decode(6, "vfqykgSnaku"), "card-token-7");
        controller.newIntent(paypalReturn);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        android.os.Bundle result = shadowOf(screen).getResultIntent().getExtras();
        boolean tokenReturned = false;
        for (String key : result.keySet()) {
            tokenReturned |= "card-token-7".equals(result.get(key));
        }
        assertTrue(tokenReturned);
        assertTrue(screen.isFinishing());

        // PayPal's return reaches a fresh screen: it hands on the provisioning token it stored
        PreferenceStore.getInstance().saveCredentials(screen, "al@example.org", "provisioning-token-9");
        PaypalPushProvisioningActivity fresh = Robolectric.buildActivity(PaypalPushProvisioningActivity.class, paypalReturn).setup().get();
        android.os.Bundle freshResult = shadowOf(fresh).getResultIntent().getExtras();
        assertTrue(freshResult.keySet().stream().anyMatch(key -> "provisioning-token-9".equals(freshResult.get(key))));
    }
}
