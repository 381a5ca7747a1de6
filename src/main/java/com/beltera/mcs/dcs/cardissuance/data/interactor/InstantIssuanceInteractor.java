/*
 * Reads and updates instant card information through DcsCardIssuanceApi, passing the caller's
 * parameter map straight through and relaying results to an InstantCardInfoCallback. Reads and
 * updates use distinct callback methods for both success and error, so a listener can tell which
 * request finished.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.InstantCardInfoCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;

import java.util.Map;

public class InstantIssuanceInteractor {

    /**
     * params is handed to requestInstantCardInfo untouched; building its keys is the caller's
     * responsibility.
     */
    public void getInstantCardInfo(Context context, Map<String, String> params, InstantCardInfoCallback callback) {
        DcsCardIssuanceApi.getInstance(context).requestInstantCardInfo(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                InstantCardInfoResponse response = (InstantCardInfoResponse) result;
                callback.onInstantCardInfoLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                // Read failures go to onInstantCardError, while update failures below go to
                // onInstantCardFailure.
                callback.onInstantCardError(errorType, errorMessage);
            }
        });
    }

    public void updateInstantCardInfo(Context context, Map<String, String> params, InstantCardInfoCallback callback) {
        // The update calls the API's fetchInstantCardInfo (PUT), while the read above calls
        // requestInstantCardInfo (POST). Both results are cast to InstantCardInfoResponse.
        DcsCardIssuanceApi.getInstance(context).fetchInstantCardInfo(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                InstantCardInfoResponse response = (InstantCardInfoResponse) result;
                // Delivered through onInstantCardInfoUpdated rather than onInstantCardInfoLoaded,
                // so listeners can tell an updated card apart from an initial load.
                callback.onInstantCardInfoUpdated(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onInstantCardFailure(errorType, errorMessage);
            }
        });
    }
}
