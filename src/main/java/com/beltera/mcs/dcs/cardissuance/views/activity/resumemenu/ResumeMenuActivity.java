package com.beltera.mcs.dcs.cardissuance.views.activity.resumemenu;

import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;

/**
 * Shown when the applicant has an application in progress: continue it where it stopped, or
 * discard it.
 */
public class ResumeMenuActivity extends DcsBaseActivity implements DismissListener {

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.dcs_activity_resume_menu, null);
        setMainContent(view);
        setHeaderTitle(getString(StringResourceIds2.dcs_complete_your_application_title_text),
                DCS_DISCARD_POPUP.DISABLED);
        findViewById(ViewIds.button_resume_application).setOnClickListener(v -> resumeApplication());
        findViewById(ViewIds.button_discard_application).setOnClickListener(v -> showDiscardPopup(this));
    }

    @Override
    public void requestData() {
    }

    /** Goes on at the step the application stopped at, or from its start if that is not known. */
    private void resumeApplication() {
        showDcsLoadingView(this);
        if (DcsManager.getInstance().getProcessType(this) == null) {
            CardIssuanceManager.getInstance().onJourneyConfirmed(this, this);
        } else {
            CardIssuanceManager.getInstance().onJourneyDeclined(this, this);
        }
    }

    @Override
    public void onDismiss() {
        dismissDcsLoadingView();
    }
}
