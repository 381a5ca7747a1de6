/*
 * Asks the DcsCardIssuanceApi singleton whether a user has pending card applications and relays
 * the answer to a PendingApplicationsCallback. The userId goes to checkPendingApplications
 * unchanged. A success is cast to CheckPendingApplicationsResponse and handed to
 * onPendingApplicationsLoaded through a helper on the anonymous ResultCallback. A failure passes
 * its ErrorType and message to onPendingApplicationsError. The class holds no state, so each call
 * is independent here.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.PendingApplicationsCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;

public class PendingApplicationsInteractor {

    public void fetchPendingApplications(final Context context, String userId,
                                         final PendingApplicationsCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).checkPendingApplications(userId, new
                    ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects checkPendingApplications to deliver a
                        // CheckPendingApplicationsResponse. Any other object type fails before the
                        // callback is reached.
                        onPendingApplicationsReceived((CheckPendingApplicationsResponse) obj);
                    }catch (DcsServicesUtilsInteractor$NullPointerException ignore){}
                }

                // Called only from onSuccess. An exception of the caught type thrown by the
                // caller's callback is dropped here.
                public void onPendingApplicationsReceived(CheckPendingApplicationsResponse checkPendingApplicationsResponse) {
                    try {
                        callback.onPendingApplicationsLoaded(checkPendingApplicationsResponse);
                    }catch (DcsServicesUtilsInteractor$NullPointerException ignore){}
                }

                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        // ErrorType and message are forwarded as received, so the callback sees
                        // what the API reported.
                        callback.onPendingApplicationsError(errorType, message);
                    }catch (DcsServicesUtilsInteractor$NullPointerException ignore){}
                }
            });
        }catch (DcsServicesUtilsInteractor$NullPointerException ignore){}
    }
}
