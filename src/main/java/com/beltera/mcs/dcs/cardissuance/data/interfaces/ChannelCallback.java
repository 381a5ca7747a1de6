/*
 * Receives tenure channel and update channel results; errors arrive through two methods,
 * onChannelError and onChannelFailure, which take the same ErrorType and message.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;

public interface ChannelCallback {
    void onChannelError(ErrorType error, String message);
    void onTenureChannelLoaded(TenureChannelResponse response);
    void onChannelFailure(ErrorType error, String message);
    void onUpdateChannelLoaded(UpdateChannelResponse response);
}
