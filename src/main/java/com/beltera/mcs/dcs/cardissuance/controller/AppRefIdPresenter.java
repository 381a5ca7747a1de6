/*
 * Requests an application reference id and turns the outcome into AppReferenceView calls.
 * requestAppReferenceId shows the loading state, then starts the fetch on an
 * ApplicationReferenceInteractor, passing this presenter as the callback. The reply therefore
 * arrives at onAppReferenceIdReceived or onAppReferenceRequestError. The activity handed to the
 * view and the interactor is the one stored by BasePresenter.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.ApplicationReferenceInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.AppReferenceIdCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AppReferenceIdResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.AppReferenceView;

public class AppRefIdPresenter extends BasePresenter implements AppReferenceIdCallback {

    private AppReferenceView view;
    private ApplicationReferenceInteractor interactor;

    public AppRefIdPresenter(Activity activity, AppReferenceView view) {
        super(activity);
        this.view = view;
        // One interactor is created per presenter and reused by every later requestAppReferenceId
        // call.
        this.interactor = new ApplicationReferenceInteractor();
    }

    public void requestAppReferenceId() {
        view.showLoading(activity);
        interactor.fetchApplicationReferenceId(activity,this);
    }

    @Override
    public void onAppReferenceRequestError(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.showError(activity,errorType,message,false);
    }

    @Override
    public void onAppReferenceIdReceived(AppReferenceIdResponse response) {
        try {
            // A null response, a null list and an empty list all take the else branch. Only a list
            // holding at least one entry reaches showAppReference.
            if(response!=null && response.getResponseDataList()!=null &&
                    !response.getResponseDataList().isEmpty()){
                view.showAppReference(response);
            }else {
                view.onSessionExpired();
            }
        }catch (ResumeMenuViewController$IOException ignore){}
    }
}
