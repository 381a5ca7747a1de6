/*
 * Receives loaded identification data and the result of submitting identity; errors come through
 * separate error and failure methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;

public interface UserIdentityCallback {
    void onIdentityError(ErrorType error, String message);
    void onIdentificationLoaded(UserIdentificationResponse response);
    void onIdentityFailure(ErrorType error, String message);
    void onIdentitySubmitted(UserIdentitySubmitResponse response);
}
