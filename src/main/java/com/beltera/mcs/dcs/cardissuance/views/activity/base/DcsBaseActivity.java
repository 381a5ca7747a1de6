/*
 * Abstract base of the card-application screens, implementing both view interfaces on top of
 * BaseActivity. It sets up the title bar, shows and hides the loading dialog, and shows errors and
 * messages in dialogs. It also runs the discard flow: a confirmation dialog, then
 * DiscardApplicationInteractor, then clearing the stored application reference and returning home.
 * It asks for the phone-state permissions and, when one is granted, reopens the card flow through
 * CardIssuanceManager.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.DiscardApplicationInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.BaseResponseCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsBaseView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;

/**
 * Base of the card-application screens: their title bar, the loading dialog while a journey
 * request runs, errors and messages, and discarding the application.
 */
public abstract class DcsBaseActivity extends BaseActivity implements DcsBaseView, DcsView {

    /** Whether the screen offers to discard the application (the title bar's right icon). */
    public enum DCS_DISCARD_POPUP {
        ENABLED,
        DISABLED,
        /** A plain message, no discard. */
        MESSAGE
    }

    static final int REQUEST_PHONE_STATE = 211;

    public void setHeaderTitle(String title, DCS_DISCARD_POPUP discardPopup) {
        // The right icon shows only for ENABLED; DISABLED and MESSAGE both hide it.
        setTitleBar(true, true, discardPopup == DCS_DISCARD_POPUP.ENABLED, title);
        if (discardPopup == DCS_DISCARD_POPUP.ENABLED) {
            // The popup gets no listener, so a confirm leads only to the discard and the move
            // home.
            mIconRight.setOnClickListener(v -> showDiscardPopup(null));
        }
    }

    public void setBackButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden icon takes no room in the bar.
        mIconLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackEnabled(boolean enabled) {
        setBackButtonVisible(enabled);
    }

    /** Title bar with the given title; each action, when given, answers a click on its icon. */
    public void setTitleBar(boolean showTitleBar, boolean showBack, String title,
                            View.OnClickListener backAction, View.OnClickListener rightAction) {
        // The right icon shows whenever a right action is given; a null back action keeps whatever
        // listener the left icon already has.
        setTitleBar(showTitleBar, showBack, rightAction != null, title);
        if (backAction != null) {
            mIconLeft.setOnClickListener(backAction);
        }
        if (rightAction != null) {
            mIconRight.setOnClickListener(rightAction);
        }
    }

    public void setTitleBarOption(boolean visible) {
        mIconRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The colour the theme gives the attribute. */
    public int loadColorFromAttribRes(int attr) {
        TypedValue value = new TypedValue();
        // Passing true resolves references through to the final value, whose data field holds the
        // colour for a colour attribute.
        getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** Asks whether to discard the application; on yes the server discards it and home shows. */
    public void showDiscardPopup(DismissListener listener) {
        askToDiscard(getString(StringResourceIds2.dcs_discard_application_msg), listener);
    }

    /** Declining to sign ends the application the same way. */
    public void showDeclineDialog(DismissListener listener) {
        askToDiscard(getString(StringResourceIds2.dcs_esignature_decline_question), listener);
    }

    /**
     * Both discard prompts share this dialog and differ only in the message; the positive button's
     * onStart starts the discard, while Cancel is given no callback here.
     */
    private void askToDiscard(String message, final DismissListener listener) {
        OnDotDialogUtils.showDialog(this, new DefaultCallbacks() {
            @Override
            public void onStart() {
                discardApplication(listener);
            }
        }, getString(StringResourceIds2.app_appName_value), message,
                getString(StringResourceIds2.dcs_discard_text), getString(StringResourceIds2.dcs_cancel_text), null);
    }

    private void discardApplication(final DismissListener listener) {
        // Shown before the request; both callbacks dismiss it, the error path through
        // showDcsError.
        showLoadingDialog(this);
        new DiscardApplicationInteractor().discardApplication(this, new BaseResponseCallback() {
            @Override
            public void onBaseResponse(BaseDcsResponse response) {
                dismissLoadingDialog();
                // Cleared only after the server answers, so a failed discard keeps the reference
                // and the user can try again.
                DcsManager.getInstance().saveApplicationReferenceId(DcsBaseActivity.this, null);
                // The listener runs before goHome, while this activity is still open.
                if (listener != null) {
                    listener.onDismiss();
                }
                goHome();
            }

            @Override
            public void onBaseError(ErrorType errorType, String message) {
                // On failure the screen stays; forceLogout is false, so confirming the error only
                // closes the dialog.
                showDcsError(DcsBaseActivity.this, errorType, message, false);
            }
        });
    }

    protected void goHome() {
        Intent home = OnDotAppUtils.getHomeIntent(this);
        // CLEAR_TOP brings an existing home activity to the top and closes the journey screens
        // above it; finish also closes this one.
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
    }

    public void showDcsPopup(String message, DCS_DISCARD_POPUP popup) {
        // DISABLED and MESSAGE both get a plain alert; only ENABLED asks to discard, with no
        // listener.
        if (popup != DCS_DISCARD_POPUP.ENABLED) {
            showMessage(message);
        } else {
            askToDiscard(message, null);
        }
    }

    // DcsBaseView

    @Override
    public void showLoading(Activity activity) {
        showDcsLoadingView(activity);
    }

    @Override
    public void showError(Activity activity, ErrorType errorType, String errorMessage, boolean allowCancel) {
        // Presenter errors always go through showDcsError with forceLogout false, so confirming
        // them never logs the user out.
        showDcsError(activity, errorType, errorMessage, false);
    }

    @Override
    public void showMessage(String message) {
        OnDotDialogUtils.showAlertDialog(this, getString(StringResourceIds2.app_appName_value), message);
    }

    /** A journey request has ended: the loading dialog goes. */
    @Override
    public void onSessionExpired() {
        dismissDcsLoadingView();
    }

    // DcsView

    @Override
    public void showDcsLoadingView(Activity activity) {
        showLoadingDialog(activity);
    }

    @Override
    public void dismissDcsLoadingView() {
        dismissLoadingDialog();
    }

    /** The error in a dialog: the server's message, or that the server is unreachable. */
    @Override
    public void showDcsError(Activity activity, ErrorType errorType, String body, final boolean forceLogout) {
        // The loading dialog is closed first so it does not stay up over the error.
        dismissLoadingDialog();
        // A null or empty body gives the server-unreachable text instead.
        String message = TextUtils.isEmpty(body) ? getString(StringResourceIds2.app_global_serverUnreachable_text) : body;
        OnDotDialogUtils.showAlertDialog(activity, getString(StringResourceIds2.dcs_error_dialog_title), message,
                new DefaultCallbacks() {
                    @Override
                    public void onStart() {
                        // Logout starts only after the user confirms the dialog, and only when
                        // forceLogout is set.
                        if (forceLogout) {
                            handleLogout(true, true, null, null);
                        }
                    }
                });
    }

    @Override
    public void showDcsToast(Activity activity, String toastMessage, boolean forceLogout) {
        dismissLoadingDialog();
        showToast(toastMessage, false);
        if (forceLogout) {
            // Unlike showDcsError, logout here starts right after the toast, with the toast text
            // passed on.
            handleLogout(true, true, null, toastMessage);
        }
    }

    @Override
    public void requestPhoneStatePermissions() {
        // Both permissions are asked in one request under code 211, which
        // onRequestPermissionsResult checks for.
        requestPermissionAccess(REQUEST_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS});
    }

    /** With the phone permission the application goes on; without it the journey stops here. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PHONE_STATE) {
            return;
        }
        // One granted permission is enough: READ_PHONE_STATE granted and READ_PHONE_NUMBERS denied
        // still reopens the flow. An empty result array, as Android gives for a cancelled request,
        // falls through to closing the loading dialog.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                // The return stops the loop, so the flow opens once even when both permissions are
                // granted.
                CardIssuanceManager.getInstance().openCardFlow(this, true);
                return;
            }
        }
        // With no permission granted only the loading dialog is closed; the journey goes no
        // further.
        dismissDcsLoadingView();
    }
}
