/*
 * Receives a plain BaseDcsResponse, or an ErrorType with a message when the request fails.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;

public interface BaseResponseCallback {
    void onBaseError(ErrorType error, String message);
    void onBaseResponse(BaseDcsResponse response);
}
