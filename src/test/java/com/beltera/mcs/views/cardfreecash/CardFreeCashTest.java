/*
 * Drives the card-free cash amount screen and its cash choice button under Robolectric. Each test
 * runs against a BackendServer that setUp launches and tearDown stops. The amount test types
 * amounts into a screen built with a limit of 200 and checks the error text after each Get code
 * click. It then polls the server until the accepted amount arrives. The second test touches a
 * bare CashRadioButton and reads its checked flag and its drawable state.
 */
package com.beltera.mcs.views.cardfreecash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.widgets.CashRadioButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import standin.BackendServer;

/**
 * Card-free cash: the user picks an amount the ATM can pay (a multiple of its notes, up to the
 * user's limit), which goes to the backend for an access code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class CardFreeCashTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // a normal unrooted device: release builds carry no build tags (the root gate reads them)
        ShadowBuild.setTags(null);
        // Started before each test and stopped in tearDown, which JUnit runs even when the test
        // fails, so every test's server is stopped.
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void amountTheAtmCanPayGoesToTheBackend() {
        CardFreeCashStatus status = new CardFreeCashStatus();
        status.setMaxAmount(200);
        CFCSelectCashAmountActivity screen = Robolectric.buildActivity(CFCSelectCashAmountActivity.class,
                CFCSelectCashAmountActivity.createIntent(RuntimeEnvironment.getApplication(), "t-1", "s-1", status))
                .setup().get();
        EditText amount = screen.findViewById(ViewIds.editTextCashAmount);
        TextView error = screen.findViewById(ViewIds.textViewAmountError);
        View getCode = screen.findViewById(ViewIds.buttonGetCode);

        amount.setText("30");
        getCode.performClick();
        // 30 / 20 = 1.5, so 30 breaks the multiples-of-20 rule.
        assertEquals("Enter an amount in multiples of $20.", error.getText().toString());
        amount.setText("260");
        getCode.performClick();
        // 260 = 13 × 20 keeps the multiples rule but goes over the limit of 200 set on the status
        // above.
        assertEquals("The most you can take out is $200.", error.getText().toString());

        amount.setText("60");
        getCode.performClick();
        assertEquals(View.GONE, error.getVisibility());
        // 60 = 3 × 20 and is under 200, so the error is hidden and the request goes out. The loop
        // idles the main looper until the server holds 60 as a Double, and fails after 10 s. An
        // Integer 60 would never equal Double.valueOf(60).
        long end = System.currentTimeMillis() + 10000;
        while (!Double.valueOf(60).equals(server.preferences().get(CFCSelectCashAmountActivity.PARAM_AMOUNT))) {
            assertTrue("no request " + server.preferences(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cashChoiceShowsItselfCheckedWhenTouched() {
        CashRadioButton choice = new CashRadioButton(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        assertFalse(hasCheckedState(choice));

        // Only an ACTION_DOWN at (0, 0) is sent, with no ACTION_UP, so the assertions below
        // require the button to turn checked on the press itself.
        choice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(choice.isChecked());
        assertTrue(hasCheckedState(choice));
    }

    /**
     * Scans the drawable state set for android.R.attr.state_checked; an empty set gives false.
     */
    private static boolean hasCheckedState(CashRadioButton choice) {
        for (int state : choice.getDrawableState()) {
            if (state == android.R.attr.state_checked) {
                return true;
            }
        }
        return false;
    }
}
