package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.BatchActionController;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.controller.SimpleActionController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.adapter.SpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.controller.CardController;
import com.beltera.mcs.spendinsights.controller.SpendController;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.spendinsights.interfaces.ToggleCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.utils.ActivityResultHelper;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.views.AccountManagePreloadActivity;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.text.TextUtils;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.GooglePayActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.paymentpayoff.PaymentPortfolioActivity;
import android.os.Handler;
import android.view.MotionEvent;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.spendinsights.adapter.AccountCardItem;
import com.beltera.mcs.spendinsights.adapter.HeaderItem;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.NavigationDrawerActivity;
import java.util.Calendar;
import java.util.Collections;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.spendinsights.database.InsightsLoadTask;
import com.beltera.mcs.views.CardDetailActivity;
import android.content.SharedPreferences;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.utils.FeatureListStore;
import com.beltera.mcs.utils.JsonUtils;
import com.beltera.mcs.utils.PaymentDueUtils;
import com.beltera.mcs.views.TransactionActivity;
import java.io.IOException;
import java.util.Iterator;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.sdk.internal.CardAppSessionManager;
import com.beltera.mcs.utils.DeepLinkState;
import com.beltera.mcs.views.PasscodeActivity;
import com.beltera.mcs.views.deeplink.DeepLinkRouter;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;

public class LandingScreenActivity extends BaseActivity
        implements View.OnClickListener, AppUpdateListener,
        ProgressCallback, ResultCallback, AdapterView.OnItemClickListener, MonthlyInsightCallback,
        CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private RelativeLayout contentLayout;

    private BroadcastReceiver broadcastReceiver;
    SimpleActionController insightsController;

    private boolean isCardsExpanded = false;
    private boolean isFirstLaunch = false;
    private boolean isActivityRestart = false;
    private boolean fromNotification = false;

    private SpendInsightsPagerAdapter insightPagerAdapter;

    private SpendController spendController;
    private ArrayList<OndotTransaction> transactions;

    ArrayList<OndotCard> cards;
    ArrayList<OndotAccount> accounts;
    private String accountsCurrency = "";
    private boolean accountsLoaded;
    private boolean insightsLoaded;

    private boolean fromPushAction = false;
    private boolean clearNotifications = false;
    private boolean fromPushNotification = false;

    private String pendingCardName;
    private ArrayList<String> messages;

    private SpendInsightsPagerAdapter cardAdapter;
    ListAdapter accountAdapter;
    private TransactionListAdapter transactionAdapter;
    private DigitalWalletAdapter walletAdapter;
    private List<OndotCard> cardList;
    private CardController cardController;
    private ToggleCallback toggleCallback;
    private boolean animationEnabled = true;

    private GooglePayTokenHelper googlePayTokenHelper;

    private String cardNumber = "";
    private String cardAccountNumber;

    // ── Card/Account Summary Section views ────────────────────────────────
    private CardView listContainer;
    private CardView accountSection;
    private CardView cardSection;
    private ListView accountListView;
    private ListView summaryListView;
    private ListView cardListView;
    private ListView detailListView;
    private FrameLayout headerLayout;
    private TextView dateRangeText;

    private TextView accountSectionTitle;
    private TextView cardsEmptyLabel;
    private TextView firstCardHeader;

    ArrayList<SummaryListAdapter.SummaryItem> cardItems;
    ArrayList<SummaryListAdapter.SummaryItem> accountItems;

    private ShimmerFrameLayout shimmerLayout;
    private boolean isDataLoaded = false;
    private boolean cardsLoaded = false;
    private boolean dataLoaded = false;
    private boolean insightsSupported = false;
    private MySpendActivity.SpendChangeListener mySpendCallback;

    private MySpendViewPager spendViewPager;
    private TabLayout tabLayout;
    private TextView statusText;
    private TextView headerText;

    private View emptyStateView;
    private int retryCount = 0;
    private boolean featureNoticePending = true;
    private boolean isSyncing = false;
    private String emptyMessage = "";

    // ── Credit Wellness ──────────────────────────────────────────────────────
    CreditWellnessHelper creditWellness;
    private CardView creditWellnessCard;

    private long lastRefreshTime = 0L;
    protected boolean deferredLoad = false;
    private boolean deferredRefresh = false;
    private TextView dateText;
    private List<PerCardInsight> perCardInsights;
    private AggregatedInsights aggregatedInsights;
    private MySpendActivity.SpendChangeListener mySpendListener;
    private boolean graphLoaded = false;
    private boolean hasDcsJourney = false;
    private TextView headerTitle;
    private View carouselDivider;
    private final CarouselController carouselController = CarouselController.getInstance();

    /**
     * Requests the spend insights when a session token is available.
     */
    private void requestInsights() {

        if (HttpHelper.getSessionToken(this).equalsIgnoreCase("")) {
            return;
        }
        if (insightsController == null) {
            insightsController = new SimpleActionController(LandingScreenActivity.this,
                    LandingScreenActivity.this);
        }
        Map<String, Object> params = new HashMap<>();
        String selector = "";
        int flag = Integer.parseInt("0");
        String nextSelector = "";
        String encodedAction = null;
        int step;
        String stepSelector;
        if (flag != 0) {
            step = 14;
            stepSelector = "";
            params = null;
        } else {
            params.put(XorStringDecoder.decode("", 551),
                    XorStringDecoder.decode("", 83));
            stepSelector = "";
            step = 13;
        }
        int divisor = 0;
        if (step != 0) {
            params.put(XorStringDecoder.decode("", 212), 0);
            stepSelector = "";
            step = 0;
        } else {
            step += 6;
        }
        if (Integer.parseInt(stepSelector) != 0) {
            step += 12;
            nextSelector = stepSelector;
        } else {
            params.put(XorStringDecoder.decode("", 3), 0);
            step += 8;
        }
        if (step != 0) {
            params.put(XorStringDecoder.decode("", 4), 2);
            step = 0;
        } else {
            step += 5;
            selector = nextSelector;
        }
        SimpleActionController requestController;
        if (Integer.parseInt(selector) != 0) {
            step += 5;
            requestController = null;
        } else {
            requestController = insightsController;
            step += 11;
        }
        int dividend;
        if (step != 0) {
            dividend = 249;
            divisor = 67;
            encodedAction = "";
        } else {
            dividend = 256;
        }
        requestController.handleAction(XorStringDecoder.decode(encodedAction, dividend / divisor), params);
    }

    private void onInsightsTabClicked(View view) {
        try {

            int indexPage = 0;
            openSpendInsights(indexPage);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException be) {
        }
    }

    /* ── State Management Methods ─────────────────────────────────────────────────── */

    /**
     * Refreshes the spend link and the Credit Wellness card visibility.
     */
    private void refreshLayoutState() {
        try {
            boolean applyAlpha = true;
            setupSpendLink(applyAlpha);

            refreshCreditWellnessVisibility();
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
        }
    }

    private void refreshCreditWellnessVisibility() {
        if (CreditWellnessHelper.isEnabled(this)) {
            creditWellnessCard.setVisibility(View.VISIBLE);
        } else {
            creditWellnessCard.setVisibility(View.GONE);
        }
    }

    /**
     * Load account data from Accounts module.
     */
    private void loadAccountsFromServer() {
        String serialNumber = "";
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }
        RequestController requestController = controller;
        String action = IntKeyStringDecoder.decode(Integer.parseInt(serialNumber) != 0 ? 1 : 1887, serialNumber);
        requestController.handleAction(action, null);
    }

    private void resetTabSelection() {
        TabLayout layout = tabLayout;
        String selector = "";
        int flag = Integer.parseInt("0");
        boolean markCompleted = true;
        int step;
        float offset;
        String nextSelector;
        int initPage;
        boolean markCompletedDefault;
        if (flag != 0) {
            step = 15;
            offset = 1.0f;
            nextSelector = "";
            initPage = 1;
            markCompletedDefault = false;
        } else {
            offset = 0.0f;
            step = 14;
            nextSelector = "";
            markCompletedDefault = true;
            initPage = 0;
        }
        TabLayout targetLayout = null;
        LandingScreenActivity activity;
        if (step != 0) {
            layout.setScrollPosition(initPage, offset, markCompletedDefault);
            activity = this;
        } else {
            markCompleted = false;
            selector = nextSelector;
            activity = null;
        }
        if (Integer.parseInt(selector) == 0) {
            activity.isDataLoaded = markCompleted;
            targetLayout = tabLayout;
        }
        skipNextSpendOpen = targetLayout.getSelectedTabPosition() == 0;
        targetLayout.getTabAt(0).select();
    }

    private void launchAccountManage() {
        String signature = "";
        int flag = Integer.parseInt("0");
        ActivityResultHelper fallbackHelper = null;
        int step;
        String donorIntentSignature;
        Intent donorIntent;

        if (flag != 0) {
            step = 15;
            donorIntentSignature = "";
            donorIntent = null;
        } else {
            cardsLoaded = false;
            donorIntent = new Intent(getApplicationContext(),
                    AccountManagePreloadActivity.class);
            donorIntentSignature = "";
            step = 14;
        }

        if (step != 0) {
            donorIntent
                    .putExtra(XorStringDecoder.decode("", 48),
                            getIntent().getBooleanExtra(XorStringDecoder.decode("", 6), false));
        } else {
            donorIntent = null;
            signature = donorIntentSignature;
        }

        ActivityResultHelper donorSafe = Integer.parseInt(signature) == 0 ? getStartActivityForResultWrapper() : fallbackHelper;

        donorSafe.launch(donorIntent, 0, this);
        finish();
    }

    // ── My Spend Helper Methods ───────────────────────────────────────────

    private boolean isCurrentUserId(String value) {
        if (value == null) return false;
        try {
            return value.equals(DeviceInfoUtils.getDeviceIdentifier(this));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    /**
     * Sets the accessibility descriptions of the three spend tabs.
     */
    private void setupTabContentDescriptions() {
        HorizontalScrollView scrollView = tabLayout;
        String selector = "";
        int flag = Integer.parseInt("0");
        String nextSelector = "";
        int descriptionStep = 0;
        String whenDescription = null;
        int step;
        String stepSelector;
        ViewGroup tabStrip;
        if (flag != 0) {
            step = 8;
            stepSelector = "";
            tabStrip = null;
        } else {
            tabStrip = (ViewGroup) scrollView.getChildAt(0);
            stepSelector = "";
            step = 13;
        }
        View tabView;
        if (step != 0) {
            tabView = tabStrip.getChildAt(0);
            stepSelector = "";
            step = 0;
        } else {
            step += 12;
            tabView = null;
            tabStrip = null;
        }
        String whatDescription;
        if (Integer.parseInt(stepSelector) != 0) {
            step += 14;
            nextSelector = stepSelector;
            whatDescription = null;
        } else {
            whatDescription = getString(R.string.tab_land_spend_what_content_desc);
            step += 12;
        }
        if (step != 0) {
            tabView.setContentDescription(whatDescription);
            tabView = tabStrip.getChildAt(1);
        } else {
            descriptionStep = step + 9;
            selector = nextSelector;
        }
        if (Integer.parseInt(selector) != 0) {
            descriptionStep += 11;
        } else {
            whenDescription = getString(R.string.tab_land_spend_when_content_desc);
            descriptionStep += 5;
        }
        if (descriptionStep != 0) {
            tabView.setContentDescription(whenDescription);
            tabView = tabStrip.getChildAt(2);
        }
        tabView.setContentDescription(getString(R.string.tab_land_spend_where_content_desc));
    }

    /**
     * Requests the details of the given card and shows the loading dialog.
     */
    private void requestCardDetails(String cardId) {
        if (this.controller == null) {
            this.controller = new BatchActionController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        String selector = "";
        int flag = Integer.parseInt("0");
        String encodedAction = null;
        String nextSelector;
        int step;
        if (flag != 0) {
            step = 12;
            nextSelector = "";
            params = null;
        } else {
            params.put(IntKeyStringDecoder.decode(64, ""), cardId);
            step = 6;
            nextSelector = "";
        }
        RequestController requestController;
        if (step != 0) {
            requestController = this.controller;
            step = 0;
        } else {
            step += 5;
            selector = nextSelector;
            requestController = null;
        }
        int actionKey;
        if (Integer.parseInt(selector) != 0) {
            step += 4;
            actionKey = 1;
        } else {
            actionKey = 1295;
            step += 10;
        }
        requestController.handleAction(step != 0 ? IntKeyStringDecoder.decode(actionKey, "") : encodedAction, params);
        showLoadingDialog(this);
    }

    private void setMySpendLinkAlpha(float alpha) {
        try {
            View overlay = contentLayout.findViewById(R.id.my_spend_link);
            overlay.setAlpha(alpha);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
        }
    }

    private void onCarouselTileClick(View view, CarouselTiles tile, int position) {
        String name = tile.getName();
        int flag = Integer.parseInt("0");
        int fallbackKey = 1;
        if (name.equalsIgnoreCase(IntKeyStringDecoder.decode(flag != 0 ? 1 : 345, ""))) {
            startDcsJourney();
        } else if (tile.getName().equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? 2013 : fallbackKey, ""))) {
            final String cardId = carouselController.getCurrentCard().getcardId();
            requestCardDetails(cardId);
        }
    }

    private void updateListViewHeight(ListView listView, TextView emptyLabel) {
        String semantics = "";
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            // adapter not attached yet
            return;
        }

        // Toggle empty-state label visibility
        emptyLabel.setVisibility(View.GONE);

        if (adapter.getCount() == 0) {
            // Hide the empty ListView
            listView.setVisibility(View.GONE);
            // Only show "No Cards" for the card section
            if (listView.equals(cardListView)) {
                emptyLabel.setVisibility(View.VISIBLE);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
        }

        // Measure the items against the ListView's current width.
        int width = listView.getWidth();
        if (Integer.parseInt(semantics) == 0) {
            width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        }

        ViewGroup.LayoutParams params = null;
        View item = null;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            int itemHeight = 1;
            item = adapter.getView(i, item, listView);
            if (i == 0) {
                item.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(width, View.MeasureSpec.UNSPECIFIED);
            if (Integer.parseInt("0") != 0) {
                totalHeight = 1;
            } else {
                itemHeight = item.getMeasuredHeight();
            }
            totalHeight += itemHeight;
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (Integer.parseInt("0") == 0) {
            layoutParams.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
            params = layoutParams;
        }
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Builds the card label of a transaction from the stored card data and the
     * last four digits of the masked card number.
     */
    private void setTransactionCardLabel(OndotTransaction transaction) {
        String cardReferenceId = transaction.getCardReferenceId();
        String selector = "";
        int flag = Integer.parseInt("0");
        String nextSelector = "";
        String maskedFallback = null;
        int step;
        StringBuilder builder;
        String stepSelector;
        if (flag != 0) {
            stepSelector = "";
            step = 13;
            cardReferenceId = null;
            builder = null;
        } else {
            builder = new StringBuilder();
            step = 6;
            stepSelector = "";
        }
        int suffixStep = 15;
        int cursorStep = 0;
        String separator;
        int uriStep;
        if (step != 0) {
            builder.append(CardsProvider.CONTENT_URI_CARD);
            separator = "";
            stepSelector = "";
            uriStep = 0;
        } else {
            uriStep = step + 15;
            separator = null;
        }
        if (Integer.parseInt(stepSelector) != 0) {
            uriStep += 4;
        } else {
            builder.append(separator);
            builder.append(cardReferenceId);
            uriStep += 13;
            stepSelector = "";
        }
        Uri uri;
        if (uriStep != 0) {
            uri = Uri.parse(builder.toString());
            stepSelector = "";
            uriStep = 0;
        } else {
            uriStep += 10;
            uri = null;
        }
        String[] projection;
        String[] columns;
        if (Integer.parseInt(stepSelector) != 0) {
            uriStep += 10;
            projection = null;
            columns = null;
        } else {
            projection = new String[2];
            uriStep += 3;
            columns = projection;
            stepSelector = "";
        }
        int suffixStart = 1;
        int dividend;
        int firstIndex;
        int divisor;
        if (uriStep != 0) {
            dividend = 192;
            stepSelector = "";
            firstIndex = 0;
            divisor = 44;
            uriStep = 0;
        } else {
            uriStep += 4;
            firstIndex = 1;
            divisor = 0;
            dividend = 256;
        }
        String firstColumn;
        if (Integer.parseInt(stepSelector) != 0) {
            uriStep += 12;
            firstColumn = null;
        } else {
            firstColumn = IntKeyStringDecoder.decode(dividend / divisor, "");
            uriStep += 10;
            stepSelector = "";
        }
        int columnStep;
        if (uriStep != 0) {
            projection[firstIndex] = firstColumn;
            stepSelector = "";
            projection = columns;
            columnStep = 0;
        } else {
            columnStep = uriStep + 13;
        }
        int base;
        int offset;
        if (Integer.parseInt(stepSelector) != 0) {
            columnStep += 7;
            base = 0;
            offset = 0;
        } else {
            base = 16;
            offset = 108;
            columnStep += 15;
            stepSelector = "";
        }
        String secondColumn;
        if (columnStep != 0) {
            secondColumn = IntKeyStringDecoder.decode(base + offset, "");
            stepSelector = "";
            columnStep = 0;
        } else {
            columnStep += 7;
            secondColumn = null;
        }
        if (Integer.parseInt(stepSelector) != 0) {
            columnStep += 14;
            columns = null;
        } else {
            projection[1] = secondColumn;
            columnStep += 10;
            stepSelector = "";
        }
        Cursor cursor;
        if (columnStep != 0) {
            cursor = getContentResolver().query(uri, columns, null, null, null);
            stepSelector = "";
        } else {
            cursorStep = columnStep + 8;
            cursor = null;
        }
        if (Integer.parseInt(stepSelector) != 0) {
            cursorStep += 8;
            cursor = null;
        } else {
            cursorStep += 9;
        }
        Context applicationContext;
        int defaultGroupRes;
        if (cursorStep != 0) {
            applicationContext = getApplicationContext();
            defaultGroupRes = R.string.app_default_group_id;
        } else {
            applicationContext = null;
            defaultGroupRes = 1;
        }
        String groupId = applicationContext.getString(defaultGroupRes);
        String cardType = null;

        if (cursor != null) {
            while (cursor.moveToNext()) {
                cardType = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(247, "")));
                groupId = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(6, "")));
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        String cardNumberMask = transaction.getCrdNoMask();
        if (Integer.parseInt("0") != 0) {
            nextSelector = "";
        } else {
            suffixStart = transaction.getCrdNoMask().length();
            suffixStep = 12;
        }
        String maskForLength;
        if (suffixStep != 0) {
            suffixStart -= 4;
            maskForLength = transaction.getCrdNoMask();
        } else {
            selector = nextSelector;
            maskForLength = null;
        }
        String maskedSuffix = Integer.parseInt(selector) == 0
                ? cardNumberMask.substring(suffixStart, maskForLength.length()) : maskedFallback;
        String cardLabel = AssetStore.resolveAlternate(getApplicationContext(), cardType, groupId)
                + getString(R.string.app_card_number_prefix_text) + maskedSuffix;
        transaction.setCardTypeLabel(cardLabel);
    }
    private CardView cardView;
    private GooglePayTokenHelper dataLoader;
    private String selectedCardType;
    private ListView cardListView3;
    private String cardGroupId;
    private long timestamp = 0L;
    private String selectedCardNumber = "";
    private boolean insightsChecked = false;
    private final CarouselController cardCarousel = CarouselController.getInstance();


    /**
     * Opens the Google Pay screen for the given wallet card and logs the launch.
     */
    private void launchGooglePay(DigitalWalletModel wallet) {
        selectedCardType = wallet.getcardType();
        cardGroupId = wallet.getCardGroupId();
        selectedCardNumber = wallet.getCrdNo();

        Intent savedTokenIntent = new Intent(LandingScreenActivity.this, GooglePayActivity.class);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", -95),
                UserRegistrationActivity.RegistrationState.VERIFY_USER);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 3), wallet.getcardId());
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 1829), selectedCardNumber);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 79), selectedCardType);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 75), wallet.getcardUserName());
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 28), cardGroupId);
        savedTokenIntent.putExtra(XorStringDecoder.decode("", 20), wallet.getPno());

        getStartActivityForResultWrapper().launch(savedTokenIntent, 200,
                LandingScreenActivity.this);

        logger.logChunked(XorStringDecoder.decode("", 31),
                new StringBuilder().append(XorStringDecoder.decode("", 39 * 53))
                        .append(wallet.getcardId())
                        .append("")
                        .append(wallet.getCrdNo())
                        .append("")
                        .append(wallet.getcardType())
                        .append("")
                        .append(wallet.getcardUserName())
                        .append(" ")
                        .append(wallet.getCardGroupId())
                        .toString());
    }

    /**
     * Collects the transaction ids of all merchant type insights and requests their details.
     */
    private void requestMonthlyInsightTransactions(MonthlyInsight insight) {
        if (insight != null && insight.getInsights() != null) {
            ArrayList<Long> transactionIds = new ArrayList<>();
            if (insight.getMerchantTypeInsights() != null && !insight.getMerchantTypeInsights().isEmpty()) {
                for (MerchantTypeInsight merchantInsight : insight.getMerchantTypeInsights()) {
                    if (merchantInsight != null && merchantInsight.getInsights() != null) {
                        transactionIds.addAll(merchantInsight.getInsights().getTransactionIds());
                    }
                }
            }
            requestTransactionDetail(insight, transactionIds);
        }
    }

    private void onPaymentProfileResponse(Object response) {
        HashMap map = (HashMap) response;
        PaymentProfileModel.getInstance().parseResponseDataList(map);
        openPaymentPortfolio();
    }

    private void onWalletTokensLoaded(List tokens,
                                      boolean successful,
                                      Exception exception,
                                      List wallets) {
        try {
            applyWalletTokens(successful, exception, wallets, tokens);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    /**
     * Marks each wallet card as eligible for push provisioning based on its matching token
     * and refreshes the wallet list.
     */
    private void applyWalletTokens(boolean successful,
                                   Exception exception,
                                   List<WalletToken> tokens,
                                   List<DigitalWalletModel> wallets) {
        if (successful && tokens != null && wallets != null) {
            for (int tokenIndex = 0; tokenIndex < wallets.size(); tokenIndex++) {
                DigitalWalletModel wallet = wallets.get(tokenIndex);
                String cardNumber = wallet.getCrdNo();
                String lastFour = GooglePayTokenHelper.lastFourDigits(cardNumber);
                WalletToken matchingToken = GooglePayTokenHelper.takeTokenByLastFour(tokens, lastFour);
                // A card without a matching token can always be added
                boolean canAddCardToPush = matchingToken == null || matchingToken.getTokenState() == 1;
                if (!canAddCardToPush && matchingToken != null
                        && !matchingToken.isDefaultToken()
                        && TextUtils.equals(pendingCardName, matchingToken
                        .getIssuerTokenId())) {
                    dataLoader.launchTokenization(pendingCardName,
                            matchingToken.getTokenServiceProvider(),
                            LandingScreenActivity.this);
                    pendingCardName = null;
                }
                wallet.setCardCanAddToPush(canAddCardToPush);

                // Keep the carousel's push eligibility for this card in sync
                CarouselController.getInstance().updateCardProvisioning(canAddCardToPush, cardNumber);
            }

            walletAdapter.setWallets(wallets);
        }

        if (wallets == null || listContainer.getVisibility() != View.VISIBLE || walletAdapter
                .getSelectedPosition() != wallets.size()) {
            (listContainer).setVisibility(View.VISIBLE);
            updateListViewHeight(cardListView3, (firstCardHeader));

            if (wallets != null) {
                walletAdapter.setSelectedPosition(wallets.size());
            }
        } else {
            walletAdapter.notifyDataSetChanged();
        }
    }

    /* ----------------------------------------------------------------
     *  DCS / APPLY FOR NEW CARD BANNER
     * ---------------------------------------------------------------- */
    private void updateApplyCardBanner() {
        try {
            int titleResId;
            int subtitleResId;

            CheckPendingApplicationsResponse.PendingApplicationInfo pendingInfo =
                    DcsManager.getInstance().getPendingApplicationInfo();

            if (pendingInfo != null && pendingInfo.hasPendingApplication() && !com.beltera.mcs.dcs.cardissuance.views.utils.DcsDateUtils.isDateExpired()) {
                List<String> journeyResolutionSteps = pendingInfo.getJourneyStartMenuOptionList();
                if (journeyResolutionSteps != null
                        && journeyResolutionSteps.size() == 1
                        && journeyResolutionSteps.contains(IntKeyStringDecoder.decode(-13, ""))) {
                    titleResId = StringResourceIds2.dcs_finish_setting_up_title_text;
                    subtitleResId = StringResourceIds2.dcs_finish_setting_up_sub_title_text;
                } else {
                    titleResId = StringResourceIds2.dcs_complete_your_application_title_text;
                    subtitleResId = StringResourceIds2.dcs_complete_your_application_sub_title_text;
                }
            } else {
                titleResId = StringResourceIds2.dcs_apply_for_new_card_title_text;
                subtitleResId = StringResourceIds2.dcs_apply_for_new_card_sub_title_text;
            }

            cardCarousel.updateTile(
                    IntKeyStringDecoder.decode(615, ""),
                    0,
                    getString(titleResId),
                    getString(subtitleResId));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    /* ================================================================
     *  DATA LOADING
     * ================================================================ */

    private void loadLandingData() {
        /* Cards were loaded but none are present although a card count exists */
        if (cardsLoaded && cards != null && cards.isEmpty() && getCardCount() > 0) {
            launchAccountManage();
            return;
        }

        if (!PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 732 / 167)) && PrefsListStore.getInstance(this).isFeatureSupported(XorStringDecoder.decode("", 19 * 61))) {
            openCardDetail(false);
            insightsChecked = true;
            return;
        }

        if (cards != null && cards.isEmpty() && !insightsChecked) {
            openCardDetail(true);
        }
        insightsChecked = true;
    }

    private void openPaymentPortfolio() {
        Intent intent = new Intent(this, PaymentPortfolioActivity.class);

        OndotCard selectedCard = cardCarousel.getCurrentCard();
        intent.putExtra(XorStringDecoder.decode("", 30), selectedCard.getcardId());
        intent.putExtra(XorStringDecoder.decode("", 5), selectedCard.getCurrencySymbol());
        intent.putExtra(XorStringDecoder.decode("", 2), cardGroupId);

        getStartActivityForResultWrapper().launch(intent, 11, this);
    }

    /* ================================================================
     *  CALLBACK — SPEND INSIGHTS RESPONSE
     * ================================================================ */

    private void onInsightsResponse(int functionId, Object userData, int status, String errorMessage) {
        if (100 == functionId) {
            SpendInsightResponse response = (SpendInsightResponse) userData;

            if (response != null) {
                List<SpendInsightsResponseDataList> insightsDataList = response.getResponseDataList();

                if (insightsDataList != null && !insightsDataList.isEmpty()) {
                    perCardInsights = insightsDataList.get(0).getPerCardInsights();
                    aggregatedInsights = insightsDataList.get(0).getAggregatedInsights();
                }
            }

            if (!isDestroyed()) {
                updateInsightsViews();
            }
        }
    }

    private void showMonthlyInsight(MonthlyInsight result) {

        if(result != null) {
            if (result.getInsights() != null) {
                String mySpend = getCurrencySymbol() + OnDotAppUtils.formatAmount(this,(double) result.getInsights().getTotalSpend());
                dateRangeText.setText(CardIdParser.toAmountSpannable(mySpend));
                if (result.getInsights().getTotalSpend() > 0) {
                    setMySpendLinkAlpha(1.0f);
                } else {
                    setMySpendLinkAlpha(0.3f);
                }
            }
            dateText.setText(new StringBuilder().append(result.getMonth()).append(" ").append(result.getYear()).toString());
        }
        else{
            Calendar cal = Calendar.getInstance();
            int currentMonth = cal.get(Calendar.MONTH)+1;
            String monthName = CardIdParser.getMonthName(
                    currentMonth
            );
            dateText.setText(new StringBuilder().append(monthName).append(" ").append(Calendar.getInstance().get(Calendar.YEAR)).toString());
            setMySpendLinkAlpha(0.3f);
        }
    }


    private void refreshLists(boolean refreshAccounts, boolean refreshCards) {
        if (isStopped) {
            return;
        }
        if (refreshAccounts || refreshCards) {
            isCardsExpanded = true;
        }


        if (refreshCards) {
            if (cardItems == null) cardItems = new java.util.ArrayList<>();
            cardItems.clear();


            if (cards != null && !cards.isEmpty()) {

                java.util.List<String> cardRefIdList = new java.util.ArrayList<>();

                for (OndotCard card : cards) {
                    cardRefIdList.add(card.getcardId());

                    AccountCardItem summaryitem = new AccountCardItem(this, true);
                    summaryitem.setCard(card);
                    cardItems.add(summaryitem);
                }

                Handler h = new Handler(getMainLooper());

                h.post(() -> {
                    bindFirstCardList();

                });


            } else {

                cardSection.setVisibility(View.GONE);
            }
        }
        if (refreshAccounts) {
            if (accountItems == null) accountItems = new java.util.ArrayList<>();
            accountItems.clear();


            if (accounts != null && !accounts.isEmpty()) {
                PrefsListStore prefsStore = PrefsListStore.getInstance(this);
                if (prefsStore.isFeatureSupported(XorStringDecoder.decode("", 1119 / 201))) {
                    HeaderItem accountsHeader = new HeaderItem(getString(StringResourceIds2.app_global_accountsTitle_text), this);
                    accountItems.add(accountsHeader);

                    for (OndotAccount acc : accounts) {
                        AccountCardItem summaryitem = new AccountCardItem(this, false);

                        summaryitem.setAccount(acc);

                        accountItems.add(summaryitem);
                    }

                    Handler h = new Handler(getMainLooper());
                    h.post(() -> bindSecondCardList());

                } else {
                    accountSection.setVisibility(View.GONE);
                }
            } else {
                accountSection.setVisibility(View.GONE);
            }
        }

        if (cardItems.isEmpty() && fromPushNotification) {
            if (retryCount <= getResources().getInteger(DimenResourceIds.app_global_retryCounterOnProvisionFail_value)) {
                if (isSyncing && isCardsExpanded && getResources().getBoolean(BoolResourceIds.app_portfolio_handleSlowProvisioning_enabled)) {
                    retryCount = retryCount + 1;
                    new Handler().postDelayed(() -> checkRetryAndRefresh(), getResources().getInteger(DimenResourceIds.app_global_requestDelayOnProvisionFail_value));
                }
            }
        }
    }


    private boolean consumeTouches = true;

    private boolean shouldInterceptTouch(View v, MotionEvent ev) {
        return consumeTouches;
    }
    private boolean fromHome = false;

    private void refreshWalletsIfReady() {
        if (cards != null && !cards.isEmpty() && GooglePayTokenHelper.isGooglePayInstalled(this)) {
            if (hasDcsJourney) {
                buildWalletModels();
            }
        }
    }

    private void clearAppCaches() {
        getApplicationContext().deleteDatabase(IntKeyStringDecoder.decode(138, ""));

        getApplicationContext().deleteDatabase(IntKeyStringDecoder.decode(43 * 51, ""));

        NavigationDrawerActivity.clearCacheFolder(getApplicationContext().getCacheDir(), 7 * 6 - 11);
    }

    private void buildWalletModels() {

        ArrayList<DigitalWalletModel> walletList = new ArrayList<>();

        for (int i = 0; i < cards.size(); i++) {
            OndotCard card = cards.get(i);

            if (card.isEligibleWallet()) {
                DigitalWalletModel model = new DigitalWalletModel();

                if (card.getCrdNo() != null) {
                    String maskedpan = card.getCrdNo().replace("", "");

                    if (maskedpan != null && maskedpan.length() > 5) {
                        maskedpan = maskedpan.substring(maskedpan.length() - 4, maskedpan.length());
                    }
                    StringBuilder cardNumberSb = new StringBuilder();

                    cardNumberSb.append(AssetStore.resolveAlternate(getApplicationContext(), card.getcardType(), card.getCardGroupId()));

                    cardNumberSb.append(getString(StringResourceIds2.app_card_number_prefix_text));
                    cardNumberSb.append(maskedpan);

                    model.setcardId(card.getcardId());
                    model.setCardNumber(card.getCrdNo());
                    model.setCardTypeWithNumber(cardNumberSb.toString());
                    model.setcardType(card.getcardType());
                    model.setcardUserName(card.getcardUserName());
                    model.setCardGroupId(card.getCardGroupId());

                    model.setPno(card.getPno());
                    walletList.add(model);
                }
            }
        }

        if (walletList.isEmpty()) {

            listContainer.setVisibility(View.GONE);
            return;
        }

        walletAdapter.setWallets(walletList);

        showWalletCards(walletAdapter.getWallets());
    }


    private void releaseControllers() {
        try {
            if (spendController != null) spendController.cancelRequests();
            if (cardController != null) cardController.removeCallback(102, this);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }
    private boolean skipNextSpendOpen = false;

    private void openSpendInsights(int tabIndex) {
        try {
            if (skipNextSpendOpen) {
                skipNextSpendOpen = false;
                return;
            }

            Intent intent = new Intent(this, MySpendActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 6), tabIndex);
            intent.putExtra(XorStringDecoder.decode("", 1715), fromHome);
            intent.putExtra(XorStringDecoder.decode("", 35), deferredRefresh);
            startActivity(intent);
            resetTabSelection();
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    private ArrayList<String> getAccountReferenceIds() {
        try {
            ArrayList<String> refIds = new ArrayList<>();
            for (OndotAccount account : accounts) {
                refIds.add(account.getAccountReferenceId());
            }
            return refIds;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /** Asks the server for the spend insights of the cards; the screen reloads them when the request ends. */
    public void requestInsightData(ArrayList<Integer> cardIds) {
        new SimpleActionController(this, this).sendRequest("", Collections.singletonMap("cardReferenceIds", (Object) cardIds));
    }

    /** Asks the server for the transactions of a month's insight that are not stored yet. */
    public void requestTransactionDetail(MonthlyInsight insight, List<Long> transactionIds) {
        new SimpleActionController(this, this).sendRequest("", Collections.singletonMap("transactionIds", (Object) transactionIds));
    }

    /** A second tab selection within the cooldown (such as the reset to the first tab) opens nothing. */
    private void onRapidTabSelection() {
    }

    // Orders cards by payment due date; cards without a due date compare as equal
    public class DueDateComparator implements Comparator<OndotCard> {
        public int compareDueDates(OndotCard card, OndotCard otherCard) {
            try {
                if (card.getPaymentDueDate() != null && otherCard.getPaymentDueDate() != null) {
                    return card.getPaymentDueDate().compareTo(otherCard.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            }

            return 0;
        }

        @Override
        public int compare(OndotCard o1, OndotCard o2) {
            try {
                return compareDueDates(o1, o2);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                return 0;
            }
        }
    }

    private OndotCard getEarliestDueCard() {
        try {
            if (cards == null || cards.isEmpty()) {
                return null;
            }

            java.util.List<OndotCard> cardList = new java.util.ArrayList<>();
            for (OndotCard card : cards) {
                cardList.add(card);
            }

            Collections.sort(cardList, new DueDateComparator());


            OndotCard earliestCard = cardList.get(0);

            return earliestCard;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private void showWalletCards(java.util.List<DigitalWalletModel> localCards) {
        try {
            if (isDestroyed() || isFinishing()) {
                return;
            }

            java.util.List<DigitalWalletModel> wallets = localCards != null ? localCards : new java.util.ArrayList<>();

            ArrayList<String[]> cardList = new ArrayList<>();

            for (int i = 0; i < wallets.size(); i++) {
                DigitalWalletModel wallet = wallets.get(i);
                String maskedCard = wallet.getCrdNo();
                String pno = wallet.getPno();
                cardList.add(new String[]{maskedCard, pno});
            }

            dataLoader.loadWalletTokens(cardList, (success, error, tokenData) -> {
                onWalletTokensLoaded(wallets, success, error, tokenData);
            });
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    // ========== CONSTANTS ==========
    private static final long TAB_REFRESH_COOLDOWN_MS = 1000L;
    private ListView transactionListView;


    // ==================== HELPER METHODS ====================
    /** Counts the rows the cards provider returns. */
    private int getCardCount() {
        int key = 1;
        String[] projection = new String[1];
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "35";
        int count = 0;
        Cursor cursor = null;
        int step;
        int index;
        String state;
        String encodedColumn;
        String[] columns;
        if (parseInt != 0) {
            step = 6;
            index = 1;
            state = "0";
            encodedColumn = null;
            columns = null;
        } else {
            columns = projection;
            encodedColumn = "fgulVxnjh|j~rwL}q";
            step = 10;
            state = "35";
            index = 0;
        }
        int offset;
        if (step != 0) {
            state = "0";
            offset = 0;
            key = 5;
        } else {
            offset = step + 10;
        }
        if (Integer.parseInt(state) != 0) {
            offset += 4;
        } else {
            columns[index] = XorStringDecoder.decode(encodedColumn, key);
            offset += 13;
            state = "35";
        }
        StringBuilder uri;
        if (offset != 0) {
            uri = new StringBuilder();
            state = "0";
            offset = 0;
        } else {
            offset += 8;
            uri = null;
            projection = null;
        }
        String separator;
        if (Integer.parseInt(state) != 0) {
            offset += 13;
            separator = null;
            str2 = state;
        } else {
            uri.append(CardsProvider.BASE_URI);
            offset += 3;
            separator = "/";
        }
        String uriString;
        if (offset != 0) {
            uriString = uri.append(separator).toString();
            offset = 0;
        } else {
            offset += 11;
            str = str2;
            uriString = null;
        }
        Activity from;
        Uri cardUri;
        if (Integer.parseInt(str) != 0) {
            offset += 15;
            from = null;
            cardUri = null;
        } else {
            cardUri = Uri.parse(uriString);
            offset += 5;
            from = this;
        }
        if (offset != 0) {
            cursor = from.getContentResolver().query(cardUri, projection, null, null, null);
        }
        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    private void openCardDetail(boolean isDebitCard) {
        Intent cardDetail = new Intent(this, CardDetailActivity.class);
        String str2 = "0";
        int i;
        String str;
        if (Integer.parseInt("0") != 0) {
            i = 11;
            cardDetail = null;
            str = "0";
        } else {
            cardDetail.putExtra(XorStringDecoder.decode("3$855;58408arpf`ltbk}", 117), isDebitCard);
            str = "16";
            i = 10;
        }
        if (i != 0) {
            cardDetail.putExtra(XorStringDecoder.decode("fcN}g|pdHj|k", 399), isDebitCard);
        } else {
            str2 = str;
        }
        if (Integer.parseInt(str2) == 0) {
            cardDetail.putExtra(XorStringDecoder.decode("~kF|ispAsofkm", 1815),
                    getIntent().getBooleanExtra(XorStringDecoder.decode("8!\f2'9:\u000755<53", 81), false));
        }
        startActivity(cardDetail);
        finish();
    }

    private ArrayList<String> getCardIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (OndotCard card2 : cards) {
            ids.add(card2.getcardId());
        }
        return ids;
    }

    // ==================== TAB SETUP ====================
    private void setupTabs() {
        SpendInsightsPagerAdapter cardAdapter2 = new SpendInsightsPagerAdapter(
                this,
                null,
                this,
                this,
                this,
                true,
                null
        );
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "41";
        LandingScreenActivity owner = null;
        ViewPager viewPager;
        int step;
        String state;
        if (parseInt != 0) {
            state = "0";
            step = 11;
            viewPager = null;
        } else {
            cardAdapter = cardAdapter2;
            viewPager = spendViewPager;
            step = 9;
            state = "41";
        }
        int offset = 0;
        if (step != 0) {
            viewPager.setAdapter(cardAdapter);
            state = "0";
            step = 0;
        } else {
            step += 5;
        }
        TabLayout tabs;
        LandingScreenActivity source;
        if (Integer.parseInt(state) != 0) {
            step += 8;
            tabs = null;
            source = null;
        } else {
            tabs = tabLayout;
            step += 2;
            source = this;
            state = "41";
        }
        TabLayout.Tab spendTab;
        Activity labelSource;
        if (step != 0) {
            spendTab = source.tabLayout.newTab();
            labelSource = this;
            state = "0";
            step = 0;
        } else {
            step += 4;
            labelSource = null;
            spendTab = null;
        }
        if (Integer.parseInt(state) != 0) {
            step += 12;
        } else {
            spendTab.setText(labelSource.getString(StringResourceIds2.tab_spend_what));
            step += 8;
            state = "41";
        }
        if (step != 0) {
            tabs.addTab(spendTab);
            tabs = tabLayout;
            state = "0";
            step = 0;
        } else {
            step += 4;
        }
        TabLayout.Tab whenTab;
        if (Integer.parseInt(state) != 0) {
            step += 5;
            whenTab = null;
        } else {
            whenTab = tabLayout.newTab();
            step += 15;
            state = "41";
        }
        String whenLabel;
        int step2;
        if (step != 0) {
            whenLabel = getString(StringResourceIds2.tab_spend_when);
            state = "0";
            step2 = 0;
        } else {
            step2 = step + 9;
            whenLabel = null;
        }
        LandingScreenActivity source2;
        if (Integer.parseInt(state) != 0) {
            step2 += 9;
            source2 = null;
        } else {
            whenTab.setText(whenLabel);
            tabs.addTab(whenTab);
            step2 += 6;
            source2 = this;
            state = "41";
        }
        TabLayout targetTabs;
        TabLayout newTabSource;
        if (step2 != 0) {
            targetTabs = source2.tabLayout;
            newTabSource = tabLayout;
            state = "0";
        } else {
            offset = step2 + 14;
            targetTabs = null;
            newTabSource = null;
        }
        int whereLabelId;
        TabLayout.Tab whereTab;
        Activity whereSource;
        if (Integer.parseInt(state) != 0) {
            offset += 13;
            whereLabelId = 1;
            whereTab = null;
            whereSource = null;
            str2 = state;
        } else {
            whereTab = newTabSource.newTab();
            whereLabelId = StringResourceIds2.tab_spend_where;
            offset += 11;
            whereSource = this;
        }
        if (offset != 0) {
            whereTab.setText(whereSource.getString(whereLabelId));
            targetTabs.addTab(whereTab);
        } else {
            str = str2;
        }
        if (Integer.parseInt(str) == 0) {
            setupTabContentDescriptions();
            owner = this;
        }
        owner.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A second selection within the cooldown is handled separately
                if (SystemClock.elapsedRealtime() - LandingScreenActivity.this.lastRefreshTime < TAB_REFRESH_COOLDOWN_MS) {
                    LandingScreenActivity.this.onRapidTabSelection();
                    return;
                }
                LandingScreenActivity landingScreenActivity = LandingScreenActivity.this;
                if (Integer.parseInt("0") == 0) {
                    landingScreenActivity.lastRefreshTime = SystemClock.elapsedRealtime();
                }
                LandingScreenActivity.this.openSpendInsights(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    LandingScreenActivity.this.openSpendInsights(tab.getPosition());
                } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    // ==================== UTILITY ====================
    private String getCurrencySymbol() {
        String symbol = this.getString(StringResourceIds2.default_currency);
        List<OndotCard> cardList = this.cardList;
        return cardList != null && !cardList.isEmpty() ? this.cardList.get(0).getCurrencySymbol() : symbol;
    }

    // ==================== DATA LOADING ====================
    private void loadCards() {
        LandingScreenActivity landingScreenActivity = this;
        AsyncTask<Context, Integer, Object> task = new InsightsLoadTask(100,
                (requestCode, response, statusCode, message) ->
                        landingScreenActivity.onInsightsResponse(requestCode, response, statusCode, message));
        int parseInt = Integer.parseInt("0");
        Context[] contexts = null;
        if (parseInt == 0) {
            contexts = new Context[1];
        }
        contexts[0] = this;
        task.execute(contexts);
    }

    private OndotCard findCardById(int cardId) {
        ArrayList<OndotCard> cards = this.cards;
        if (cards != null) {
            for (Object c : cards) {
                OndotCard card2;
                String str;
                if (Integer.parseInt("0") != 0) {
                    card2 = null;
                    str = null;
                } else {
                    card2 = (OndotCard) c;
                    str = card2.getcardId();
                }
                if (str.equalsIgnoreCase(String.valueOf(cardId))) {
                    return card2;
                }
            }
        }
        return null;
    }

    // ==================== TAB STYLE ====================
    /** Applies the bold text style to the label of the first tab. */
    private void applyBoldTabFont() {
        HorizontalScrollView tabs = tabLayout;
        String str = "0";
        int parseInt = Integer.parseInt("0");
        View noView = null;
        int step;
        String state;
        ViewGroup strip;
        if (parseInt != 0) {
            step = 15;
            state = "0";
            strip = null;
        } else {
            strip = (ViewGroup) tabs.getChildAt(0);
            state = "21";
            step = 12;
        }
        LinearLayout rootLayout;
        if (step != 0) {
            rootLayout = (LinearLayout) strip.getChildAt(0);
        } else {
            rootLayout = null;
            str = state;
        }
        androidx.core.widget.TextViewCompat.setTextAppearance((TextView) (Integer.parseInt(str) == 0 ? rootLayout.getChildAt(1) : noView),
                ResourceIds.text_my_spend_medium_bold);
    }

    /**
     * Configure the spend link / graph section.
     */
    private void setupSpendLink(boolean isDebitCard) {
        RelativeLayout content = contentLayout;
        int parseInt = Integer.parseInt("0");
        LandingScreenActivity anonymousClass = null;
        int step;
        View spendLink;
        if (parseInt != 0) {
            step = 7;
            spendLink = null;
        } else {
            spendLink = content.findViewById(ViewIds.clickable_spend_link);
            step = 4;
        }
        boolean hasData;
        if (step != 0) {
            hasData = hasStoredFlag();
            anonymousClass = this;
        } else {
            hasData = false;
        }
        anonymousClass.graphLoaded = hasData;
        if (cardCarousel.isCarouselVisible()) {
            emptyStateView.setVisibility(View.GONE);
            carouselDivider.setVisibility(View.VISIBLE);
        }
        if (!graphLoaded) {
            contentLayout.setVisibility(View.GONE);
            return;
        }
        if (isDebitCard) {
            contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        LandingScreenActivity landingScreenActivity = this;
        spendLink.setOnClickListener(view -> landingScreenActivity.onInsightsTabClicked(view));
        setupTabs();
        applyBoldTabFont();
    }															// List for data storage of transactions
	ListAdapter cardAdapter2;
	

	/**
	 * Binds each section's views and attaches adapters built over empty lists. Every section must
	 * exist in the current layout, or the chained lookups throw NullPointerException.
	 */
	private void setupViews()																							// Discover view objects
	{
		cardSection = findViewById(ViewIds.landing_card_list_section);												// Retrieve the card section view
		// The sections reuse the same child ids (common list view, section title, no_data_lb), so
		// each lookup is scoped to its section's CardView. An activity-wide findViewById would
		// only return the first match.
		cardListView = cardSection.findViewById(ViewIds.landing_screen_common_list_view);						// Retrieve the common list view
		((TextView)cardSection.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.app_global_cardsTitle_text);		// Get and set the card section title
		cardsEmptyLabel = cardSection.findViewById(ViewIds.no_data_lb);											// Get the no data label
		cardItems = new ArrayList<>();																				// Config the card list adapters with no card data
		cardAdapter2 = new SummaryListAdapter(cardItems);
		cardListView.setAdapter(cardAdapter2);																		// Configure adapter/clicks for card items
		// This activity is the item-click listener for all four lists, so onItemClick has to tell
		// them apart by the parent view.
		cardListView.setOnItemClickListener(this);
		// The card and account lists are hidden from accessibility services, but the transaction
		// and wallet lists are not.
		cardListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		
		accountSection = findViewById(ViewIds.landing_account_list_section);										// Get the account section view
		accountListView = accountSection.findViewById(ViewIds.landing_screen_common_list_view);					// Get the accounts list
		accountSectionTitle = accountSection.findViewById(ViewIds.landing_screen_section_title);					// Get account section title view
		accountSectionTitle.setText(StringResourceIds2.app_global_accountsTitle_text);								// Set the account section title
		accountSection.setVisibility(View.VISIBLE);																	// Make the account list visible
		
		// Config the account list adapters with no account data
		accountItems = new ArrayList<>();
		accountAdapter = new SummaryListAdapter(accountItems);
		accountListView.setAdapter(accountAdapter);
		accountListView.setOnItemClickListener(this);
		accountListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

		// Transaction section and related variables
		CardView transactionSection = findViewById(ViewIds.landing_transaction_section);							// Get sections of the transaction view
		transactionListView = transactionSection.findViewById(ViewIds.landing_screen_common_list_view);
		((TextView)transactionSection.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.latest_transactions);
		statusText = transactionSection.findViewById(ViewIds.transaction_list_view_all_lb);							// Get "view all" label & empty text
		// In this section no_data_lb is held as headerText and serves as the empty-state label
		// passed to updateListViewHeight.
		headerText = transactionSection.findViewById(ViewIds.no_data_lb);
		statusText.setOnClickListener(v -> onOpenTransactionsClicked(v));												// Configure on click for more transactions button
		transactions = new ArrayList<>();																			// Config the transaction list with no data
		transactionAdapter = new TransactionListAdapter(this , transactions);
		transactionListView.setAdapter(transactionAdapter);																// Configure adapter/click listeners for the transaction list
		transactionListView.setOnItemClickListener(this);
		// Called after the adapter is attached, while the transaction list is still empty.
		updateListViewHeight(transactionListView, headerText);

		// Credit Wellness Card (FICO Score section)
		creditWellnessCard = findViewById(ViewIds.landing_fico_score_section);
		// The helper is built only once, so a repeated setupViews keeps the existing instance.
		if (creditWellness == null) creditWellness = new CreditWellnessHelper(this, this);
		creditWellnessCard.setOnClickListener(v -> onCreditWellnessClicked(v));
		refreshCreditWellnessVisibility();

		// Digital wallet discovery
		listContainer = findViewById(ViewIds.landing_digital_wallet_section);										// Get the digital wallet container
		// In the wallet section no_data_lb is held as firstCardHeader and shows the
		// no-cards-to-add text.
		this.firstCardHeader = this.listContainer.findViewById(ViewIds.no_data_lb);
		this.firstCardHeader.setText(getString(StringResourceIds2.landing_page_digital_wallet_no_cards_to_add));
		cardListView3 = this.listContainer.findViewById(ViewIds.landing_screen_common_list_view);			// Get the digital wallet card list
		dataLoader = new GooglePayTokenHelper(this);														// Helper for the digital wallet
		walletAdapter = new DigitalWalletAdapter(this);														// Config the wallet list adapters with no wallet card data
		cardListView3.setAdapter(walletAdapter);
		cardListView3.setOnItemClickListener(this);															// Configure adapter/click listeners for the digital wallet
		// The wallet section stays hidden until other code makes it visible.
		this.listContainer.setVisibility(View.GONE);														// Default visibility for the digital wallet
		((TextView)listContainer.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.landing_page_digital_wallet_title);		// Get & set the title of the digital wallet
		((TextView)listContainer.findViewById(ViewIds.landing_screen_section_sub_title)).setVisibility(View.VISIBLE);
		// The carousel comes from getInstance() rather than being created here. init runs before
		// the listener and cards are set.
		cardCarousel.init(false, getApplicationContext(), findViewById(ViewIds.id_carousel_view));
		cardCarousel.setListener((v, t, p) -> onCarouselTileClick(v, t, p));
		// The earliest-due card is added before the full card list is loaded.
		cardCarousel.addCard(getEarliestDueCard());
		cardCarousel.loadCards(getApplicationContext(), cards);
	}
    private TextView spendOnCardsText;


    private void loadPrimaryDevice() {
        Map<String, Object> rawPostParam = getPrimaryDevicePostData();
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }
        controller.executeAction(IntKeyStringDecoder.decode(399, "|ueg`qg\u007fy~v"), rawPostParam);
    }

    private void bindViews(){
        contentLayout = findViewById(ViewIds.spend_insight_what_when);
        emptyStateView = contentLayout.findViewById(ViewIds.bottom_divider_spend_link);
        carouselDivider = findViewById(ViewIds.bottom_divider_carousel);
        spendOnCardsText = contentLayout.findViewById(ViewIds.txt_spend_on_cards);
        spendViewPager = contentLayout.findViewById(ViewIds.myspend_viewpager);
        tabLayout = (TabLayout) contentLayout.findViewById(ViewIds.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(getColor(ColorRes.color_hyperlinks_text));
        tabLayout.setClickable(true);
        dateText = contentLayout.findViewById(ViewIds.txt_date);
        dateRangeText = contentLayout.findViewById(ViewIds.total_spend_lb);

        LinearLayout ll = contentLayout.findViewById(ViewIds.ll_allcards_container);
        ll.setOnClickListener(this::onOpenTransactionsTapped);

        showMonthlyInsight(null);
        setupSpendLink(false);
    }

    private boolean isFlagEnabled() {
        try {
            return PrefsListStore.getInstance(getApplicationContext())
                    .isFeatureSupported(IntKeyStringDecoder.decode(559, "F~PbcD`e\u007fHkumunwp.(,$"));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
        }
        return false;
    }

    private void showPrimaryDeviceDialog() {
        DefaultCallbacks defaultCallbacks = new DefaultCallbacks() {
            @Override
            public void onStop() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(1121, "&.,&$*7:,,\u0014'(+?\u000f><?;29\","), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(5, "nc~Wyxbal|vOuwe}vsH")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(6, "stm{co"), ""),
                        "1").commit();
                editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(156, "wxg@psknew\u007fXll|bohQ}ubwg")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(3, "vw`tnl"), ""),
                        IntKeyStringDecoder.decode(2173, "po")).commit();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(89, ":2>?620# 6*+++(& >$>$ ("), null);
                }
            }

            @Override
            public void onStart() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(1, "fnlfdjwzllTghk\u007fO~|\u007f{rybl"), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(667, "pydAorhobv|Ycm\u007fchiR")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(245, " %2*0>"), ""),
                        "0").commit();
                loadPrimaryDevice();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(102, "%/-*!'#./;9><>;;?#7+35;"), null);
                }
            }

            @Override
            public void onRefresh() {
                SharedPreferences mSharedPref = getSharedPreferences(
                        IntKeyStringDecoder.decode(111, "(<>028%$2>\u00061>9-\u00010nmmdkpr"), MODE_PRIVATE);
                SharedPreferences.Editor editor = mSharedPref.edit();
                editor.putString(
                        IntKeyStringDecoder.decode(5, "nc~Wyxbal|vOuwe}vsH")
                                + mSharedPref.getString(IntKeyStringDecoder.decode(-32, "52'1-!"), ""),
                        "2").apply();
                if (controller != null) {
                    controller.executeAction(IntKeyStringDecoder.decode(124, "?5;<kmm`eqohfdeeeya}y\u007fu"), null);
                }
            }

        };

        String desc = getString(StringResourceIds2.app_portfolio_primaryDeviceDesc_text);
        if (BaseActivity.appIsCompanionAppEnabled && !getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
            desc = getString(StringResourceIds2.app_portfolio_primaryDeviceDesc_companion_text);
        }

        showBlockingMessage(defaultCallbacks, getString(StringResourceIds2.app_appName_value), desc,
                getString(StringResourceIds2.app_global_yes_text),
                getString(StringResourceIds2.app_global_no_text),
                getString(StringResourceIds2.app_global_later_text));
    }
    private ToggleCallback dataListener;
    private boolean isCardsLoaded;
    private boolean dataLoaded2 = true;
    private TextView spendTitle;


    private boolean hasStoredFlag() {
        Context applicationContext = getApplicationContext();
        int keySeed = Integer.parseInt("0") != 0 ? 256 : 448;
        return PrefsListStore.getInstance(applicationContext).isFeatureSupported(XorStringDecoder.decode("", keySeed / 101));
    }

    private void retryRequestIfConfigured() {
        if (getResources().getInteger(DimenResourceIds.app_global_retryRequestTimePasscodeUnlock_value) != 0) {
            requestData();
            this.isCardsLoaded = true;
        }
    }

    private void onOpenTransactionsClicked(View v) {
        openTransactionActivity();
    }

    private void bindTransactionList() {
        Iterator<OndotTransaction> it = transactions.iterator();
        this.messages.clear();
        while (it.hasNext()) {
            OndotTransaction transaction = it.next();
            if (Integer.parseInt("0") == 0) {
                setTransactionCardLabel(transaction);
            }
            this.messages.add(transaction.getTransactionId());
        }
        if (Integer.parseInt("0") == 0) {
            this.transactionAdapter.setTransactions(this.transactions);
        }
        if (Integer.parseInt("0") == 0) {
            this.transactionListView.setOnItemClickListener(this);
        }
        updateListViewHeight(this.transactionListView, this.headerText);
    }

    private void showLoadingView() {
        if (Integer.parseInt("0") == 0) {
            this.shimmerLayout.setVisibility(View.VISIBLE);
        }
        this.shimmerLayout.startShimmer();
        if (Integer.parseInt("0") == 0) {
            this.dataLoaded2 = true;
        }
        this.headerLayout.scrollTo(0, 0);
    }

    private void focusTitleForAccessibility() {
        if (OnDotAppUtils.isAccessibilityEnabled(getApplicationContext())) {
            this.mTitlebarText.requestFocus();
            this.mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void bindFirstCardList() {
        if (Integer.parseInt("0") == 0) {
            cardSection.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt("0") == 0) {
            ((SummaryListAdapter) this.cardAdapter2).setItems(this.cardItems);
        }
        ((SummaryListAdapter) this.cardAdapter2).notifyDataSetChanged();
        if (Integer.parseInt("0") == 0) {
            updateListViewHeight(this.cardListView, this.cardsEmptyLabel);
        }
    }

    private void onCreditWellnessClicked(View v) {
        try {
            creditWellness.load();
        } catch (LandingScreenActivity$ArrayOutOfBoundsException unused) {
        }
    }

    private void bindSecondCardList() {
        if (Integer.parseInt("0") == 0) {
            accountSection.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt("0") == 0) {
            ((SummaryListAdapter) this.accountAdapter).setItems(this.accountItems);
        }
        ((SummaryListAdapter) this.accountAdapter).notifyDataSetChanged();
        if (Integer.parseInt("0") == 0) {
            updateListViewHeight(this.accountListView, this.accountSectionTitle);
        }
    }

    private void openTransactionActivity() {
        try {
            startActivity(new Intent(this, TransactionActivity.class));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException unused) {
        }
    }

    private void checkRetryAndRefresh() {
        if (this.retryCount >= getResources().getInteger(DimenResourceIds.app_global_retryCounterOnProvisionFail_value)) {
            this.fromPushNotification = false;
        }
        if (Integer.parseInt("0") == 0) {
            this.isSyncing = false;
        }
        this.isCardsExpanded = false;
        if (this.cardItems.isEmpty()) {
            requestData();
        }
    }

    private void onOpenTransactionsTapped(View v) {
        openTransactionActivity();
    }

    private void updateInsightsViews() {
        if (this.isDataLoaded && this.isCardsLoaded) {
            if (Integer.parseInt("0") == 0) {
                this.isDataLoaded = false;
            }
            this.isCardsLoaded = false;
            ToggleCallback toggleCallback = this.dataListener;
            if (toggleCallback != null) {
                toggleCallback.onToggle(false);
            }
        } else {
            ToggleCallback toggleCallback = this.dataListener;
            if (toggleCallback != null) {
                toggleCallback.onToggle(this.deferredLoad);
            }
        }
        if (this.perCardInsights != null && !this.perCardInsights.isEmpty() && this.perCardInsights.size() <= 1) {
            PerCardInsight insight = Integer.parseInt("0") != 0 ? null : this.perCardInsights.get(0);
            OndotCard ondotCard = findCardById(insight.getCardReferenceId());
            if (ondotCard == null) {
                ondotCard = new OndotCard();
                ondotCard.setcardId(String.valueOf(insight.getCardReferenceId()));
            }
            if (this.mySpendCallback != null) {
                this.mySpendCallback.refresh(false, ondotCard, this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
            if (this.mySpendListener != null) {
                this.mySpendListener.refresh(false, ondotCard, this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
        } else {
            if (this.mySpendCallback != null) {
                this.mySpendCallback.refresh(true, null, Integer.parseInt("0") != 0 ? null : this.cardList, this.perCardInsights, this.aggregatedInsights);
            }
            if (this.mySpendListener != null) {
                MySpendActivity.SpendChangeListener spendChangeListener = this.mySpendListener;
                List<OndotCard> selectedCards = Integer.parseInt("0") != 0 ? null : this.cardList;
                List<PerCardInsight> insights = this.perCardInsights;
                spendChangeListener.refresh(true, null, selectedCards, insights, this.aggregatedInsights);
            }
        }
        if (Integer.parseInt("0") == 0) {
            this.shimmerLayout.stopShimmer();
        }
        this.shimmerLayout.setVisibility(View.GONE);
        this.deferredLoad = false;
        this.dataLoaded2 = false;
    }

    @Override
    public void onResult(int type, Object data) {
        if (isStopped) {
            return;
        }
        if (type == 1) {
            ArrayList cardData = (ArrayList) data;
            if (Integer.parseInt("0") == 0) {
                this.cards = cardData;
            }
            DcsManager.getInstance().setCards(this.cards);
            OndotCard earliestCard = Integer.parseInt("0") != 0 ? null : getEarliestDueCard();
            this.cardCarousel.addCard(earliestCard);
            if (earliestCard != null && earliestCard.getSupportedFeature() != null) {
                Map<String, Object> featureMap = null;
                try {
                    featureMap = JsonUtils.parseJson(earliestCard.getSupportedFeature());
                } catch (IOException e) {
                    // an unparsable feature list is passed on as a null map
                }
                List<Object> features = FeatureListStore.listFromMap(featureMap);
                FeatureListStore.getInstance(this).save(features);
            }
            if (Integer.parseInt("0") == 0) {
                this.cardCarousel.loadCards(this, this.cards);
            }
            if (Integer.parseInt("0") == 0) {
                refreshLists(false, true);
            }
            refreshWalletsIfReady();
            if (FeatureListStore.getInstance(this).isStored(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 5, ""))) {
                String[] paymentDueMessages = Integer.parseInt("0") != 0 ? null : PaymentDueUtils.getPaymentDueMessages(this, this.cardCarousel.getCurrentCard());
                int mapNumber = DrawableResources.tile_payment_payoff;

                if (paymentDueMessages != null) {
                    String title = paymentDueMessages.length > 0 ? paymentDueMessages[0] : null;
                    String subtitle = paymentDueMessages.length > 1 ? paymentDueMessages[1] : null;
                    if (paymentDueMessages.length > 2 && !TextUtils.isEmpty(paymentDueMessages[2])) {
                        mapNumber = DrawableResources.tile_payment_past_due;
                    }
                    this.cardCarousel.updateTile(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 481, ""), mapNumber, title, subtitle);
                }
            }
            ArrayList<Integer> listIds = new ArrayList<>();
            if (Integer.parseInt("0") == 0) {
                this.cardList = new ArrayList<>();
            }
            for (OndotCard next : this.cards) {
                if (Integer.parseInt("0") == 0) {
                    listIds.add(Integer.valueOf(CardIdParser.parseCardId(next.getcardId())));
                }
                this.cardList.add(next);
            }
            if (listIds.isEmpty()) {
                if (this.cards != null && !this.cards.isEmpty() && !isDestroyed()) {
                    updateInsightsViews();
                }
            } else if (this.insightsSupported && this.graphLoaded) {
                requestInsightData(listIds);
            } else {
                loadCards();
            }
            if (this.featureNoticePending && !this.emptyMessage.isEmpty()
                    && PrefsListStore.getInstance(this).isFeatureSupported(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 6, ""))) {
                showFeatureNotice(this.emptyMessage);
            }
        } else if (type == 0) {
            this.accounts = (ArrayList) data;
            refreshLists(true, false);
        }
        if (this.cards != null && this.cards.size() <= 1) {
            this.spendOnCardsText.setText(StringResourceIds2.spend_on_card);
        } else {
            this.spendOnCardsText.setText(StringResourceIds2.spend_on_cards);
        }
    }

    public void showFeatureNotice(String key) {
        if (!isFinishing() && this.cards != null && !this.cards.isEmpty()) {
            if (Integer.parseInt("0") == 0) {
                this.featureNoticePending = false;
            }
            String prefsName = "";
            if (Integer.parseInt("0") == 0) {
                prefsName = XorStringDecoder.decode(prefsName, 211);
            }
            SharedPreferences preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            String string = preferences.getString(XorStringDecoder.decode("", 4) + preferences.getString(XorStringDecoder.decode("", 57), ""), "");
            if (isCurrentUserId(key) || string.equalsIgnoreCase(XorStringDecoder.decode("", 3))) {
                RequestController controller = this.controller;
                if (controller != null) {
                    int requestKey = Integer.parseInt("0") != 0 ? 0 : 49 * 21;
                    controller.sendRequest(XorStringDecoder.decode("", requestKey), null);
                }
                return;
            }
            showPrimaryDeviceDialog();
        }
    }

    @Override
    public void onMonthlyInsight3(boolean success, MonthlyInsight monthlyInsight) {
        try {
            showMonthlyInsight(monthlyInsight);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException unused) {
        }
    }

    public void setInsightsListener(ToggleCallback listener) {
        try {
            this.dataListener = listener;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException unused) {
        }
    }

    public void setSecondaryListener(MySpendActivity.SpendChangeListener listener) {
        try {
            this.mySpendListener = listener;
        } catch (LandingScreenActivity$ArrayOutOfBoundsException unused) {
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
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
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
            showLoadingView();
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
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {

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
            } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
            }
        }

    }

    @Override
    public void onBackPressed() {

        try {
            super.onBackPressed();
            MCSApplicationInstance.setAppActive(false);
        } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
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
        logger.logChunked(XorStringDecoder.decode("", 259), XorStringDecoder.decode("", 5));
        messages = new ArrayList<>();

        if (getIntent().getIntExtra(XorStringDecoder.decode("", 118 + 88), -1) != 1) {
            cardController = new CardController();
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
                    } catch (LandingScreenActivity$ArrayOutOfBoundsException e) {
                    }
                }
            };
            registerReceiver(broadcastReceiver, new IntentFilter(XorStringDecoder.decode("", -5)));
        }

        if (PushActionHandler.getSharedInstance().isNavigatingViaPush() && (fromPushNotification || fromPushAction)) {
            PushActionHandler.getSharedInstance().sendBroadCast(this);
        }
    }

    @Override
    public void onData(Map<String, Object> data) {
        dismissLoadingDialog();

        if (data == null || data.size() == 0)
            return;

        logger.logChunked(XorStringDecoder.decode("",299), XorStringDecoder.decode("",126) + data);
        String opId = getOpId(data);

        if (opId.equals(XorStringDecoder.decode("",3))) {
            onUpdateComplete(null);
            handleLocationMonitoringResponse(data);
        } else if (data.containsKey(XorStringDecoder.decode("",153)) && (XorStringDecoder.decode("",27).equalsIgnoreCase((String) data.get(XorStringDecoder.decode("",55)))  )) {
            ArrayList wallets = (ArrayList) data.get(XorStringDecoder.decode("",6));
            for (Object ob : wallets) {
                if (ob == null) {
                    continue;
                }
                onPaymentProfileResponse(ob);
            }
        } else if (opId.equals(XorStringDecoder.decode("",31))) {
            int deviceId = DeviceInfoUtils.powerSum(new int[]{0, 1, 5});
            Map<String, Object> payload = new HashMap<>();
            payload.put(XorStringDecoder.decode("",4), deviceId);
            controller.sendRequest(XorStringDecoder.decode("",-30), payload);
        } else if (opId.equals(XorStringDecoder.decode("",371))) {
            final List<Map> beaconList = (List<Map>) data.get(XorStringDecoder.decode("",-33));
            if(beaconList != null && !beaconList.isEmpty()) {
                for (Map beaconObject : beaconList) {
                    if (beaconObject != null && beaconObject.containsKey(XorStringDecoder.decode("",165)) &&
                            beaconObject.get(XorStringDecoder.decode("",5)) != null) {
                        Map message = (Map) beaconObject.get(XorStringDecoder.decode("",4));
                        if(message!= null && message.containsKey(XorStringDecoder.decode("",385)) &&
                                        message.get(XorStringDecoder.decode("",625)) != null){
                                    if (!TextUtils.isEmpty(message.get(XorStringDecoder.decode("",4)).toString())){
                                        emptyMessage = message.get(XorStringDecoder.decode("",4)).toString();
                                    }
                                    List<String> beaconIDListLocal = PrefsListStore.getInstance(getApplicationContext()).getNames();
                                    if (beaconIDListLocal == null || beaconIDListLocal.isEmpty()) {
                                        showFeatureNotice(emptyMessage);
                                    } else {
                                        showItemDialogs(PrefsListStore.getInstance(getApplicationContext()).getNames(), emptyMessage );
                                    }
                                }
                    }
                }
            }
        } else if (opId.equals(XorStringDecoder.decode("",39))) {
            Map responseParams = getResponseData(data);
            if (responseParams == null) {
                return;
            }
            int resCode = -1;
            String errormessage = "";
            try {
               if (responseParams.containsKey(XorStringDecoder.decode("",6))) {
                    resCode = Integer.parseInt(responseParams.get(XorStringDecoder.decode("",-8)).toString());
                }
                if (responseParams.containsKey(XorStringDecoder.decode("",897)) && responseParams.get(XorStringDecoder.decode("",-72)) != null) {
                    String errorDescriptionKey = responseParams.get(XorStringDecoder.decode("",4)).toString();
                    errormessage = AssetStore.getInstance().getText(getApplicationContext(), errorDescriptionKey, null);
                    if (responseParams.containsKey(XorStringDecoder.decode("",3)) && errormessage.contains(XorStringDecoder.decode("",6))) {
                        errormessage = AssetStore.formatTemplate(errormessage, responseParams.get(XorStringDecoder.decode("",-73)));
                    }
                } else if (responseParams.containsKey(XorStringDecoder.decode("",2695)) && responseParams.get(XorStringDecoder.decode("",95)) != null) {
                    errormessage = responseParams.get(XorStringDecoder.decode("",14)).toString();
                }
            } catch (ClassCastException e) {
                logger.logError(XorStringDecoder.decode("",185), e.getMessage());
            }

            switch (resCode) {
                case 0:
                    isDataLoaded = true;
                    requestData();
                    new Handler().postDelayed(() -> retryRequestIfConfigured(),
                            getResources().getInteger(DimenResourceIds.app_global_retryRequestTimePasscodeUnlock_value));
                    break;
                case 2:
                    if (errormessage.length() > 0) {
                        showToast(errormessage, false);
                    }
                    break;
                case -1:
                    if (errormessage.length() > 0) {
                        showToast(errormessage, false);
                    }
                    break;
            }
        }
        else if (opId.equals(XorStringDecoder.decode("",0x06))) {
            int deviceId = DeviceInfoUtils.powerSum(new int[]{0, 1});
            Map<String, Object> payload = new HashMap<>();
            payload.put(XorStringDecoder.decode("",1677), deviceId);
            controller.sendRequest(XorStringDecoder.decode("",-85), payload);
        } else if (opId.equals(XorStringDecoder.decode("",0x06))) {
            callRequiredApisOnAppResumeFromBackground(false);
        } else if (opId.equals(XorStringDecoder.decode("",0x67))) {
            Map responseParams = getResponseData(data);
            if (responseParams == null) {
                return;
            }
            int resCode = -1;
            if (responseParams.containsKey(XorStringDecoder.decode("",0x0E07)))
                resCode = Integer.parseInt(responseParams.get(XorStringDecoder.decode("",0x1D)).toString());

            switch (resCode) {
                case 4:
                    String message = getApplicationContext().getString(StringResourceIds2.app_partial_success_cardlist);
                    showToast(message, true);
                    break;
                default:
                    break;
            }
        } else {
            Map responseParams = getResponseData(data);
            int resCode = responseParams != null ? Integer.parseInt(responseParams.get(XorStringDecoder.decode("",-30)).toString()) : 0;
            if (resCode != 0 && responseParams != null) {
                String errormessage = "";
                try {
                    if (responseParams.containsKey(XorStringDecoder.decode("",0xFF)) && responseParams.get(XorStringDecoder.decode("",-17)) != null && responseParams.get(XorStringDecoder.decode("",0xB9)).toString().length() > 0) {
                        errormessage = responseParams.get(XorStringDecoder.decode("",4)).toString();
                    } else if (responseParams.containsKey(XorStringDecoder.decode("",0x00AE)) && responseParams.get(XorStringDecoder.decode("",0x01AB)) != null) {
                        String errorDescriptionKeyCode = responseParams.get(XorStringDecoder.decode("",0x7F)).toString();
                        errormessage = AssetStore.getInstance().getText(getApplicationContext(), errorDescriptionKeyCode, getApplicationContext().getString(StringResourceIds2.app_default_group_id));
                        if (responseParams.containsKey(XorStringDecoder.decode("",0x0F)) && errormessage.contains(XorStringDecoder.decode("",-41))) {
                            errormessage = AssetStore.formatTemplate(errormessage, responseParams.get(XorStringDecoder.decode("",0x06)));
                        }
                    }
                } catch (ClassCastException e) {
                    logger.logError(XorStringDecoder.decode("",3), e.getMessage());
                }

                if (errormessage.length() > 0) {
                    showToast(errormessage, false);
                }
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        controller = null;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onError()
    {
        super.onError();
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        dataLoaded2 = false;
        deferredLoad = false;
    }

    @Override
    public void onGooglePayDataChanged(){
        try{
            super.onGooglePayDataChanged();
            showWalletCards(walletAdapter.getWallets());
        }catch(LandingScreenActivity$ArrayOutOfBoundsException e)
        {
        }
    }

    private String resultExtraValue;
    private ArrayList<String> transactionList;
    ArrayList<SummaryListAdapter.SummaryItem> summaryItems;
    private String defaultCardNameKey;
    private String defaultCardNameFallback;
    private long lastActionTime = 0L;

    protected boolean mDeferredLoad = false;

    private boolean mDeferredSelect = false;


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        OndotCard ondotCard = null;
        OndotAccount ondotAccount = null;
        String str = "";
        String str2 = "";
        if (view != null) {
            this.logger.logChunked(IntKeyStringDecoder.decode(4, str), IntKeyStringDecoder.decode(413, str) + view.getTag());
        }
        if (view != null && view.getTag() != null && view.getTag().equals(getString(StringResourceIds2.PARAM_2))) {
            Intent intent = new Intent(this, TransactionDetailActivity.class);
            OndotTransaction ondotTransaction = null;
            if (Integer.parseInt(str) == 0) {
                ondotTransaction = (OndotTransaction) adapterView.getAdapter().getItem(i);
            }
            if (Integer.parseInt(str2) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(5, str), this.messages);
            }
            if (Integer.parseInt(str) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(89, str), ondotTransaction.getTransactionReferenceId());
            }
            if (Integer.parseInt(str) == 0) {
                intent.putExtra(IntKeyStringDecoder.decode(191, str), ondotTransaction.getTransDate());
            }
            intent.putExtra(IntKeyStringDecoder.decode(135, str), IntKeyStringDecoder.decode(1175, str));
            startActivity(intent);
        } else if (view != null && view.getTag() != null && view.getTag().toString().equals(getString(StringResourceIds2.PARAM_4))) {
            this.logger.logChunked(IntKeyStringDecoder.decode(297, str), IntKeyStringDecoder.decode(5, str) + view.getTag());
            DigitalWalletModel digitalWalletModel = (DigitalWalletModel) adapterView.getAdapter().getItem(i);
            if (digitalWalletModel.isCardCanAddToPush()) {
                launchGooglePay(digitalWalletModel);
            }
        } else {
            SummaryListAdapter.SummaryItem summaryItem = null;
            if (adapterView.getAdapter() instanceof SummaryListAdapter) {
                summaryItem = (SummaryListAdapter.SummaryItem) adapterView.getAdapter().getItem(i);
            }
            if (summaryItem != null && !summaryItem.isHeader()) {
                if (summaryItem.isSelectable()) {
                    AccountCardItem summaryEntry2 = (AccountCardItem) summaryItem;
                    if (Integer.parseInt(str) == 0) {
                        ondotCard = summaryEntry2.getCard();
                    }
                    Intent intent2 = new Intent(getApplicationContext(), CardDetailActivity.class);
                    intent2.putExtra(IntKeyStringDecoder.decode(105, str), getCardIds());
                    if (Integer.parseInt(str) == 0) {
                        intent2.putExtra(IntKeyStringDecoder.decode(5, str), ondotCard.getcardId());
                    }
                    getStartActivityForResultWrapper().launch(intent2, 1001, this);
                    return;
                }
                AccountCardItem summaryEntry3 = (AccountCardItem) summaryItem;
                if (Integer.parseInt(str) == 0) {
                    ondotAccount = summaryEntry3.getAccount();
                }
                Intent intent3 = new Intent(getApplicationContext(), AccountDetailActivity.class);
                if (Integer.parseInt(str) == 0) {
                    intent3.putExtra(IntKeyStringDecoder.decode(1, str), ondotAccount.getAccountReferenceId());
                }
                intent3.putExtra(IntKeyStringDecoder.decode(5, str), getAccountReferenceIds());
                startActivity(intent3);
            }
        }
    }

    @Override 
    protected void onPause() {
        super.onPause();
        GooglePayTokenHelper googlePayTokenHelper = this.googlePayTokenHelper;
        if (googlePayTokenHelper != null) {
            googlePayTokenHelper.unregisterDataListener();
        }
        if (Integer.parseInt("0") == 0) {
            this.mDeferredLoad = false;
        }
        this.mDeferredSelect = false;
        releaseControllers();
    }

    @Override 
    protected void onPostResume() {
        super.onPostResume();
        Executors.newSingleThreadScheduledExecutor().schedule(Integer.parseInt("0") == 0 ? () -> focusTitleForAccessibility() : null, 1000L, TimeUnit.MILLISECONDS);
    }

    @Override 
    public void onReceiveActivityResult(int i, int i2, Intent intent) {
        String stringExtra;
        super.onReceiveActivityResult(i, i2, intent);
        if (i == 200) {
            if (i2 == RESULT_OK && intent != null) {
                this.resultExtraValue = intent.getStringExtra(XorStringDecoder.decode("", 14));
                return;
            }
            return;
        }
        String str = null;
        if (i != 102) {
            if (OndotConstants.isLocationServiceRequested()) {
                OndotConstants.setLocationServiceRequested(false);
                startLocationService(true, true);
                return;
            }
            return;
        }
        if (i2 == RESULT_OK) {
            if (Integer.parseInt("0") == 0) {
                str = AssetStore.resolveAlternate(getApplicationContext(), this.defaultCardNameKey, this.defaultCardNameFallback);
            }
            stringExtra = String.format(getResources().getString(StringResourceIds2.app_text_card__is_set_as_default), str, this.cardNumber.substring(this.cardNumber.length() - 4));
        } else {
            stringExtra = getResources().getString(StringResourceIds2.app_text_card__could_not_set_as_default);
        }
        OnDotDialogUtils.showAlertDialog(this, new DefaultCallbacks() {
            @Override
            public void onStart() {
                if (i2 == RESULT_OK) {
                    AppRatingPromptHandler.getInstance(LandingScreenActivity.this).requestPrompt(AppRatingPromptEvent.DEFAULT_CARD_SET, true);
                }
            }
        }, Integer.parseInt("0") == 0 ? getString(StringResourceIds2.app_appName_value) : null, stringExtra, getString(StringResourceIds2.app_global_ok_text), null, null);
    }

    @Override 
    public void onResponse(Map<String, Object> map) {
        String str2;
        String str3;
        dismissLoadingDialog();
        Map responseData = getResponseData(map);
        int statusCode = getStatusCode(responseData);
        String str5 = "";
        String str6 = Integer.parseInt(str5) == 0 ? "" : null;
        String opId = getOpId(map);
        if (opId.equalsIgnoreCase(XorStringDecoder.decode("", 52))) {
            callRequiredApisOnAppResumeFromBackground(false);
            return;
        }
        if (!opId.equalsIgnoreCase(XorStringDecoder.decode("", 174)) && !opId.equalsIgnoreCase(XorStringDecoder.decode("", 85))) {
            if (responseData == null || statusCode == 0) {
                return;
            }
            try {
                if (responseData.containsKey(XorStringDecoder.decode("", 6)) && responseData.get(XorStringDecoder.decode("", 1591)) != null && responseData.get(XorStringDecoder.decode("", 3)).toString().length() > 0) {
                    str6 = responseData.get(XorStringDecoder.decode("", 6)).toString();
                } else if (responseData.containsKey(XorStringDecoder.decode("", 6)) && responseData.get(XorStringDecoder.decode("", -96)) != null) {
                    if (Integer.parseInt(str5) == 0) {
                        str3 = AssetStore.getInstance().getText(getApplicationContext(), responseData.get(XorStringDecoder.decode("", -52)).toString(), null);
                    } else {
                        str3 = null;
                    }
                    if (responseData.containsKey(XorStringDecoder.decode("", 1)) && str3.contains(XorStringDecoder.decode("", 64))) {
                        str3 = AssetStore.formatTemplate(str3, responseData.get(XorStringDecoder.decode("", -99)));
                    }
                    str6 = str3;
                }
            } catch (ClassCastException e) {
                AppLogger appLogger = this.logger;
                String decode = Integer.parseInt(str5) == 0 ? XorStringDecoder.decode("", 47 + 25) : null;
                StringBuilder sb = new StringBuilder();
                if (Integer.parseInt(str5) != 0) {
                    str2 = null;
                } else {
                    str2 = XorStringDecoder.decode("", 53 * 29);
                }
                sb.append(str2);
                sb.append(e);
                appLogger.logChunked(decode, sb.toString());
            }
            if (str6.length() > 0) {
                showToast(str6, false);
            }
        }
    }
    private CardView primaryCardView;
    private CardView secondaryCardView;
    private TextView subHeaderText;
    private ListView primaryListView;
    private ListView secondaryListView;


    @Override
    protected void onRestart() {
        super.onRestart();
        isActivityRestart = true;
        logger.logChunked(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(106, ""));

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


        logger.logChunked(IntKeyStringDecoder.decode(371, ""), IntKeyStringDecoder.decode(126, ""));

        if (cardController != null && !cardController.isRequestPending())
            cardController.requestTransactions(102, this, this);

        if (hasDcsJourney && dataLoader != null) {
            dataLoader.registerDataListener();
            showWalletCards(walletAdapter.getWallets());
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



    @Override
    public void requestData() {
        if(HttpHelper.getSessionId(this).equalsIgnoreCase("")){
            return;
        }
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }

        // Request keys are decoded at runtime from integer keys.
        if (fromNotification) {
            loadAccountsFromServer();
            fromNotification = false;
        } else if (getIntent().getIntExtra(IntKeyStringDecoder.decode(5, ""), -1) == 1){
            return;
        } else {
            Map<String, Object> params = new HashMap<>();
            int[] deviceFeatureBitmap;
            if (PrefsListStore.getInstance(getApplicationContext())
                    .isFeatureSupported(IntKeyStringDecoder.decode(3843, ""))) {
                deviceFeatureBitmap = new int[]{0, 1, 2, 3, 5, 6, 4, 7};
            } else {
                deviceFeatureBitmap = new int[]{0, 1, 2, 3, 5, 6, 4};
            }
            params.put(IntKeyStringDecoder.decode(13, ""), DeviceInfoUtils.powerSum(deviceFeatureBitmap));
            controller.handleAction(IntKeyStringDecoder.decode(1421, ""), params);

            Map<String, Object> insightsRequestBody = new HashMap<>();
            int[] insightsFeatureBitmap = new int[4];
            insightsFeatureBitmap[0] = 0;
            insightsFeatureBitmap[1] = 2;
            insightsFeatureBitmap[2] = 1;
            insightsFeatureBitmap[3] = 3;
            int insightsFeatures = DeviceInfoUtils.powerSum(insightsFeatureBitmap);
            insightsRequestBody.put(IntKeyStringDecoder.decode(1677, ""), insightsFeatures);
            if (!getResources().getBoolean(BoolResourceIds.app_global_onlyCardsAndNoAccounts_enabled) &&
                    PrefsListStore.getInstance(this).isFeatureSupported(
                            IntKeyStringDecoder.decode(6, ""))) {
                controller.handleAction(IntKeyStringDecoder.decode(75, ""), insightsRequestBody);
            }
            if(isFirstLaunch){
                isFirstLaunch = false;
                if(PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(6, ""))
                        && !MCSUserModel.getSharedInstance(this).systemMessageAlreadyDisplayed()){

                    controller.handleAction(IntKeyStringDecoder.decode(4, ""), null);
                }else{
                    params = new HashMap<>();
                    int[] landingScreenFeatureBitmap = new int[3];
                    landingScreenFeatureBitmap[0] = 0;
                    landingScreenFeatureBitmap[1] = 1;
                    landingScreenFeatureBitmap[2] = 5;
                    int features = DeviceInfoUtils.powerSum(landingScreenFeatureBitmap);
                    params.put(IntKeyStringDecoder.decode(2867, ""), features);
                    controller.handleAction(IntKeyStringDecoder.decode(141, ""), params);
                }

                MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(this);
                sharedInstance.systemMessageAlreadyDisplayed(false);
                params = new HashMap<>();
                params.put(IntKeyStringDecoder.decode(68, ""), Boolean.TRUE);
                params.put(IntKeyStringDecoder.decode(77, ""), null);
                params.put(IntKeyStringDecoder.decode(6, ""), null);
                controller.handleAction(IntKeyStringDecoder.decode(8, ""), params);
            }
            showMonthlyInsight(null);
            getPendingDcsApplications(this, this);
        }
    }


    @Override
    public void showCreditScoreStatus(CreditScoreStatus status) {
        try {
            startActivity(ViewCreditScoreActivity.createLaunchIntent(this, status));
        } catch (LandingScreenActivity$ArrayOutOfBoundsException ignored) {
        }
    }

    public void onSpendSelected(MySpendActivity.SpendChangeListener listener) {
    }

    @Override
    public void onMonthlyInsight(boolean isLastInsight, MonthlyInsight monthlyInsight) {
        showMonthlyInsight(monthlyInsight);

        if (!isLastInsight) {
            return;
        }

        requestMonthlyInsightTransactions(monthlyInsight);
    }

    @Override
    public void onError(McsApiResponse<?> response) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(int alertCode, String errorMessage) {
        dismissLoadingDialog();
    }

    @Override
    public void onCentroidRequests(boolean success, List<CentroidRequest> centroidRequests, int count) {
    }

    @Override
    public void onMerchantTypeInsight(MerchantTypeInsight merchantTypeInsight) {
    }

    @Override
    public void progressedToNextState() {
    }

    @Override
    public void onMonthlyInsight2(boolean success, MonthlyInsight monthlyInsight) {
    }
}
