package com.beltera.mcs.dcs.cardissuance.views.activity.journey;

import android.app.Activity;

import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.views.constants.DcsUiConstants;

/** Where the journey goes once the instant card's issuance is settled. */
public final class JourneyNavigator {

    private JourneyNavigator() {
    }

    /**
     * With a known policy the journey moves on to its next step; an unknown one (null) ends here.
     */
    public static void startInstantIssuance(Activity activity, DcsUiConstants.CARD_ISSUANCE_POLICY policy) {
        if (policy != null) {
            CardIssuanceManager.getInstance().onJourneyDeclined(activity, null);
        }
    }
}
