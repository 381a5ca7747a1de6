/*
 * Singleton driving the card issuance journey: initialize wires a presenter and a JourneyNavigator
 * to one activity and loading view, and the presenter reports back through the JourneyTypeView
 * methods. onJourneySelected stores the chosen process type in DcsManager, then opens a screen,
 * ends the session, or starts a journey. The process type lives both in currentProcess and in
 * DcsManager.
 */
package com.beltera.mcs.dcs.cardissuance.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.beltera.mcs.dcs.cardissuance.controller.CardIssuanceFlowPresenter;
import com.beltera.mcs.dcs.cardissuance.controller.JourneyNavigator;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.JourneyTypeView;
import com.beltera.mcs.views.NavigationDrawerActivity;

import java.util.ArrayList;

public class CardIssuanceManager implements JourneyTypeView {

    /**
     * Created lazily by getInstance; fields persist until initialize replaces them.
     */
    private static CardIssuanceManager instance;

    private Context context;
    private Activity activity;
    private DcsView loadingView;
    private CardIssuanceFlowPresenter controller;
    private String currentProcess;
    /**
     * Holds the last non-null listener passed to onJourneyConfirmed or onJourneyDeclined.
     */
    private DismissListener flowCallback;
    private JourneyNavigator journeyNavigator;

    private CardIssuanceManager() {}

    /**
     * Does nothing while the activity's dialog is already showing.
     */
    private void showLoading() {
        if (!isLoadingShowing(activity)) {
            loadingView.showDcsLoadingView(activity);
        }
    }

    /**
     * Null for a null activity; otherwise the activity must be a NavigationDrawerActivity or the
     * cast throws ClassCastException.
     */
    private Dialog getLoadingDialog(Activity activity) {
        if (activity != null)
            return ((NavigationDrawerActivity) activity).getLoadingDialog();
        else
            return null;
    }

    /**
     * Synchronized so concurrent first calls create one instance; no other method locks.
     */
    public static synchronized CardIssuanceManager getInstance() {
        if (instance == null) instance = new CardIssuanceManager();
        return instance;
    }

    /**
     * Must run before the other instance methods, which use the controller, navigator and loading
     * view set here. The context must be an Activity. DcsManager is refreshed before the presenter
     * loads anything.
     */
    public void initialize(Context context, DcsView loadingView, boolean continueJourney) {
        this.context = context;
        this.activity = (Activity) context;
        this.loadingView = loadingView;
        this.controller = new CardIssuanceFlowPresenter(activity, loadingView, this);
        this.journeyNavigator = new JourneyNavigator(activity, loadingView, this);

        DcsManager.getInstance().refresh(context);

        if (continueJourney) {
            controller.loadInitialData(context);
        } else {
            controller.resumeOrStart(context);
        }
    }

    /**
     * A ParseException is swallowed, so the caller gets no failure signal.
     */
    public void openCardFlow(Context context, boolean force) {
        try {
            controller.loadPendingData(context, force);
        } catch(DcsJourneyFlowManager$ParseException e) {
        }
    }

    /**
     * Writes to DcsManager only; currentProcess is left unchanged.
     */
    public void navigateTo(String newProcess) {
        try {
            DcsManager.getInstance().setProcessType(context, newProcess);
        } catch(DcsJourneyFlowManager$ParseException e) {
        }
    }

    @Override
    public void showJourneyLoading(Activity activity) {
        try {
            this.activity = activity;
            navigateTo(getCurrentProcess());
        } catch (DcsJourneyFlowManager$ParseException e) {
        }
    }

    public void setCurrentProcess(String currentProcess) {
        try {
            this.currentProcess = currentProcess;
        } catch(DcsJourneyFlowManager$ParseException e) {
        }
    }

    /**
     * Reads DcsManager, not currentProcess; a ParseException yields null.
     */
    public JourneyType getJourneyType() {
        try {
            return JourneyType.fromString(DcsManager.getInstance().getProcessType(context));
        } catch (DcsJourneyFlowManager$ParseException e) {
            return null;
        }
    }

    public boolean isLoadingShowing(Activity activity) {
        Dialog dialog = getLoadingDialog(activity);
        return dialog != null && dialog.isShowing();
    }

    public String getCurrentProcess() {
        return currentProcess;
    }

    /**
     * Example: currentProcess equal to the INITIAL string with no flowCallback calls
     * dismissDcsLoadingView twice; with a flowCallback, onDismiss replaces the second call. The
     * activity's dialog is dismissed last, only if showing.
     */
    public void hideLoading() {
        try {
            if (getCurrentProcess() != null && getCurrentProcess().equals(JourneyType.INITIAL.getString())) {
                loadingView.dismissDcsLoadingView();
            }

            if (flowCallback != null) {
                flowCallback.onDismiss();
            } else {
                loadingView.dismissDcsLoadingView();
            }

            if (activity != null && isLoadingShowing(activity)) {
                ((NavigationDrawerActivity) activity).dismissLoadingDialog();
            }
        } catch(DcsJourneyFlowManager$ParseException e) {
        }
    }

    @Override
    public void onJourneyConfirmed(Activity activity, DismissListener flowCallback) {
        if (flowCallback != null) {
            this.flowCallback = flowCallback;
        }
        setCurrentProcess(JourneyType.INITIAL.getString());
        this.activity = activity;
        controller.loadJourneyType(activity, JourneyType.INITIAL);
    }

    @Override
    public void onJourneyDeclined(Activity activity, DismissListener flowCallback) {
        if (flowCallback != null) {
            this.flowCallback = flowCallback;
        }
        // Reloads the journey type for the process stored in DcsManager, not INITIAL.
        String currentProcess = DcsManager.getInstance().getProcessType(context);
        setCurrentProcess(currentProcess);
        this.activity = activity;
        controller.loadJourneyType(activity, getJourneyType());
    }

    @Override
    public void onJourneySelected(Activity activity, JourneyTypeResponse.Content content) {
        String processType = content.getProcessType();

        // Runs first, so DcsManager holds the new type in every branch below.
        navigateTo(processType);

        JourneyType journeyType = JourneyType.fromString(processType);

        boolean isLastProcess = content.isLastProcess();

        // Requires getContentIdList to return an ArrayList; the ids are used only in the last
        // branch.
        ArrayList<Integer> contentIdList = (ArrayList<Integer>) content.getContentIdList();

        // These eight screen types show loading, then open through the navigator.
        if (journeyType == JourneyType.PRODUCT_DETAILS) {
            showLoading();
            journeyNavigator.openProductDetails(activity);
        } else if (journeyType == JourneyType.USER_IDENTIFICATION) {
            showLoading();
            journeyNavigator.openUserIdentification(activity);
        } else if (journeyType == JourneyType.VERIFY_USER) {
            showLoading();
            journeyNavigator.openVerifyUser(activity);
        } else if (journeyType == JourneyType.DYNAMIC_FORM) {
            showLoading();
            journeyNavigator.openDynamicForm(activity);
        } else if (journeyType == JourneyType.TERMS)  {
            showLoading();
            journeyNavigator.openTerms(activity);
        } else if (journeyType == JourneyType.SIGNATURE) {
            showLoading();
            journeyNavigator.openSignature(activity);
        } else if (journeyType == JourneyType.TENURE_CHANNEL) {
            showLoading();
            journeyNavigator.openTenureChannel(activity);
        } else if (journeyType == JourneyType.INSTANT_CARD)  {
            showLoading();
            journeyNavigator.openInstantCard(activity);
        } else if (journeyType == JourneyType.COMPLETED) {
            if (flowCallback != null) {
                flowCallback.onDismiss();
            }
            com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyLauncher.resetSessionAndNavigate(activity, activity, DcsManager.getInstance().getJourneyData());
            DcsManager.getInstance().refresh(activity);
        } else {
            hideLoading();
            com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyLauncher.startJourney(context, activity, journeyType, contentIdList, isLastProcess);
        }
    }
}
