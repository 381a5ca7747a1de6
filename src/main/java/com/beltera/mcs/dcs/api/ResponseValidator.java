package com.beltera.mcs.dcs.api;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;

/** Whether a card-issuance answer reports success. */
public final class ResponseValidator {

    private ResponseValidator() {
    }

    /** True when the answer carries a status and that status is 0 (success). */
    public static boolean isValid(BaseDcsResponse response) {
        return response != null && response.getResponseStatus() != null
                && response.getResponseStatus().getStatusCode() == 0;
    }
}
