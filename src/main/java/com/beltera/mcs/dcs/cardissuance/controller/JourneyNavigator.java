/*
 * Each public open method hands one JourneyType to open, which reads the content ids and the
 * last-process flag from the DcsManager singleton at call time. The journey data must therefore
 * already be stored there before a screen is opened. The tenure channel step works differently: it
 * first fetches the channel list and only then starts VerificationChannelSelectionActivity. On
 * every path the manager's loading view is hidden, including on failure.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;
import android.content.Intent;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TenureChannelInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ChannelCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.manager.JourneyType;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyLauncher;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.VerificationChannelSelectionActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsView;

import java.util.ArrayList;

/**
 * Opens the screen of the journey step the server named, with the content of that step
 * (DcsManager.getJourneyData), and takes the loading view down once the screen is on its way.
 */
public class JourneyNavigator {
    private final Activity activity;
    private final DcsView loadingView;
    private final CardIssuanceManager manager;

    public JourneyNavigator(Activity activity, DcsView loadingView, CardIssuanceManager manager) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.manager = manager;
    }

    /**
     * Copies the ids into a new list, or returns an empty list when there is no journey data or no
     * id list, so callers never get null.
     */
    private ArrayList<Integer> contentIds() {
        JourneyTypeResponse.Content data = DcsManager.getInstance().getJourneyData();
        return data == null || data.getContentIdList() == null ? new ArrayList<>()
                : new ArrayList<>(data.getContentIdList());
    }

    /**
     * With no journey data this counts as not being the last process.
     */
    private boolean isLastProcess() {
        JourneyTypeResponse.Content data = DcsManager.getInstance().getJourneyData();
        return data != null && data.isLastProcess();
    }

    /** Steps whose screens this app has open them; for the others the journey stops here. */
    private void open(Activity from, JourneyType type) {
        // from is passed as both of the first two arguments. Loading is hidden only after the
        // launcher has been asked to start the screen.
        JourneyLauncher.startJourney(from, from, type, contentIds(), isLastProcess());
        manager.hideLoading();
    }

    public void openTerms(Activity from) {
        open(from, JourneyType.TERMS);
    }

    public void openSignature(Activity from) {
        open(from, JourneyType.SIGNATURE);
    }

    public void openVerifyUser(Activity from) {
        open(from, JourneyType.VERIFY_USER);
    }

    public void openProductDetails(Activity from) {
        open(from, JourneyType.PRODUCT_DETAILS);
    }

    public void openUserIdentification(Activity from) {
        open(from, JourneyType.USER_IDENTIFICATION);
    }

    public void openDynamicForm(Activity from) {
        open(from, JourneyType.DYNAMIC_FORM);
    }

    public void openInstantCard(Activity from) {
        open(from, JourneyType.INSTANT_CARD);
    }

    /** Loads the channels of the step's first content id, then the channel choice with them. */
    public void openTenureChannel(final Activity from) {
        ArrayList<Integer> ids = contentIds();
        // Only the first id is used: ids [7, 9] give "7", and an empty list sends an empty string
        // as the id.
        String tenureId = ids.isEmpty() ? "" : String.valueOf(ids.get(0));
        new TenureChannelInteractor().getTenureChannel(from, tenureId, new ChannelCallback() {
            @Override
            public void onTenureChannelLoaded(TenureChannelResponse response) {
                // Loading is hidden before the screen starts, whatever the answer holds.
                manager.hideLoading();
                Intent intent = new Intent(from, VerificationChannelSelectionActivity.class);
                // A null answer or a null list still opens the screen, with an empty list as the
                // extra.
                intent.putExtra(XorStringDecoder.decode("", 5 * 57), response == null
                        || response.getResponseDataList() == null ? new ArrayList<>()
                        : new ArrayList<>(response.getResponseDataList()));
                from.startActivity(intent);
            }

            @Override
            public void onChannelFailure(ErrorType errorType, String message) {
                manager.hideLoading();
                // The failure is shown through the loading view, with false as the last argument.
                loadingView.showDcsError(from, errorType, message, false);
            }

            @Override
            public void onChannelError(ErrorType errorType, String message) {
                // Errors share the failure path, so both hide loading and show the same error.
                onChannelFailure(errorType, message);
            }

            // Update-channel answers are not expected from this request and are ignored.
            @Override
            public void onUpdateChannelLoaded(UpdateChannelResponse response) {
            }
        });
    }
}
