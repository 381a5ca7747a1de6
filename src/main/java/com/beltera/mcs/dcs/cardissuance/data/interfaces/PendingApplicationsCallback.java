/*
 * Receives the pending applications check response, or an ErrorType with a message on error.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;

public interface PendingApplicationsCallback {
    void onPendingApplicationsLoaded(CheckPendingApplicationsResponse response);
    void onPendingApplicationsError(ErrorType error, String message);
}
