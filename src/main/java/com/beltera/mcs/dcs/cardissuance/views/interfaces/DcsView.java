/*
 * Standalone view contract, not extending DcsBaseView, for showing and dismissing a loading view,
 * showing errors and toasts that carry a forceLogout flag, and requesting phone-state permissions.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;

/**
 * DcsView - loading, error, toast and permission callbacks
 */
public interface DcsView {
    void showDcsLoadingView(Activity activity);

    void dismissDcsLoadingView();

    void showDcsError(Activity activity, ErrorType errorType, String body, boolean forceLogout);

    void showDcsToast(Activity activity, String toastMessage, boolean forceLogout);

    void requestPhoneStatePermissions();
}
