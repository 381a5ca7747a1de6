/*
 * Journey-type view contract, separate from DcsBaseView: show loading, react to a chosen journey
 * content, and handle confirm or decline, where each of those two takes a DismissListener.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import android.app.Activity;

import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;

/**
 * View interface for the Journey Type module
 */
public interface JourneyTypeView {
    void showJourneyLoading(Activity activity);

    void onJourneySelected(Activity activity, JourneyTypeResponse.Content content);

    void onJourneyConfirmed(Activity activity, DismissListener dismissListener);

    void onJourneyDeclined(Activity activity, DismissListener dismissListener);
}
