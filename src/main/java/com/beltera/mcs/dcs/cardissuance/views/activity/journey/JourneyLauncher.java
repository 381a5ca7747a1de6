package com.beltera.mcs.dcs.cardissuance.views.activity.journey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.manager.JourneyType;
import com.beltera.mcs.dcs.cardissuance.views.activity.completion.JourneyCompletionActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.signature.SignatureActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.termsandconditions.TermsAndConditionsActivity;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.VerificationTokenActivity;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.ArrayList;

/**
 * Starts the screen of a journey step with the ids of its content. Each screen reads the ids
 * under the extra key it names (the same decoder call is used here).
 */
public final class JourneyLauncher {

    private JourneyLauncher() {
    }

    /**
     * @return false when the step has no screen in this app
     */
    public static boolean startJourney(Context context, Activity activity, JourneyType journeyType,
                                       ArrayList<Integer> contentIds, boolean isLastProcess) {
        Intent intent;
        if (journeyType == JourneyType.TERMS) {
            intent = new Intent(activity, TermsAndConditionsActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 11 * 59), contentIds);
        } else if (journeyType == JourneyType.SIGNATURE) {
            intent = new Intent(activity, SignatureActivity.class);
            intent.putExtra(IntKeyStringDecoder.decode(6, ""), contentIds);
        } else if (journeyType == JourneyType.VERIFY_USER) {
            intent = new Intent(activity, VerificationTokenActivity.class);
        } else if (journeyType == JourneyType.COMPLETED) {
            intent = new Intent(activity, JourneyCompletionActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 27 * 19), contentIds);
        } else {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /**
     * Ends the journey's session: from the closing page back home, from any other page on to the
     * closing page of the journey's last step.
     */
    public static void resetSessionAndNavigate(Activity from, Activity activity,
                                               JourneyTypeResponse.Content journeyData) {
        DcsManager.getInstance().saveApplicationReferenceId(activity, null);
        if (activity instanceof JourneyCompletionActivity) {
            Intent home = OnDotAppUtils.getHomeIntent(activity);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(home);
            activity.finish();
        } else {
            ArrayList<Integer> ids = journeyData == null || journeyData.getContentIdList() == null
                    ? new ArrayList<>() : new ArrayList<>(journeyData.getContentIdList());
            startJourney(from, activity, JourneyType.COMPLETED, ids, true);
        }
    }
}
