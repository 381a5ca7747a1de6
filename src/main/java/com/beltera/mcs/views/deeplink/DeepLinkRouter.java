/*
 * Static helpers that turn an incoming deep-link URI into an activity launch. handleDeepLink first
 * checks one query parameter against an expected value. It then passes the link to PayPal
 * provisioning when that activity is recorded as open, and to the digital wallet routine
 * otherwise. Both routines return false when their own query parameter is empty or missing.
 * openHome and openLandingPage are the fallbacks callers use when a link is not handled.
 */
package com.beltera.mcs.views.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PreferenceStore;
import com.beltera.mcs.views.DigitalWalletActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.PaypalPushProvisioningActivity;

public final class DeepLinkRouter {

    /**
     * Integer.parseInt("0") is 0, so the else branch always runs. FLAG_ACTIVITY_CLEAR_TOP is
     * added, which brings an existing home activity forward and clears the activities above it.
     */
    public static void openHome(Context context) {
        Intent intent = OnDotAppUtils.getHomeIntent(context);
        if (Integer.parseInt("0") != 0) {
            intent = null;
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Copies the source intent's data URI and extras onto the LandingPageActivity intent, each
     * only when present. A null source intent starts the landing page with neither.
     */
    public static void openLandingPage(Context context, Intent sourceIntent) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        if (sourceIntent != null) {
            if (sourceIntent.getData() != null) {
                intent.setData(sourceIntent.getData());
            }
            if (sourceIntent.getExtras() != null) {
                intent.putExtras(sourceIntent.getExtras());
            }
        }
        context.startActivity(intent);
    }

    /**
     * A DeepLinkHandler$ArrayOutOfBoundsException while reading the state is treated as not open,
     * so routing falls through to the digital wallet.
     */
    public static boolean isPayPalActivityOpen() {
        try {
            return MCSApplicationInstance.getPayPalActivityState() == MCSApplicationInstance.PayPalActivityState.OPEN;
        } catch (DeepLinkHandler$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Returns false, starting nothing, when the required query parameter is empty or missing or
     * when no stored credentials load.
     */
    public static boolean openDigitalWallet(Context context, Uri deepLinkUri) {
        String deepParam = deepLinkUri.getQueryParameter(IntKeyStringDecoder.decode(2301, ""));
        if (TextUtils.isEmpty(deepParam)) {
            return false;
        }
        PreferenceStore.Credentials credentials = PreferenceStore.getInstance().loadCredentials(context);
        if (credentials == null) {
            return false;
        }
        Intent intent = new Intent(context, DigitalWalletActivity.class);
        String str = "";
        String nextStr;
        int stepCode;
        int offset = 0;
        if (Integer.parseInt("0") != 0) {
            intent = null;
            nextStr = "";
            stepCode = 5;
        } else {
            // The parse of "0" gives 0, so this branch runs: a boolean extra set to true is added,
            // and stepCode becomes 6.
            intent.putExtra(IntKeyStringDecoder.decode(131, ""), true);
            nextStr = "";
            stepCode = 6;
        }
        if (stepCode != 0) {
            // stepCode is 6 here, so the stored username is added as an extra and offset stays 0.
            intent.putExtra(IntKeyStringDecoder.decode(4, ""), credentials.getUsername());
        } else {
            offset = stepCode + 13;
            str = nextStr;
        }
        if (Integer.parseInt(str) != 0) {
            offset += 6;
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(3, ""), credentials.getPassword());
            offset += 7;
        }
        if (offset != 0) {
            intent.putExtra(IntKeyStringDecoder.decode(5, ""), deepParam);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * equalsIgnoreCase returns false for a null argument, so a missing parameter never matches.
     */
    public static boolean isSchemeMatch(String scheme) {
        return (Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(4, "")).equalsIgnoreCase(scheme);
    }

    /**
     * Hands the query parameter to PaypalPushProvisioningActivity as its only extra. An empty or
     * missing parameter returns false without starting anything.
     */
    private static boolean openPayPalProvisioning(Context context, Uri deepLinkUri) {
        String deepParam = deepLinkUri.getQueryParameter(XorStringDecoder.decode("", 144));
        if (TextUtils.isEmpty(deepParam)) return  false;
        Intent intent = new Intent(context, PaypalPushProvisioningActivity.class);
        if (Integer.parseInt("0") != 0) {
            intent = null;
        } else {
            intent.putExtra(XorStringDecoder.decode("", 61), deepParam);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * A null URI, or one whose parameter does not match, returns false. SchemeActivity clears the
     * stored deep-link state only when this returns true.
     */
    public static boolean handleDeepLink(Context context, Uri uri) {
        if (uri != null) {
            String schemeVal = uri.getQueryParameter(XorStringDecoder.decode("", 99));
            if (isSchemeMatch(schemeVal)) {
                if (isPayPalActivityOpen()) {
                    return openPayPalProvisioning(context, uri);
                }
                return openDigitalWallet(context, uri);
            }
        }
        return false;
    }
}
