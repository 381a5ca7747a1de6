/*
 * Builds the dispute screen and walks up from its memo field to the base frame's main_content
 * container, showing that the screen's layout was placed inside that frame. It then submits a memo
 * and checks that the screen ends with RESULT_OK, returns the trimmed memo in its result extras
 * and is finishing.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.Ids;
import com.beltera.mcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The base frame around a screen of the first commit: onCreate builds it, the screen fills it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class NavigationDrawerActivityTest {

    @Test
    public void screenIsBuiltIntoTheBaseFrameAndWorks() {
        OFWTransDisputeDialogActivity screen =
                Robolectric.buildActivity(OFWTransDisputeDialogActivity.class).setup().get();

        // buildUserInterface ran from onCreate and put its layout under the title bar
        EditText memo = screen.findViewById(Ids.text_txn_memo);
        View parent = memo;
        // Stops at main_content or, if the memo was never placed under it, at the top of the chain
        // with null.
        while (parent != null && parent.getId() != R.id.main_content) {
            parent = (View) parent.getParent();
        }
        assertTrue(parent != null);

        // The padded text is expected back as "charged twice", so the screen trims it before
        // returning it.
        memo.setText("  charged twice ");
        screen.findViewById(Ids.button_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bundle extras = shadowOf(screen).getResultIntent().getExtras();
        boolean memoReturned = false;
        // Any key may carry the memo; |= keeps a single match true.
        for (String key : extras.keySet()) {
            memoReturned |= "charged twice".equals(extras.get(key));
        }
        assertTrue(memoReturned);
        assertTrue(screen.isFinishing());
    }
}
