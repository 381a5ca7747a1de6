/*
 * Loads channel data for a tenure id and sends channel updates through DcsCardIssuanceApi,
 * relaying results to a ChannelCallback. Each success result is cast to the response type its call
 * expects, and errors are forwarded with the ErrorType and message the API supplied.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ChannelCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;

import java.util.Map;

public class TenureChannelInteractor {

    public void getTenureChannel(Context context, String tenureId, ChannelCallback callback) {
        DcsCardIssuanceApi.getInstance(context).getTenureChannel(tenureId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                TenureChannelResponse response = (TenureChannelResponse) result;
                callback.onTenureChannelLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                // A load failure goes to onChannelFailure, while an update failure below goes to
                // onChannelError, so a listener must implement both.
                callback.onChannelFailure(errorType, errorMessage);
            }
        });
    }

    /**
     * params is forwarded to updateChannel as given. The reply is cast to UpdateChannelResponse
     * and delivered through onUpdateChannelLoaded.
     */
    public void updateTenureChannel(Context context, Map<String, String> params, ChannelCallback callback) {
        DcsCardIssuanceApi.getInstance(context).updateChannel(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                UpdateChannelResponse response = (UpdateChannelResponse) result;
                callback.onUpdateChannelLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onChannelError(errorType, errorMessage);
            }
        });
    }
}
