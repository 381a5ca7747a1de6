package com.beltera.mcs.views.appraterpompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.beltera.mcs.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rating prompt's dialog tells its owner the user's choice and closes. (Its owner,
 * AppRatingPromptHandler, cannot be created in this checkout: its preference names are all blank,
 * so it reads back a string under the name it then reads a flag from.)
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingDialogTest {

    @Test
    public void choiceIsToldToTheOwnerAndTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> choices = new ArrayList<>();
        AppRatingPromptListener owner = new AppRatingPromptListener() {
            @Override
            public void openPlayStore() {
                choices.add("rate");
            }

            @Override
            public void onLaterClicked() {
                choices.add("later");
            }
        };

        AppRatingDialog later = new AppRatingDialog(activity, owner);
        later.show();
        later.findViewById(ViewIds.option_cancel).performClick();
        AppRatingDialog rate = new AppRatingDialog(activity, owner);
        rate.show();
        rate.findViewById(ViewIds.option_rate).performClick();

        assertEquals(List.of("later", "rate"), choices);
        assertFalse(later.isShowing());
        assertFalse(rate.isShowing());
    }
}
