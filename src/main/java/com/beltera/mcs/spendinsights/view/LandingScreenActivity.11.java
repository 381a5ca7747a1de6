package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.internal.CardAppSessionManager;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.adapter.SpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.controller.CardController;
import com.beltera.mcs.spendinsights.controller.SpendController;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.DeepLinkState;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.NavigationDrawerActivity;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import com.beltera.mcs.views.deeplink.DeepLinkRouter;
import java.util.Comparator;

public class LandingScreenActivity extends NavigationDrawerActivity implements View.OnClickListener,
        AppUpdateListener, ProgressCallback, ResultCallback, AdapterView.OnItemClickListener,
        MonthlyInsightCallback, CentroidRequestCallback, MerchantInsightCallback, CreditWellnessView,
        PendingApplicationsView, WorkflowCallback {
    private TextView headerText;
    private CardView primaryCardView;
    private CardView secondaryCardView;
    private TextView subHeaderText;
    private ListView primaryListView;
    private ListView secondaryListView;
    private GooglePayTokenHelper dataLoader;
    private DigitalWalletAdapter walletAdapter;

    private boolean dataLoaded2 = true;
    private boolean insightsSupported = false;
    private boolean graphLoaded = false;
    private boolean hasDcsJourney = false;
    protected boolean deferredLoad = false;
    private boolean deferredRefresh = false;
    private boolean fromHome = false;

    private SpendController spendController;
    private CardController cardController;

    private ShimmerFrameLayout shimmerLayout;
    private MySpendViewPager spendViewPager;
    private TextView dateText;

    private SpendInsightsPagerAdapter cardAdapter;


    @Override
    protected void onRestart() {
        super.onRestart();
        isActivityRestart = true;
        logger.logData(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(106, ""));

        if (!HttpHelper.getAuthToken(this).equalsIgnoreCase("")) {
            requestData();
        }

    }

    /**
     * Refreshes card data and handles pending card-app, push and deep-link navigation
     * whenever the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();


        logger.logData(IntKeyStringDecoder.decode(371, ""), IntKeyStringDecoder.decode(126, ""));

        if (cardController != null && !cardController.isRequestPending())
            cardController.fetch(102);

        if (hasDcsJourney && dataLoader != null) {
            dataLoader.refresh();
            j2(walletAdapter.getWallets());
        }


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(IntKeyStringDecoder.decode(61, ""))) {
            if (getIntent().getIntExtra(IntKeyStringDecoder.decode(6, ""), -1) == 1) {
                boolean isPasscodeNeeded = !getIntent().getBooleanExtra(IntKeyStringDecoder.decode(153, ""), false);
                if (OnDotAppUtils.isSdkMode()) {
                    CardAppSessionManager.getInstance().notifyOnStart();
                    sendExitCardAppCallback();
                } else {
                    navigateToLandingPage(getIntent().getBooleanExtra(IntKeyStringDecoder.decode(3, ""), false),
                            isPasscodeNeeded, getIntent().getStringExtra(IntKeyStringDecoder.decode(2989, "")),
                            getIntent().getStringExtra(IntKeyStringDecoder.decode(99, "")));
                }
            }
        } else if (getIntent().hasExtra(IntKeyStringDecoder.decode(3, "")) &&
                bundle.getInt(IntKeyStringDecoder.decode(22, "")) == 500) {

            PushNavHander.getSharedInstance(this).resetValues();

            PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);

            if (getIntent().hasExtra(IntKeyStringDecoder.decode(5, ""))
                    && getIntent().getStringExtra(IntKeyStringDecoder.decode(67, "")).length() > 0) {
                PushNavHander.getSharedInstance(this).setKey(getIntent().getStringExtra(IntKeyStringDecoder.decode(6, "")));
                if (getIntent().hasExtra(IntKeyStringDecoder.decode(3, ""))
                        && getIntent().getStringExtra(IntKeyStringDecoder.decode(-71, "")).length() > 0) {
                    PushNavHander.getSharedInstance(this).setId(
                            getIntent().getStringExtra(IntKeyStringDecoder.decode(187, "")));
                }
            }

            if (PushNavHander.getSharedInstance(this).isPasscodeScreenOpened()) {

                Intent passcodeIntent = new Intent(getApplicationContext(),
                        PasscodeActivity.class);
                passcodeIntent
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                passcodeIntent.putExtra(IntKeyStringDecoder.decode(531, ""), 0);
                getStartActivityForResultWrapper().launch(passcodeIntent, 1007, this);

            }
        } else if (DeepLinkState.getInstance().isHandled()) {
            DeepLinkState state = DeepLinkState.getInstance();
            DeepLinkRouter.handleDeepLink(this, state.getUri());
            DeepLinkState.getInstance().clear(this);
        } else if (PushNavHander.getSharedInstance(this).isLogoutWhileNavigating()) {
            PushNavHander.getSharedInstance(this).logoutWhileNavigating(false);
            PushNavHander.getSharedInstance(this).showPushPendingActivity(this);
            PushNavHander.getSharedInstance(this).resetValues();
        }

        CarouselController.getInstance().loadCards(LandingScreenActivity.this, null);
        if (DcsManager.getInstance().isCardIssuanceEnabled()) {
            getPendingDcsApplications(this, this);
        } else {
            updateApplyCardBanner();
        }
    }

    @Override
    public void onUpdateComplete(String result) {
        setProgressBarVisibility(0, 4, DrawableResources.refresh_icon, IntKeyStringDecoder.decode(5, ""));
        graphLoaded = hasStoredFlag();
        hasDcsJourney = isFlagEnabled();

        if (cardAdapter != null) {
            Fragment fragment = cardAdapter.getCachedFragment(0);
            if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                SpendCategoryFragment categoryFragment = (SpendCategoryFragment) fragment;
                categoryFragment.setInitialMode(deferredRefresh);
            }
        }

        if (!graphLoaded) {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            deferredLoad = false;
            dataLoaded2 = false;
        }
        mIconRight.setOnClickListener(this);
        if (result == null)
            return;

        try {
            if (result.equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {
                spendController.updateView(0);
            } else if (result.equalsIgnoreCase(IntKeyStringDecoder.decode(114, ""))) {
                spendController.updateView(1);
                insightsSupported = true;
                new Handler().postDelayed(() -> loadLandingData(), 500L);
            } else if (IntKeyStringDecoder.decode(104, "").equalsIgnoreCase(result)) {
                insightsSupported = false;
                fromHome = true;
                Fragment fragment = cardAdapter.getCachedFragment(0);
                if (spendViewPager.getCurrentItem() == 0 && fragment != null) {
                    ((SpendCategoryFragment) fragment).setShowAll(true);
                }
                if (graphLoaded) {
                    loadCards();
                }
            }
        } catch (NullPointerException npe) {
            logger.logError(IntKeyStringDecoder.decode(105, ""), npe.getMessage());
        }

        runOnUiThread(() -> refreshLayoutState());
    }

    public class DueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard first, OndotCard second) {
            try {
                return first.getPaymentDueDate() != null && second.getPaymentDueDate() != null
                        ? first.getPaymentDueDate().compareTo(second.getPaymentDueDate()) : 0;
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
                return 0;
            }
        }


        @Override
        public int compare(Object first, Object second) {
            try {
                return compareByDueDate((OndotCard) first, (OndotCard) second);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
                return 0;
            }
        }
    }
}
