/*
 * Receives instant card info when first loaded and again when updated; errors come through
 * separate error and failure methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;

public interface InstantCardInfoCallback {
    void onInstantCardInfoLoaded(InstantCardInfoResponse response);
    void onInstantCardError(ErrorType error, String message);
    void onInstantCardFailure(ErrorType error, String message);
    void onInstantCardInfoUpdated(InstantCardInfoResponse response);
}
