/*
 * Receives a device Location, an app reference id, a journey type and a plain base response, with
 * location, journey and app reference errors each reported through a separate method. onComplete
 * takes no arguments and carries no data.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import android.location.Location;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;

public interface JourneyLocationCallback {
    void onComplete();
    void onLocationError(ErrorType error, String message);
    void onJourneyError(ErrorType error, String message);
    void onLocationReceived(Location location);
    void onAppReferenceError(ErrorType error, String message);
    void onAppReferenceIdLoaded(AppReferenceIdResponse response);
    void onBaseResponse(BaseDcsResponse response);
    void onJourneyTypeLoaded(JourneyTypeResponse response);
}
