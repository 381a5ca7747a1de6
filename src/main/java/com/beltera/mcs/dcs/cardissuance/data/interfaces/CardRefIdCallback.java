package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;

/** Outcome of sending a wallet push-provisioning result. */
public interface CardRefIdCallback {
    void onSuccess(DcsResponse response);

    void onError(ErrorType errorType, String message);
}
