package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;

/**
 * Base View Interface
 * Defines common contracts shared by the DCS views
 */
public interface DcsBaseView {
    void showLoading(Activity activity);

    void showError(Activity activity, ErrorType errorType, String errorMessage, boolean allowCancel);

    void showMessage(String message);

    void onSessionExpired();
}
