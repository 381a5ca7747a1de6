/*
 * Instant-card view contract that adds a boolean showLoading overload beside the base
 * showLoading(Activity), plus one card's info and a typed card-info error.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;

public interface InstantCardView extends DcsBaseView {
    void showLoading(boolean visible);
    void showCardInfo(InstantCardInfoResponse.ResponseDataList card);
    void onCardInfoError(ErrorType errorType, String message);
}
