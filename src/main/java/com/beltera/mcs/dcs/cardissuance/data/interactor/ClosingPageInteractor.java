/*
 * Loads the closing page for a product id through the DcsCardIssuanceApi singleton and relays the
 * result to a ClosingPageCallback. An anonymous ResultCallback casts the success object to
 * ClosingPageResponse and forwards it to onClosingPageLoaded. Failures are forwarded unchanged to
 * onClosingPageError. The class keeps no fields, so separate calls share nothing.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ClosingPageCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;

public class ClosingPageInteractor {

    public void fetchClosingPage(final Context context, int productId, final ClosingPageCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).getClosingPage(productId, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects getClosingPage to deliver a ClosingPageResponse. Any
                        // other object type fails here, before the caller's callback is reached.
                        onClosingPageReceived((ClosingPageResponse) obj);
                    }catch (ClosingPageInteractor$NullPointerException ignore){}
                }

                // Called from onSuccess to hand the typed response to the caller's callback. Any
                // exception of the caught type ends delivery silently.
                public void onClosingPageReceived(ClosingPageResponse response) {
                    try {
                        callback.onClosingPageLoaded(response);
                    }catch (ClosingPageInteractor$NullPointerException ignore){}
                }

                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        // ErrorType and message pass through untouched, so the caller sees exactly
                        // what the API reported.
                        callback.onClosingPageError(errorType, message);
                    }catch (ClosingPageInteractor$NullPointerException ignore){}
                }
            });
        }catch (ClosingPageInteractor$NullPointerException ignore){}
    }
}
