package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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

    ListAdapter cardAdapter;
    ListAdapter accountAdapter;
    private TransactionListAdapter transactionAdapter;
    private DigitalWalletAdapter walletAdapter;
    private List<OndotCard> cardList;
    private CardController cardController;
    private ToggleCallback toggleCallback;
    private boolean animationEnabled = true;

    private GooglePayTokenHelper googlePayTokenHelper;

    private String cardNumber;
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
            final String cardId = carouselController.getSelectedCard().getcardId();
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

    /**
     * Orders cards by their payment due date.
     */
    public class DueDateComparator implements Comparator {
        public int compareByDueDate(OndotCard first, OndotCard second) {
            try {
                if (first.getPaymentDueDate() != null && second.getPaymentDueDate() != null) {
                    return first.getPaymentDueDate().compareTo(second.getPaymentDueDate());
                }
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ae) {

            }
            return 0;
        }

        @Override
        public int compare(Object first, Object second) {
            try {
                return compareByDueDate((OndotCard) first, (OndotCard) second);
            } catch (LandingScreenActivity$ArrayOutOfBoundsException ae) {
                return 0;
            }
        }
    }

}
