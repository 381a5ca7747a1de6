/*
 * Drives the start of the card issuance flow and receives every DcsFlowInteractor callback for it.
 * loadInitialData shows the loading view and requests the location. onLocationReceived stores it
 * on DcsManager and calls resumeOrStart. That method checks a permission straight away when
 * DcsManager has a pending session; otherwise it first fetches a base response, whose callback
 * marks data loaded and then runs the same check. A granted permission leads to the app reference
 * request, whose result confirms a new journey, opens ResumeMenuActivity or shows a server
 * message. The activity field is shared by all callbacks, and loadJourneyType can replace it.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.cardissuance.data.interactor.DcsFlowInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.JourneyLocationCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.manager.JourneyType;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.dcs.cardissuance.views.activity.resumemenu.ResumeMenuActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.JourneyTypeView;
import com.beltera.mcs.views.BaseActivity;

import java.util.List;

public class CardIssuanceFlowPresenter implements JourneyLocationCallback {

    private DcsFlowInteractor interactor;
    /**
     * Used for string lookup, the loading dialog, error display and starting activities in every
     * callback; loadJourneyType overwrites it, so later callbacks act on whichever activity was
     * passed last.
     */
    private Activity activity;
    private DcsView view;
    private JourneyTypeView journeyView;

    public CardIssuanceFlowPresenter(Activity activity, DcsView view, JourneyTypeView journeyView){
        this.activity = activity;
        this.view = view;
        this.journeyView = journeyView;
        this.interactor = new DcsFlowInteractor();
    }

    /**
     * Returns null for a null activity; any non-null activity must be a BaseActivity, or the cast
     * throws ClassCastException.
     */
    private Dialog findLoadingDialog(Activity activity){
        BaseActivity baseActivity;
        if (activity != null) {
            baseActivity = (BaseActivity) activity;
            return baseActivity.getLoadingDialog();
        }
        return null;
    }

    /**
     * Picks one of two permission names by platform level: Android 11 (API 30, R) and above gets
     * the first, anything older the second.
     */
    private void checkPhonePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermission(context, XorStringDecoder.decode("dhczfco\"}k}}xa`}zx9J\\[_CMVPND]MQHDBZZ", 5));
        } else {
            requestPermission(context, XorStringDecoder.decode("gil{ebh#~jb|{`g|yy6K_ZXBNWOOG\\WQGSM", 6));
        }
    }

    /**
     * A missing permission hands control to the view to request it. A granted one goes straight on
     * to loadPendingData with isResume true, which is the only resume path from a permission
     * check.
     */
    private void requestPermission(Context context, String permission) {
        try {
            int locationPermission = ContextCompat.checkSelfPermission(context, permission);
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                view.requestPhoneStatePermissions();
            } else {
                loadPendingData(context, true);
            }
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * For ErrorType.RESOURCE the message argument is ignored and the text comes from the resource
     * id. For example, a RESOURCE error reaching onLocationError shows
     * app_global_serverUnreachable_text, while a SERVER error shows its own message.
     */
    private void showError(ErrorType errorType, String message, int stringResId) {
        view.dismissDcsLoadingView();
        String errMsg =
                errorType == ErrorType.RESOURCE ? activity.getString(stringResId) : message;
        view.showDcsError(activity, errorType, errMsg, false);
    }

    /**
     * Entry point of the flow; the loading view shown here normally stays up through the location,
     * base response and app reference steps until a callback dismisses it.
     */
    public void loadInitialData(Context context){
        view.showDcsLoadingView(activity);
        interactor.fetchLocation(context, this);
    }

    public void resumeOrStart(Context context){
        if ( DcsManager.getInstance().hasPendingSession()) {
            checkPhonePermission(context);
        } else {
            // Skips showing the loading view again when the BaseActivity's loading dialog is
            // already visible, for example when this is re-entered from onLocationReceived or
            // onComplete.
            if(!isDialogShowing(activity))
                view.showDcsLoadingView(activity);
            interactor.fetchBaseResponse(context, this);
        }
    }

    /**
     * Returns false when the activity is null, when it has no loading dialog, or when that dialog
     * is hidden.
     */
    public boolean isDialogShowing(Activity activity) {
        try {
            Dialog dialog = findLoadingDialog(activity);
            if (dialog != null && dialog.isShowing()) {
                return true;
            }
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {

        }
        return false;
    }

    /**
     * Replaces the stored activity before the request, so onJourneyTypeLoaded and every later
     * callback use this one.
     */
    public void loadJourneyType(Activity activity, JourneyType journeyType) {
        this.activity = activity;
        String type = journeyType.getString();
        interactor.fetchJourneyType(this.activity, type, this);
    }

    /**
     * The context must be an Activity because it is cast for the dialog check, but the loading
     * view itself is shown on the stored activity field.
     */
    public void loadPendingData(Context context, boolean isResume) {
        if ( !isDialogShowing((Activity) context)) {
            view.showDcsLoadingView(activity);
        }
        interactor.fetchAppReferenceId(context, DcsRequestUtils.buildAppReferenceParams(context,isResume), this);
    }

    @Override
    public void onLocationReceived(Location location) {
        try {
            DcsManager.getInstance().setLocation(location);
            resumeOrStart(activity);
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onLocationError(ErrorType errorType, String message) {
        try {
            // Location errors and app reference errors both fall back to the same
            // server-unreachable text when the type is RESOURCE.
            showError(errorType, message,
                    StringResourceIds2.app_global_serverUnreachable_text);
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onAppReferenceError(ErrorType errorType, String message) {
        try {
            showError(errorType, message,
                    StringResourceIds2.app_global_serverUnreachable_text);
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onJourneyError(ErrorType errorType, String message) {
        // Unlike showError, this shows the message exactly as given, with no resource lookup even
        // for RESOURCE errors.
        view.dismissDcsLoadingView();
        view.showDcsError(activity, errorType, message, false);
    }

    @Override
    public void onAppReferenceIdLoaded(AppReferenceIdResponse response) {
        try {
            // flag is true only when the first entry has a non-empty reference id and is a new
            // application. A new application keeps the loading view and continues through
            // onJourneyConfirmed. A non-empty id that is not new opens the resume menu. An empty
            // id does nothing beyond dismissing the loading view. A null response or empty list
            // shows the extracted message, if there is one.
            boolean flag = false;
            if(response != null && response.getResponseDataList() != null
                    && !response.getResponseDataList().isEmpty()) {
                String referenceId = response.getResponseDataList().get(0).getApplicationReferenceId();
                flag = !TextUtils.isEmpty(referenceId) && response.getResponseDataList().get(0).isNewApplication();
                if(!TextUtils.isEmpty(referenceId)) {
                    DcsManager.getInstance().saveApplicationReference(activity, referenceId);
                    DcsManager.getInstance().setUserType(DcsManager.USER_TYPE.APPLICANT);
                    if(flag) {
                        journeyView.onJourneyConfirmed(activity, null);
                    } else {
                        Intent intent = new Intent(activity, ResumeMenuActivity.class);
                        activity.startActivity(intent);
                    }
                }
            } else {
                String msg = ResponseMessages.extractUserMessage(response);
                if (msg != null) {
                    view.showDcsError(activity, ErrorType.SERVER, msg, false);
                }
            }
            // The loading view is left up only on the new-application path, because the journey
            // continues from onJourneyConfirmed.
            if(!flag) {
                view.dismissDcsLoadingView();
            }
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onBaseResponse(BaseDcsResponse response) {
        try {
            // The response contents are not inspected: any base response marks data as loaded and
            // moves on to the permission check.
            DcsManager.getInstance().setDataLoaded(true);
            checkPhonePermission(activity);
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onComplete() {
        try {
            // Re-enters resumeOrStart, which branches again on whether DcsManager now reports a
            // pending session.
            resumeOrStart(activity);
        } catch (DcsFlowInitializeController$ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void onJourneyTypeLoaded(JourneyTypeResponse response) {
        // Only the first entry is used. Its resume expiry, exit menu settings and content (the
        // step's screen reads it) are stored on DcsManager before onJourneySelected is called.
        if(response !=  null && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()) {
            JourneyTypeResponse.Content content = response.getResponseDataList().get(0);
            DcsManager.getInstance().setResumeExpiryTime(content.getResumeExpiryTime());
            DcsManager.getInstance().setJourneyExitMenuEnabled(content.isJourneyExitMenuEnabled());
            DcsManager.getInstance().setJourneyExitMenuOptions(content.getJourneyExitMenuOptionList());
            DcsManager.getInstance().setJourneyData(content);
            journeyView.onJourneySelected(activity, content);
        } else {
            // On failure the loading indicator is hidden through CardIssuanceManager rather than
            // through the view, then the extracted message is shown as a SERVER error.
            CardIssuanceManager.getInstance().hideLoading();
            String msg = ResponseMessages.extractUserMessage(response);
            view.showDcsError(activity, ErrorType.SERVER, msg, false);
        }
    }

}
