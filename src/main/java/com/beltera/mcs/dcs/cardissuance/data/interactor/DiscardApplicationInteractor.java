/*
 * Discards a card application with a single API request and reports the result to a
 * BaseResponseCallback. The caller supplies only a context and the callback. The success object is
 * cast to BaseDcsResponse for onBaseResponse, and failures reach onBaseError with the API's
 * ErrorType and message. No state is kept between calls.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.BaseResponseCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;

/**
 * Discarding is sent through submitParams, using the parameters from
 * DcsRequestUtils.getCardDetailsParams.
 */
public class DiscardApplicationInteractor {

    /**
     * The parameters are read from the context when the call is made, so they reflect whatever
     * DcsRequestUtils finds at that moment rather than anything passed in.
     */
    public void discardApplication(Context context,final BaseResponseCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).submitParams(DcsRequestUtils.getCardDetailsParams(context), new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects submitParams to deliver a BaseDcsResponse or a subtype.
                        onBaseResponseReceived((BaseDcsResponse) obj);
                    }catch (DiscardApplicationInteractor$ParseException ignore){}
                }
                public void onBaseResponseReceived(BaseDcsResponse response) {
                    try {
                    callback.onBaseResponse(response);
                    }catch (DiscardApplicationInteractor$ParseException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        // The error pair is forwarded untouched, so the callback decides how a
                        // failed discard is shown.
                        callback.onBaseError(errorType, message);
                    }catch (DiscardApplicationInteractor$ParseException ignore){}
                }
            });
        }catch (DiscardApplicationInteractor$ParseException ignore){}
    }
}
