/*
 * Gathers the inputs a card-issuance journey uses, all reported to a single
 * JourneyLocationCallback: the device location, the journey type for a customer risk type, an
 * application reference id, and the reply to a customer-details form submission. The location
 * comes from a LocationFetcher whose listener events are forwarded one for one. The other three go
 * through the DcsCardIssuanceApi singleton, and each casts the success object to the response type
 * it expects before handing it on. The class keeps no fields, so the caller chooses the order of
 * these calls.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;
import android.location.Location;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.JourneyLocationCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.push.actions.LocationFetcher;

import java.util.Map;

public class DcsFlowInteractor {

    /**
     * Only this method checks the callback for null. With a null callback the fetcher still runs
     * but its events are dropped, while the other three methods call the callback without a check.
     */
    public void fetchLocation(Context context, final JourneyLocationCallback callback) {
        try {
            // The fetcher is created and started in one expression and no reference to it is kept,
            // so nothing in this class can reach it again after start.
            new LocationFetcher(context, new LocationFetcher.LocationListener2() {
                @Override
                public void onLocationReceived(Location location) {
                    if(callback!=null){
                        callback.onLocationReceived(location);
                    }
                }
                @Override
                public void onComplete() {
                    if(callback!=null){
                        callback.onComplete();
                    }
                }
            }).start();
        }catch (DcsFlowInitializerInteractor$ParseException ignore){}
    }

    /**
     * customerRiskType is passed to getJourneyType as given. The reply is cast to
     * JourneyTypeResponse for onJourneyTypeLoaded, and errors go to onJourneyError.
     */
    public void fetchJourneyType(final Context context, String customerRiskType, final
    JourneyLocationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).getJourneyType(customerRiskType, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onJourneyTypeReceived((JourneyTypeResponse) obj);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }

                public void onJourneyTypeReceived(JourneyTypeResponse response) {
                    try {
                        callback.onJourneyTypeLoaded(response);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }

                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        callback.onJourneyError(errorType, message);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }
            });
        }catch (DcsFlowInitializerInteractor$ParseException ignore){}
    }

    /**
     * baseParams is a raw Map and is handed to requestAppReferenceId as it is.
     */
    public void fetchAppReferenceId(Context context,
                                    Map baseParams, final
                                    JourneyLocationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).requestAppReferenceId(baseParams, new
                    ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects requestAppReferenceId to deliver an
                        // AppReferenceIdResponse, which reaches onAppReferenceIdLoaded. Failures
                        // go to onAppReferenceError.
                        onAppReferenceIdReceived((AppReferenceIdResponse) obj);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }

                public void onAppReferenceIdReceived(AppReferenceIdResponse appReferenceIdResponse) {
                    try {
                        callback.onAppReferenceIdLoaded(appReferenceIdResponse);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }

                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        callback.onAppReferenceError(errorType,message);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }
            });
        }catch (DcsFlowInitializerInteractor$ParseException ignore){}
    }

    /**
     * The form parameters are built by DcsRequestUtils.getCustomerDetailsParams from the context
     * at call time, not supplied by the caller.
     */
    public void fetchBaseResponse(Context context, final JourneyLocationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).submitForm(
                    DcsRequestUtils.getCustomerDetailsParams(context), new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onBaseResponseReceived((BaseDcsResponse) obj);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }

                public void onBaseResponseReceived(BaseDcsResponse response) {
                    try {
                    callback.onBaseResponse(response);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                    // Submission failures are reported through onLocationError, so the callback's
                    // location error handler also receives errors from this form call.
                    callback.onLocationError(errorType,message);
                    }catch (DcsFlowInitializerInteractor$ParseException ignore){}
                }
            });
        }catch (DcsFlowInitializerInteractor$ParseException ignore){}
    }
}
