package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.BatchActionController;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.controller.CardController;
import com.beltera.mcs.spendinsights.controller.SpendController;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LandingScreenActivity extends BaseActivity implements View.OnClickListener,AppUpdateListener, ProgressCallback, ResultCallback,
		AdapterView.OnItemClickListener, MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private ArrayList<String> messages;
    private ShimmerFrameLayout shimmerLayout;
    private FrameLayout headerLayout;
    private MySpendActivity.SpendChangeListener mySpendCallback;
    ArrayList<SummaryListAdapter.SummaryItem> cardItems;
    private TextView statusText;
    private BroadcastReceiver broadcastReceiver;
	private ArrayList<OndotTransaction> transactions;
    private SpendController spendController;
    private long lastRefreshTime = 0;
    private boolean fromNotification = false;
    private boolean isFirstLaunch = false;
    private boolean cardsLoaded = false;
    private boolean fromPushNotification = false;
    private boolean fromPushAction = false;
    private boolean graphLoaded = false;
    private boolean hasDcsJourney = false;
    protected boolean deferredLoad = false;
    private boolean deferredRefresh = false;

    public class DueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard card1, OndotCard card2) {
            try {
                if (card1.getPaymentDueDate() != null && card2.getPaymentDueDate() != null) {
                    return card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
                }
            } catch(ArrayOutOfBoundsException uue) {

            }
            return 0;
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            try {
                return compareByDueDate((OndotCard) lhs, (OndotCard) rhs);
            } catch (ArrayOutOfBoundsException e) {

            }
            return 0;
        }

    }

    public void showItemDialogs(List<String> listItems, String category) {
        for (int i = 0; i < listItems.size(); i ++) {
            OnDotDialogUtils.showAlertDialog(this, getString(StringResourceIds2.app_appName_value), listItems.get(i),
                    new RemoveItemTask(this, listItems, i, category));
        }
    }

    public void navigateToLandingPage(boolean forceReload, boolean logoutRequired, String trigger, String triggerFilter) {
        if (this.controller == null) {
            this.controller = new BatchActionController(this, this);
        }

        if (!(HttpHelper.getSessionToken(this).equalsIgnoreCase("")) && logoutRequired) {
            this.controller.handleAction(IntKeyStringDecoder.decode(1479, ""), null);
        }

        MCSUserModel user = MCSUserModel.getSharedInstance(this);
        user.resetValues();
        clearAppCaches();

        Intent intent = new Intent(this, LandingPageActivity.class);

        intent.putExtra(IntKeyStringDecoder.decode(731, ""), BaseActivity.appIsCompanionAppEnabled);
        intent.putExtra(IntKeyStringDecoder.decode(-60, ""), 404);
        intent.putExtra(IntKeyStringDecoder.decode(4, ""), forceReload);

        if (trigger != null) {
            intent.putExtra(IntKeyStringDecoder.decode(3, ""), trigger);
        }
        if (triggerFilter != null) {
            intent.putExtra(IntKeyStringDecoder.decode(5, ""), triggerFilter);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        try {
            showLoadingDialog(this);
        } catch (ArrayOutOfBoundsException e) {
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
	 *  Builds the user interface
	 */
	@Override
	public void buildUserInterface() {

        setMainContent(((LayoutInflater) getSystemService(XorStringDecoder.decode("", -46))).inflate(LayoutRes.activity_landing_screen, null));
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromNotification = getIntent().getExtras().getBoolean(XorStringDecoder.decode("", -6), false);
        }

        headerLayout = (FrameLayout) findViewById(ViewIds.landing_screen_nested_scroll);

        if (getIntent().getBooleanExtra(XorStringDecoder.decode("", 1005 / 169), false)) {
            isFirstLaunch = true;

            cardsLoaded = true;

        }

        if (getIntent().getBooleanExtra(XorStringDecoder.decode("", 102), false)) {

            fromPushNotification = true;

            // Counts how often the screen was opened this way for the current subscriber
            SharedPreferences pref = getSharedPreferences(XorStringDecoder.decode("", -10), Context.MODE_PRIVATE);
            int id = pref.getInt(XorStringDecoder.decode("", 25) + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), 0);
            pref.edit().putInt( (new StringBuilder()).append( XorStringDecoder.decode("", 0x17 * 29) ).append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()).toString(), id + 1).apply();

        }

        if (getIntent().getBooleanExtra(XorStringDecoder.decode("", 282 / 54), false)) {
            fromPushAction = true;
        }

        headerLayout.setOnTouchListener((view, event) -> shouldInterceptTouch(view, event));

        shimmerLayout = (ShimmerFrameLayout) findViewById(ViewIds.spend_insight_shimmer_container);
        setTitleBar(true, true, false, getString(StringResourceIds2.app_appName_value));
        hasDcsJourney = isFlagEnabled();

        setupViews();

        if (fromPushNotification) {
            deferredLoad = true;
            deferredRefresh = true;
            finishLoadingView();
        }

        bindViews();

        if (!graphLoaded) {
            shimmerLayout.findViewById(ViewIds.spend_graph_shimmer_container).setVisibility(View.GONE);
        }

    }

    @Override
    public void onNoPendingApplications() {
        updateApplyCardBanner();
    }

    public void setMySpendCallback(MySpendActivity.SpendChangeListener callback) {
        try {
            mySpendCallback = callback;
        } catch (ArrayOutOfBoundsException e) {

        }
    }

    @Override
    public void showPendingApplication(CheckPendingApplicationsResponse.PendingApplicationInfo info) {
        updateApplyCardBanner();
    }

    @Override
    public void onProgress(int requestType, Object obj, int progress, String message) {
        if (requestType == 102) {
            try {
                ArrayList<OndotTransaction> list = (ArrayList<OndotTransaction>) obj;
                transactions = list;

                if (list != null && !list.isEmpty()) {
                    statusText.setVisibility(View.VISIBLE);
                    new Handler().post(() -> bindTransactionList());
                } else {
                    statusText.setVisibility(View.GONE);
                }
            } catch (ArrayOutOfBoundsException e) {
            }
        }

    }

    @Override
    public void onBackPressed() {

        try {
            super.onBackPressed();
            MCSApplicationInstance.setAppActive(false);
        } catch (ArrayOutOfBoundsException e) {
            // do nothing.
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.image_main_top_bar_right_button) {
            isActivityRestart = false;

            loadAccountsFromServer();
        } else if (view.getId() == ViewIds.dcs_journey_layout){
          startDcsJourney();
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logger.debug(XorStringDecoder.decode("", 259), XorStringDecoder.decode("", 5));
        messages = new ArrayList<>();

        if (getIntent().getIntExtra(XorStringDecoder.decode("", 118 + 88), -1) != 1) {
            CardController cardController = new CardController();
            cardController.requestTransactions(102, this, this);
            spendController = new SpendController();
            spendController.start(this);
        }

        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        LandingScreenActivity.this.loadAccountsFromServer();
                    } catch (ArrayOutOfBoundsException e) {
                    }
                }
            };
            registerReceiver(broadcastReceiver, new IntentFilter(XorStringDecoder.decode("", -5)));
        }

        if (PushActionHandler.getSharedInstance().isNavigatingViaPush() && (fromPushNotification || fromPushAction)) {
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }
    }
}
