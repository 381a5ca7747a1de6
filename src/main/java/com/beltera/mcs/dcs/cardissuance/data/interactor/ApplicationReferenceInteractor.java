/*
 * Builds a request map of installation, customer, device, version and subscriber values, asks
 * DcsCardIssuanceApi for an application reference id, and reports the outcome to an
 * AppReferenceIdCallback. On success, the first entry of the response data list supplies the id. A
 * non-empty id is saved through DcsManager before the callback hears of success, so code reacting
 * to onAppReferenceIdReceived can rely on the id already being stored. An empty or missing id and
 * any transport error both end in onAppReferenceRequestError.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.AppReferenceIdCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.InstallationId;

import java.util.HashMap;

public class ApplicationReferenceInteractor {

    public void fetchApplicationReferenceId(Context context, AppReferenceIdCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        if (Integer.parseInt("0") == 0) {
            // Each key is produced at run time by IntKeyStringDecoder from an int and an encoded
            // string. The values come from the installation UUID and stored preferences.
            // Integer.parseInt("0") is zero, so every guarded put below runs.
            map.put(IntKeyStringDecoder.decode(1927, "cm\u007fchiX`fadwZp"), new InstallationId(context).getUuid().toString());
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            map.put(IntKeyStringDecoder.decode(6, "lh}{dnu]af~e[w"), DcsPreference.getStoredCustomerId(context));
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            map.put(IntKeyStringDecoder.decode(57, "xjkHruz."), DcsPreference.getStoredDeviceToken(context));
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            map.put(IntKeyStringDecoder.decode(169, "oc_cfka"), DcsPreference.getStoredAppVersion(context));
        }
        if (Integer.parseInt("0") != 0) {
        } else {
            map.put(IntKeyStringDecoder.decode(3, "ekwebFl}"), String.valueOf(true));
        }
        // This put has no guard, so the subscriber credentials entry is added on every call,
        // whatever its value.
        map.put(IntKeyStringDecoder.decode(4, "wpdtk{cii\u007fGk"), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
        (Integer.parseInt("0") != 0 ? null : DcsCardIssuanceApi.getInstance(context)).requestAppReferenceId(map, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                AppReferenceIdResponse response = (AppReferenceIdResponse) result;
                String applicationReferenceId = null;
                // Guards against a null response, a null list and an empty list; in each of these
                // cases the id stays null.
                if (response != null && response.getResponseDataList() != null && !response.getResponseDataList().isEmpty()) {
                    // Only the first list entry is read; any further entries are ignored.
                    applicationReferenceId = ((AppReferenceIdResponse.Content) response.getResponseDataList().get(0)).getApplicationReferenceId();
                }

                // TextUtils.isEmpty treats both null and "" as missing. A response with an empty
                // id string is therefore reported as UNKNOWN_ERROR, with whatever message
                // ResponseMessages.extractUserMessage pulls from the response.
                if (TextUtils.isEmpty(applicationReferenceId)) {
                    String errorMessage = ResponseMessages.extractUserMessage(response);
                    callback.onAppReferenceRequestError(ErrorType.UNKNOWN_ERROR, errorMessage);
                } else {
                    // Save the application reference ID
                    DcsManager.getInstance().saveApplicationReferenceId(context, applicationReferenceId);
                    // Notify callback of success
                    callback.onAppReferenceIdReceived(response);
                }
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                // API errors pass through with their original ErrorType and message.
                callback.onAppReferenceRequestError(errorType, errorMessage);
            }
        });
    }
}
