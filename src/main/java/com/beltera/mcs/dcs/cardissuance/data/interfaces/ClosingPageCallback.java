/*
 * Receives the loaded closing page response, or an ErrorType with a message on error.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;

public interface ClosingPageCallback {
    void onClosingPageLoaded(ClosingPageResponse response);
    void onClosingPageError(ErrorType error, String message);
}
