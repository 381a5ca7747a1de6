/*
 * Receives an app reference id request's result: the parsed response, or an ErrorType with a
 * message.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;

public interface AppReferenceIdCallback {
    void onAppReferenceRequestError(ErrorType error, String message);
    void onAppReferenceIdReceived(AppReferenceIdResponse response);
}
