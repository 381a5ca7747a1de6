package com.google.android.gms.tapandpay;

import android.app.Activity;

/**
 * Stand-in for Google Pay's TapAndPay (play-services-tapandpay is not served: Google hands it to
 * card issuers only).
 */
public final class TapAndPay {
    private TapAndPay() {
    }

    public interface DataChangedListener {
        void onDataChanged();
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
