/*
 * Shows a user's card spending in three tabs, what, when and where, held in a ViewPager under a
 * card picker and a header with the month and its total spend. onCreate reads the intent options,
 * and buildUserInterface wires up the pager, the tabs and the card list. Binding the what-tab
 * filter listener starts loadCards: it reads the cards from the content provider, loads the stored
 * insights in the background and may ask the server for fresh ones. onInsightsLoaded keeps the
 * per-card and aggregated insights and pushes them to the tab fragments through
 * SpendChangeListener.refresh. The fragments report month choices through the MonthlyInsight
 * callbacks, which update the header and start transaction loads whose results come back through
 * onProgress, keyed by task id. The shared fields currentTab and selectedCard decide which
 * listener gets each result and which card and month each request covers.
 */
package com.beltera.mcs.spendinsights.view;

import com.beltera.mcs.controller.SimpleActionController;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.StyleResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.analytics.AnalyticsTracker;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.CardsAdapter;
import com.beltera.mcs.spendinsights.adapter.SpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.controller.CentroidCallsController;
import com.beltera.mcs.spendinsights.controller.ClusterController;
import com.beltera.mcs.spendinsights.controller.InsightsController;
import com.beltera.mcs.spendinsights.database.ClusterParseTask;
import com.beltera.mcs.spendinsights.database.InsightsLoadTask;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.HeaderSelectionListener;
import com.beltera.mcs.spendinsights.interfaces.LocationClusterCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.CentroidRequestRoot;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.spendinsights.utils.TextTables;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptEvent;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MySpendActivity extends BaseActivity implements View.OnClickListener, CardsAdapter.CardSelectionListener,
        TabLayout.OnTabSelectedListener, MerchantInsightCallback, CentroidRequestCallback, ProgressCallback
        , MonthlyInsightCallback, ViewPager.OnPageChangeListener, View.OnTouchListener {
    /**
     * Holds the three tab fragments; onPageSelected reads their cached instances to bring back
     * each page's own selected month.
     */
    private SpendInsightsPagerAdapter pagerAdapter;
    private MySpendViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index of the visible tab: 0 what, 1 when, 2 where. onProgress and handleEmptyCard read it,
     * and onTabSelected, onPageSelected, onTouch and the intent-driven tab opening all write it.
     */
    private int currentTab = 0;
    /**
     * Null until onInsightsLoaded fills it from the first entry of the stored response. It is
     * passed to every refresh and checked by handleEmptyCard for the all-cards choice.
     */
    private AggregatedInsights aggregatedInsights;
    /**
     * Per-card counterpart of aggregatedInsights, filled at the same time. Entries are matched to
     * cards by comparing getCardReferenceId with the parsed card id.
     */
    private List<PerCardInsight> perCardInsights;
    private RecyclerView cardsRecycler;
    private CardsAdapter cardsAdapter;
    private TextView selectedCardText;
    private TextView dateText;
    /**
     * Null until updateCardSummary runs. With one card it is that card; with several it starts as
     * the synthetic all-cards entry and then follows onCardSelected.
     */
    private OndotCard selectedCard;
    /**
     * Replaced only when the provider returns a non-empty list. With several cards, index 0 is the
     * synthetic all-cards entry that updateCardSummary inserts.
     */
    private List<OndotCard> cards = new ArrayList<>();
    /**
     * Each tab fragment binds one of these to be refreshed when the card or tab changes.
     */
    private SpendChangeListener whatFilterListener, whenFilterListener, whereFilterListener;
    /**
     * Each of these receives the transactions loaded for its tab, through onProgress.
     */
    private HeaderSelectionListener whatDataListener, whenDataListener, whereDataListener;
    private TextView totalSpendText;
    private ShimmerFrameLayout shimmerLayout;
    private ScrollView shimmerScrollView;
    private LinearLayout outerClickLayout;
    private TrendGraphData trendGraph;
    /**
     * Id given to the synthetic all-cards entry and used as the first tag of the card text.
     * Comparing a card id with it separates the aggregate view from a single card.
     */
    private String allCardsId = XorStringDecoder.decode("", 3);
    private ToggleListener errorListener;
    private LocationClusterCallback clusterListener;
    /**
     * Tab requested by the intent. Only 1 or 2 opens another tab once insights load; any other
     * value opens the first tab.
     */
    private int initialMode = 0;
    /**
     * When true, loadCards skips the server request for fresh insights.
     */
    private boolean embedded = false;
    /**
     * When true, buildUserInterface shows the shimmer placeholder; hideShimmer clears it once
     * insights load or an error arrives.
     */
    protected boolean isLoading = false;
    private InsightsController insightsController;
    /**
     * Transactions keyed by the month number followed by the card id; see cacheTransactions.
     */
    private Map<String, List<OndotTransaction>> transactionCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is created and registered here, before any load can start. Its task ids
        // 101 and 104 are the ones onProgress sends to the what and when tabs.
        insightsController = new InsightsController();
        insightsController.register(101, this, this);
        insightsController.register(104, this, this);
        // Without extras the defaults stay in place: mode 0, not embedded, not loading.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.initialMode = getIntent().getExtras().getInt(IntKeyStringDecoder.decode(24, ""));
            this.embedded = getIntent().getExtras().getBoolean(IntKeyStringDecoder.decode(1715, ""));
            // buildUserInterface reads isLoading again under a different key, and that later value
            // is the one it uses.
            this.isLoading = getIntent().getExtras().getBoolean(IntKeyStringDecoder.decode(111, ""));
        }
    }

    @Override
    public void buildUserInterface() {
        // The inflater comes from getSystemService under a name given by XorStringDecoder; the
        // root view is inflated with no parent and handed to setMainContent.
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", 74));
        View rootView = Objects.requireNonNull(inflater).inflate(LayoutRes.activity_myspend, null);
        setMainContent(rootView);
        setupTitleBar();
        // Each UI build starts with an empty transaction cache.
        transactionCache = new HashMap<>();
        viewPager = findViewById(ViewIds.myspend_viewpager);
        // The string extra is passed to the pager adapter as it stands.
        String iftExtra = getIntent().getStringExtra(XorStringDecoder.decode("", 38));
        pagerAdapter = new SpendInsightsPagerAdapter(this, trendGraph, this, this, this, false, iftExtra);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(ViewIds.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(getColor(ColorRes.color_hyperlinks_text));
        cardsRecycler = findViewById(ViewIds.recyclerview_cards);
        outerClickLayout = findViewById(ViewIds.ll_outer_click);
        this.outerClickLayout.setOnClickListener(this);
        selectedCardText = findViewById(ViewIds.txt_all_cards);
        // Tagging the text with the all-cards id lets onCardSelected see whether a picked card
        // differs from the one shown.
        selectedCardText.setTag(allCardsId);
        selectedCardText.setOnClickListener(this);
        dateText = findViewById(ViewIds.txt_date);
        totalSpendText = findViewById(ViewIds.total_spend_lb);
        shimmerLayout = findViewById(ViewIds.shimmer_view_container);
        shimmerScrollView = findViewById(ViewIds.shimmer_scroll);
        // The placeholder is hidden by default and shown only when the loading flag below is true.
        shimmerLayout.setVisibility(View.GONE);
        shimmerScrollView.setVisibility(View.GONE);
        if (getIntent() != null && getIntent().getExtras() != null) {
            isLoading = getIntent().getExtras().getBoolean(XorStringDecoder.decode("", 151));
        }
        if (isLoading) {
            showShimmer();
        }
        // A null insight makes the header show the current month and year until real data arrives.
        updateHeader(null);
        setupTabs();
        setupRecyclerView();
        tabLayout.addOnTabSelectedListener(this);
        // Asks the rating prompt handler for a prompt tied to the spend screen.
        AppRatingPromptHandler.getInstance(this).requestPrompt(AppRatingPromptEvent.SPENDUI, true);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Sends a loaded result to the listener of the tab that asked for it: 101 to what on tab 0,
     * 104 to when on tab 1, 105 to where on tab 2. 106 is a location cluster and is delivered
     * whatever the tab. A result whose tab is no longer current is dropped, for example 104
     * arriving while tab 0 is shown. Null data becomes an empty list or a null cluster, so
     * listeners always get called.
     */
    @Override
    public void onProgress(int taskId, Object data, int month, String cardId) {
        try {
            if (taskId == 101 && currentTab == 0) {
                // A raw List is used because each tab's loader delivers its own element type.
                List viewCategoryLists = new ArrayList<>();
                if (data != null)
                    viewCategoryLists = (List) data;
                if (whatDataListener != null)
                    whatDataListener.onTransactionsLoaded(viewCategoryLists, month, cardId);
            } else if (taskId == 104 && currentTab == 1) {
                List spendViewData = new ArrayList<>();
                if (data != null)
                    spendViewData = (List) data;
                if (whenDataListener != null)
                    whenDataListener.onTransactionsLoaded(spendViewData, month, cardId);
            } else if (taskId == 105 && currentTab == 2) {
                List viewSpends = new ArrayList<>();
                if (data != null)
                    viewSpends = (List) data;
                if (whereDataListener != null)
                    whereDataListener.onTransactionsLoaded(viewSpends, month, cardId);

            } else if (taskId == 106) {
                LocationCluster selectedCluster = null;
                if (data != null) {
                    selectedCluster = (LocationCluster) data;
                }
                if (clusterListener != null)
                    clusterListener.onLocationCluster(selectedCluster, month, cardId);
            }

        } catch (NullPointerException e) {
        }
    }

    private void setupRecyclerView() {
        // Vertical list of cards; the adapter reports a pick through onCardSelected on this
        // activity.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        cardsRecycler.setLayoutManager(layoutManager);
        cardsAdapter = new CardsAdapter(getApplicationContext(), this);
        cardsRecycler.setAdapter(cardsAdapter);
    }

    private void setupTitleBar() {
        String title = getString(StringResourceIds2.spend_insights_title);
        setTitleBar(true, true, false, title);
    }

    private void setupTabs() {
        // Each tab gets a plain TextView holding its title, with the first tab in bold.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabTitle = new TextView(this);
                tab.setCustomView(tabTitle);
                tabTitle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTitle.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabTitle.setText(tab.getText());
                if (i == 0) {
                    tabTitle.setTypeface(null, Typeface.BOLD);
                }
            }
        }
        // Linking the tabs to the pager keeps taps and swipes in step; page changes then reach
        // onPageSelected.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);

        // Child 0 of the TabLayout is the strip that holds the tab views, in the order what, when,
        // where.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        View tabs = vg.getChildAt(0);
        tabs.setContentDescription(getString(StringResourceIds2.tab_spend_what_content_desc));

        vg = (ViewGroup) tabLayout.getChildAt(0);
        tabs = vg.getChildAt(1);
        // The tag is the tab index that onTouch reads. The first tab gets no touch listener
        // because handleEmptyCard checks only tabs 1 and 2.
        tabs.setTag(1);
        tabs.setContentDescription(getString(StringResourceIds2.tab_spend_when_content_desc));
        tabs.setOnTouchListener(this);
        setupWhereTab();
        // Keeping as many offscreen pages as there are pages keeps every fragment alive, so their
        // listeners stay bound and getCachedFragment can find them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    private void setupWhereTab() {
        // Same setup as the when tab: index tag 2, its own content description and the touch
        // listener that runs the empty-data check.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        View tabs = vg.getChildAt(2);
        tabs.setTag(2);
        tabs.setContentDescription(getString(StringResourceIds2.tab_spend_where_content_desc));
        tabs.setOnTouchListener(this);
    }

    /**
     * Called when a card is picked from the card list; updates the header and the tab listeners.
     */
    @Override
    public void onCardSelected(OndotCard card) {
        // A null pick is ignored and the list stays open.
        if (card == null)
            return;

        // currentTab is read again from the tab layout first, because handleEmptyCard decides from
        // it.
        currentTab = tabLayout.getSelectedTabPosition();
        // If the card has no data for this tab, a dialog is shown and the list is closed, and the
        // previous selection stays.
        if (handleEmptyCard(card))
            return;
        cardsRecycler.setVisibility(View.GONE);
        outerClickLayout.setVisibility(View.GONE);

        // The new card is stored before the refresh below, so listeners receive it.
        selectedCard = card;
        String cardNumber = CardIdParser.normalizeCardNumber(card.getCrdNo());
        // The number is normalized and formatted for display, then its spaces are removed.
        cardNumber = CardIdParser.formatCardNumber(cardNumber).replace("", "");
        if (cardNumber.contains("")) {
            cardNumber = cardNumber.replace(" ", "");
        }

        // A refresh happens only when the picked card id differs from the tag, so picking the
        // shown card again only closes the list.
        if (!(selectedCardText.getTag().toString().equalsIgnoreCase(card.getcardId()))) {
            // Only the current tab's listener is refreshed here; the other tabs catch up when
            // onTabSelected refreshes them.
            notifyFilterListeners(currentTab);
            this.selectedCardText.setText(cardNumber);
            // The fixed text below is used when the number matches one fixed value. Otherwise the
            // description joins the masked-number phrase with the comma-separated digits.
            if (cardNumber.equalsIgnoreCase(IntKeyStringDecoder.decode(152, ""))) {
                this.selectedCardText.setContentDescription(IntKeyStringDecoder.decode(16, ""));
            } else {
                this.selectedCardText.setContentDescription(
                        IntKeyStringDecoder.decode(27, "") + getString(StringResourceIds2.card_number_masked_accessibility) +
                                IntKeyStringDecoder.decode(15, "") +
                                CommaJoiner.toCommaSeparated(cardNumber).replace("", "") +
                                IntKeyStringDecoder.decode(41, ""));
            }
            // The tag is updated last and becomes the base for the next comparison.
            this.selectedCardText.setTag(card.getcardId());
        }
    }

    @Override
    public void onMerchantTypeInsight(MerchantTypeInsight insight) {
    }

    @Override
    public void onCentroidRequests(boolean isDone, List<CentroidRequest> centroidRequestList, int month) {
        // Cluster insights are fetched only once the requests are complete and the where tab is
        // still shown.
        if (isDone) {
            if (currentTab == 2) {
                fetchCentroidInsights(month, centroidRequestList);
            }
        }
    }

    @Override
    public void onMonthlyInsight(boolean refresh, MonthlyInsight insight) {
        // On the what tab the month is handled under task 101, which updates the header and then
        // loads or clears transactions. On any other tab only the header changes.
        if (currentTab == 0) {
            handleMonthInsight(101, refresh, insight);
        } else {
            updateHeader(insight);
        }

    }

    @Override
    public void onMonthlyInsight3(boolean refresh, MonthlyInsight insight) {
        // The header always follows the chosen month; transactions load only for a refresh while
        // the when tab is shown.
        try {
            updateHeader(insight);
            if (refresh) {
                if (currentTab == 1) {
                    loadWhenTransactions(insight);
                }
            }
        } catch (NullPointerException ne) {
        }
    }

    @Override
    public void onMonthlyInsight2(boolean refresh, MonthlyInsight insight) {
        try {
            // A refresh on the where tab is always handled as a reload under task 105; anything
            // else only updates the header.
            if (refresh && currentTab == 2) {
                handleMonthInsight(105, true, insight);
            } else {
                updateHeader(insight);
            }
        } catch (NullPointerException ne) {
        }
    }

    @Override
    public void requestData() {
    }

    /**
     * The header is brought back from the newly shown fragment's own chosen month, so it matches
     * that page. A fragment with no choice leaves the header as it was.
     */
    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        if (pagerAdapter.getCachedFragment(position) instanceof WhenSpendFragment) {
            if (((WhenSpendFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight() != null)
                updateHeader(((WhenSpendFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight());
        } else if (pagerAdapter.getCachedFragment(position) instanceof SpendCategoryFragment) {
            if (((SpendCategoryFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight() != null)
                updateHeader(((SpendCategoryFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight());
        } else if (pagerAdapter.getCachedFragment(position) instanceof WhereSpendFragment) {
            if (((WhereSpendFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight() != null)
                updateHeader(((WhereSpendFragment) pagerAdapter.getCachedFragment(position)).getSelectedInsight());
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the card text toggles the card list. When it opens, accessibility focus moves
        // into the list.
        if (v.getId() == ViewIds.txt_all_cards) {
            if (cardsRecycler.getVisibility() == View.VISIBLE) {
                cardsRecycler.setVisibility(View.GONE);
                outerClickLayout.setVisibility(View.GONE);
            } else {
                cardsRecycler.setVisibility(View.VISIBLE);
                cardsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                OnDotAppUtils.setAccessibilityFocus(this, cardsRecycler);
                cardsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                // The outer layout is a backdrop behind the open list; tapping it closes the list.
                outerClickLayout.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == ViewIds.ll_outer_click) {
            cardsRecycler.setVisibility(View.GONE);
            outerClickLayout.setVisibility(View.GONE);
        }
    }

    private void updateHeader(MonthlyInsight insight) {
        // The amount changes only when the insight has totals; the date always follows the
        // insight's month and year.
        if (insight != null) {
            if (insight.getInsights() != null) {
                totalSpendText.setText(CardIdParser.toAmountSpannable(getDisplayCurrency() + OnDotAppUtils.formatAmount(this,
                        insight.getInsights().getTotalSpend())));
            }
            dateText.setText(getString(StringResourceIds2.selected_date, insight.getMonth(), insight.getYear()));
        } else {
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH counts from zero, so March gives 2 and becomes 3 for getMonthName.
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            String month = CardIdParser.getMonthName(currentMonth);
            dateText.setText(getString(StringResourceIds2.selected_date, month, Calendar.getInstance().get(Calendar.YEAR)));
        }
    }

    /**
     * A single selected card uses its own symbol. For the all-cards entry, or when nothing is
     * selected, the first card in the list supplies it. With nothing selected and no cards the
     * dollar string is used; with all cards and an empty list the default currency stays.
     */
    private String getDisplayCurrency() {
        String currencyCode = getString(StringResourceIds2.default_currency);
        if (selectedCard != null) {
            if (allCardsId.equalsIgnoreCase(selectedCard.getcardId())) {
                if (cards != null && !cards.isEmpty()) {
                    // When the all-cards entry is at index 0, its symbol was copied from the first
                    // real card in updateCardSummary.
                    currencyCode = cards.get(0).getCurrencySymbol();
                }
            } else {
                currencyCode = selectedCard.getCurrencySymbol();
            }
        } else {
            if (cards != null && !cards.isEmpty()) {
                currencyCode = cards.get(0).getCurrencySymbol();
            } else {
                currencyCode = getString(StringResourceIds2.dollar);
            }

        }
        return currencyCode;
    }

    /**
     * Unregisters this activity from the insights controller.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception while cancelling or unregistering is logged, so destruction still
        // completes.
        try {
            insightsController.cancelAll();
            insightsController.unregister(101, this);
            insightsController.unregister(104, this);
            insightsController.unregister(105, this);
            insightsController.unregister(106, this);
        } catch (Exception ex) {
            logger.logChunked(IntKeyStringDecoder.decode(108, ""), ex.getMessage());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
            // Focus moves to the title bar after a 1500 ms delay.
            super.requestTitleBarFocus(1500L);
        } catch (NullPointerException ne) {
        }
    }

    public void bindWhatFilterListener(SpendChangeListener whatFilterListener) {
        try {
            // Binding the what listener is what starts loadCards, so each call reloads the cards
            // and insights.
            this.whatFilterListener = whatFilterListener;
            loadCards();
        } catch (NullPointerException ne) {
        }
    }

    public void setWhatDataListener(HeaderSelectionListener whatDataListener) {
        try {
            this.whatDataListener = whatDataListener;
        } catch (NullPointerException ne) {
        }
    }

    public void setWhenFilterListener(SpendChangeListener whenFilterListener) {
        try {
            this.whenFilterListener = whenFilterListener;
        } catch (NullPointerException ne) {
        }
    }

    public void setWhenDataListener(HeaderSelectionListener whenDataListener) {
        try {
            this.whenDataListener = whenDataListener;
        } catch (NullPointerException ne) {
        }
    }

    public void setWhereFilterListener(SpendChangeListener whereFilterListener) {
        try {
            this.whereFilterListener = whereFilterListener;

        } catch (NullPointerException ne) {
        }
    }

    public void setWhereDataListener(HeaderSelectionListener whereDataListener) {
        try {
            this.whereDataListener = whereDataListener;

        } catch (NullPointerException ne) {
        }
    }

    private void loadCards() {
        // Queries the cards provider at its base URI plus a path segment and 4, using the column
        // projection from TextTables; cursorToCards closes the cursor.
        Cursor c = getContentResolver().query(Uri.parse(
                new StringBuilder().append(CardsProvider.CONTENT_URI_BASE)
                        .append(XorStringDecoder.decode("", -16)).append(4).toString()), TextTables.getInnerTable(), null, null, null);
        if (c != null) {
            List<OndotCard> cards = cursorToCards(this, c);
            // An empty result keeps the cards already held and leaves the card summary as it is.
            if (cards != null && !cards.isEmpty()) {
                this.cards = cards;
                updateCardSummary(cards);
            }
        }
        // Stored insights load even when no cards came back.
        loadInsights();
        if (!embedded) {
            ArrayList<Integer> ids = new ArrayList<>();
            // Fresh insights are requested only for real cards. For example, the cards [all, 123,
            // 456] send the ids [123, 456].
            if (this.cards != null && !this.cards.isEmpty()) {
                for (OndotCard card : this.cards) {
                    if (!card.getcardId().equals(allCardsId)) {
                        ids.add(CardIdParser.parseCardId(card.getcardId()));
                    }
                }
                requestInsightData(ids);
            }
        }
    }

    /**
     * Shows the selected card. With a single card the selector is disabled; with several cards an
     * "all cards" entry is put first in the list.
     */
    private void updateCardSummary(List<OndotCard> cards) {
        if (selectedCardText == null) {
            return;
        }

        if (cards != null && !cards.isEmpty()) {
            selectedCardText.setVisibility(View.VISIBLE);
            // With one card there is nothing to choose, so the drop-down icon is removed and the
            // text is disabled.
            if (cards.size() == 1) {

                selectedCardText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                OndotCard singleCard = cards.get(0);
                String cardNumber = CardIdParser.formatCardNumber(singleCard.getCrdNo());
                cardNumber = cardNumber.replace("", "");
                cardNumber = cardNumber.replace(" ", "");
                selectedCardText.setText(cardNumber);
                // The tag and selectedCard both become the only card, so later comparisons and
                // currency lookups use it.
                selectedCardText.setTag(cards.get(0).getcardId());
                selectedCardText.setEnabled(false);
                selectedCard = cards.get(0);
            } else {
                selectedCardText.setEnabled(true);
                // The synthetic entry takes the first real card's currency so getDisplayCurrency
                // can show a symbol for all cards.
                OndotCard all = new OndotCard();
                all.setCardNumber(XorStringDecoder.decode("", 21));
                String currencySymbol = cards.get(0).getCurrencySymbol();
                all.setCurrencySymbol(currencySymbol);
                // This list is the same object loadCards stored in the cards field, so that field
                // gains the entry too. Each load builds a new list from the cursor, so the entry
                // is not repeated.
                cards.add(0, all);
                all.setcardId(allCardsId);
                // Only with several cards does the adapter receive a list to show.
                cardsAdapter.setCards(cards);
                selectedCard = all;
            }
            // The content description is built from the shown text, with the masked-number phrase
            // put in through replace.
            selectedCardText.setContentDescription(XorStringDecoder.decode("", 74) +
                    selectedCardText.getText().toString().replace("",
                            getString(StringResourceIds2.card_number_masked_accessibility) + XorStringDecoder.decode("", 1551)));
        } else {
            selectedCardText.setVisibility(View.GONE);
        }
    }

    public static OndotCard cursorToCard(Cursor cur, Context context) {
        // Reads the row the cursor is on; the caller moves the cursor. Columns are looked up by
        // name on each call.
        String cardId = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(-82, "")));
        String cardNumber = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
        String cardName = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(3591, "")));
        String cardType = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
        String cardOnValue = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(114, "")));
        // Chooses between two fixed strings depending on the on/off column's value.
        String isCardOn = IntKeyStringDecoder.decode(cardOnValue.equalsIgnoreCase("") ? 665 : 112, "");
        String channelType = cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(477, "")));
        // The channel type is used both to look up the currency symbol and as the card group id.
        String currencySymbol = OnDotAppUtils.getCurrencySymbol(context,
                cur.getString(cur.getColumnIndex(IntKeyStringDecoder.decode(-3, ""))), channelType);
        int operationalStatus = cur.getInt(cur.getColumnIndex(IntKeyStringDecoder.decode(121, "")));
        OndotCard card = new OndotCard();
        card.init();
        card.setcardId(cardId);
        card.setCardNumber(cardNumber);
        card.setcardType(cardType);
        card.setcardUserName(cardName);
        card.setIsCardOn(isCardOn);
        card.setOperationalStatus(operationalStatus);
        card.setCurrencySymbol(currencySymbol);
        card.setCardGroupId(channelType);
        return card;
    }

    private List<OndotCard> cursorToCards(Context context, Cursor cursor) {
        // A null or closed cursor yields the shared empty list, which loadCards never stores
        // because it checks isEmpty.
        if (cursor == null || cursor.isClosed()) {
            return Collections.emptyList();
        }
        List<OndotCard> cards = new ArrayList<>();
        // Reading stops at the last row, or earlier if the cursor closes; the cursor is then
        // closed here.
        while (!cursor.isClosed() && cursor.moveToNext()) {
            OndotCard card = cursorToCard(cursor, context);
            cards.add(card);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }

        return cards;
    }

    /**
     * Based on the user selection on card, will update the view pager fragments.
     */
    private void notifyFilterListeners(Integer selectedTab) {
        boolean allCard = true;
        // Treated as all cards when nothing is selected or the card number equals one fixed value;
        // otherwise listeners get that single card.
        if (selectedCard == null || XorStringDecoder.decode("", 24).equalsIgnoreCase(selectedCard.getCrdNo())) {
            allCard = true;
        } else {
            allCard = false;
        }
        // Passing -1 refreshes every bound listener; any other value refreshes only that tab's
        // listener.
        if (whatFilterListener != null && (selectedTab == 0 || selectedTab == -1)) {
            whatFilterListener.refresh(allCard, selectedCard, cards, perCardInsights, aggregatedInsights);
        }
        if (whenFilterListener != null && (selectedTab == 1 || selectedTab == -1)) {
            whenFilterListener.refresh(allCard, selectedCard, cards, perCardInsights, aggregatedInsights);
        }
        if (whereFilterListener != null && (selectedTab == 2 || selectedTab == -1)) {
            whereFilterListener.refresh(allCard, selectedCard, cards, perCardInsights, aggregatedInsights);
        }

    }


    /**
     * Loads the stored insights in the background.
     */
    private void loadInsights() {
        // Task id 100 is the one onInsightsLoaded accepts.
        AsyncTask<Context, Integer, Object> insightsLoadRunner =
                new InsightsLoadTask(100, this::onInsightsLoaded);
        insightsLoadRunner.execute(this);
    }

    /**
     * Called once the stored insights are loaded; selects the tab and notifies the listeners.
     */
    private void onInsightsLoaded(int taskId, Object data, int month, String card) {
        // Any other task id is ignored, and the shimmer then stays.
        if (100 == taskId) {
            SpendInsightResponse insightResponse = (SpendInsightResponse) data;
            // A null or empty response keeps the insights already held, and the steps below still
            // run.
            if (insightResponse != null) {
                List<SpendInsightsResponseDataList> list = insightResponse.getResponseDataList();
                if (list != null && !list.isEmpty()) {
                    perCardInsights = list.get(0).getPerCardInsights();
                    aggregatedInsights = list.get(0).getAggregatedInsights();
                }

            }
            // Open the tab requested by the intent, or the first one.
            if (initialMode == 1 || initialMode == 2) {
                // currentTab is set to the requested tab first, so the empty-data check in
                // onTabChanged looks at that tab.
                currentTab = initialMode;
                onTabChanged();
            } else {
                AnalyticsTracker.getInstance().trackScreenView(IntKeyStringDecoder.decode(-59, ""));
                setTabTextStyle(0, StyleResourceIds.text_my_spend_medium_bold);
                // The first tab is refreshed with whatever insights are now held.
                notifyFilterListeners(currentTab);
            }
            // The placeholder is cleared whichever tab opens.
            hideShimmer();
        }

    }

    /**
     * Opens the tab requested by the intent, falling back to the first tab when it has no data.
     */
    private void onTabChanged() {
        if (initialMode == 1) {
            // The empty-data check runs for the requested tab; if it has data, the pager moves
            // there.
            if (!handleEmptyCard(selectedCard)) {
                setTabTextStyle(1, StyleResourceIds.text_my_spend_medium_bold);
                viewPager.setCurrentItem(1);
                currentTab = 1;
            } else {
                // When there is no data, the dialog from handleEmptyCard has already shown, the
                // pager stays on page 0 and only the first tab is refreshed.
                currentTab = 0;
                notifyFilterListeners(0);
                setTabTextStyle(0, StyleResourceIds.text_my_spend_medium_bold);
            }


        } else if (initialMode == 2) {
            if (!handleEmptyCard(selectedCard)) {
                setTabTextStyle(2, StyleResourceIds.text_my_spend_medium_bold);
                viewPager.setCurrentItem(2);
                currentTab = 2;

            } else {
                // Same fallback as for the when tab; currentTab is reset after the refresh, which
                // is given 0 directly.
                notifyFilterListeners(0);
                setTabTextStyle(0, StyleResourceIds.text_my_spend_medium_bold);
                currentTab = 0;

            }

        }
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Order: analytics, then the tab index, then the closed card list and bold title, then a
        // refresh of only this tab's listener, so it shows a card picked on another tab.
        int position = tab.getPosition();
        logTabAnalytics(position);
        currentTab = tab.getPosition();
        cardsRecycler.setVisibility(View.GONE);
        setTabTextStyle(tab.getPosition(), StyleResourceIds.text_my_spend_medium_bold);
        notifyFilterListeners(tab.getPosition());

    }

    private void logTabAnalytics(int position) {
        try {
            // Any position other than 0 or 1 is logged as the third screen.
            if (position == 0) {
                AnalyticsTracker.getInstance().trackScreenView(XorStringDecoder.decode("", 36));
            } else if (position == 1) {
                AnalyticsTracker.getInstance().trackScreenView(
                        XorStringDecoder.decode("", 6));
            } else {
                AnalyticsTracker.getInstance().trackScreenView(XorStringDecoder.decode("", -21));
            }
        } catch (NullPointerException ne) {
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            // The unselected tab goes back to the medium style; onTabSelected sets the bold one.
            setTabTextStyle(tab.getPosition(), StyleResourceIds.text_my_spend_medium);
        } catch (NullPointerException ne) {
        }
    }

    private static void dismissDialog(View v) {
        try {
            // showEmptyDialog stores the dialog in the button's tag.
            AlertDialog dialog = (AlertDialog) v.getTag();
            dialog.dismiss();
        } catch (NullPointerException ne) {
        }
    }

    private void setTabTextStyle(int position, @StyleRes int style) {
        // Skip when the tab strip has no view at this position.
        if (tabLayout == null || tabLayout.getChildCount() <= 0)
            return;
        // The position must be smaller than the number of tab views in the strip.
        if (tabLayout.getChildAt(0) == null ||
                ((ViewGroup) tabLayout.getChildAt(0)).getChildCount() <= position)
            return;

        // Each tab view is a LinearLayout whose second child is taken as the title text view.
        View view = ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0))
                .getChildAt(position))
                .getChildAt(1);
        TextViewCompat.setTextAppearance((TextView) view, style);
    }

    protected List<OndotTransaction> getCachedTransactions(int monthNumber, String cardId) {
        List<OndotTransaction> response = null;
        if (transactionCache != null) {
            // The key is the month number followed by the card id: month 3 with card "12" gives
            // "312". A null card id appends the text "null".
            StringBuilder key = new StringBuilder();
            key.append(monthNumber);
            key.append(cardId);
            response = transactionCache.get(key.toString());
        }
        return response;
    }

    protected void cacheTransactions(int monthNumber, String cardId, List<OndotTransaction> ondotTransactions) {
        // The cache is created here if this runs before buildUserInterface.
        if (transactionCache == null) {
            transactionCache = new HashMap<>();
        }
        StringBuilder key = new StringBuilder();
        key.append(monthNumber);
        key.append(cardId);
        transactionCache.put(key.toString(), ondotTransactions);
    }

    private CentroidRequestRoot buildCentroidRequestRoot(List<CentroidRequest> centroidRequestList) {
        // Wraps the request list in the root object that fetchCentroidInsights turns into JSON.
        try {
            CentroidRequestRoot root = new CentroidRequestRoot();
            root.setCentroidRequest(centroidRequestList);
            return root;
        } catch (NullPointerException ne) {
            return null;
        }
    }

    private void fetchCentroidInsights(int month, List<CentroidRequest> centroidRequestList) {
        // The month, card id and requests are stored in the ClusterController singleton, which
        // onData and onClusterSelected later read back.
        String cardId = (selectedCard == null) ? null : selectedCard.getcardId();

        ClusterController controller = ClusterController.getInstance();
        controller.setRequest(month, cardId, centroidRequestList);
        CentroidCallsController centriodCallsController =
                new CentroidCallsController(this, this);
        Map<String, Object> params = new HashMap<>();
        // With no requests there is nothing to fetch, so the currently selected cluster is sent at
        // once as a task 106 result.
        if (centroidRequestList == null || centroidRequestList.isEmpty()) {
            onProgress(106, ClusterController.getInstance().getSelectedCluster(), month, cardId);
        } else {
            // The round trip from model to JSON and back to a map turns the root into plain maps
            // and lists, and one entry of that map becomes the request parameter.
            Gson gson = new Gson();
            String json = gson.toJson(buildCentroidRequestRoot(centroidRequestList), CentroidRequestRoot.class);
            Map<String, Object> response = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            if (response != null && !response.isEmpty()) {
                params.put(IntKeyStringDecoder.decode(3233, ""), response.get(IntKeyStringDecoder.decode(2, "")));
                centriodCallsController.fetchInsights(params);
            } else {
                // An empty converted map falls back to sending the current cluster, as with no
                // requests.
                onProgress(106, ClusterController.getInstance().getSelectedCluster(), month, cardId);
            }
        }

    }

    private void handleMonthInsight(int taskId, boolean refresh, MonthlyInsight insight) {
        // The header always changes. A refresh loads transactions; otherwise an empty result for
        // that month goes straight to the tab, with an empty card id when nothing is selected.
        updateHeader(insight);
        if (refresh) {
            loadMonthTransactions(insight, taskId);
        } else {
            onProgress(taskId, null, insight.getMonthNumber(), (selectedCard == null) ? "" : selectedCard.getcardId());
        }

    }

    /**
     * Returns true when the card has no data for the current tab, after showing the empty dialog
     * and closing the card list; callers must then stop. Only tabs 1 and 2 are checked, so tab 0
     * always returns false.
     */
    private boolean handleEmptyCard(OndotCard card) {
        try {
            boolean isEmpty = false;

            if (card != null) {

                // The when tab starts from whether the trend data is the default. It is also empty
                // when there are no months, or when the only month is the current one, for example
                // only March held while it is March.
                if (currentTab == 1) {
                    if (card.getcardId().equals(allCardsId)) {
                        isEmpty = CardIdParser.getAggregatedTrendData(aggregatedInsights).isDefaultValue();
                        if (aggregatedInsights == null || aggregatedInsights.getMonthlyInsights() == null || aggregatedInsights.getMonthlyInsights().isEmpty()) {
                            isEmpty = true;
                        } else if (aggregatedInsights.getMonthlyInsights().size() == 1) {
                            MonthlyInsight monthlyInsight = aggregatedInsights.getMonthlyInsights().get(0);
                            Calendar calendar = Calendar.getInstance();
                            if (monthlyInsight.getMonthNumber() == calendar.get(Calendar.MONTH) + 1) {
                                isEmpty = true;
                            }
                        }
                    } else {
                        // For a single card the check is the same, but runs on the entries whose
                        // reference id matches the parsed card id.
                        if (perCardInsights == null || perCardInsights.isEmpty()) {
                            isEmpty = true;
                        } else {

                            isEmpty = CardIdParser.getCardTrendData(Integer.parseInt(card.getcardId()), perCardInsights).isDefaultValue();
                            for (PerCardInsight perCard : perCardInsights) {
                                if (perCard.getCardReferenceId() == Integer.parseInt(card.getcardId())) {
                                    if (perCard.getMonthlyInsights() == null || perCard.getMonthlyInsights().isEmpty()) {
                                        isEmpty = true;
                                    } else if (perCard.getMonthlyInsights().size() == 1) {
                                        MonthlyInsight monthlyInsight = perCard.getMonthlyInsights().get(0);
                                        Calendar calendar = Calendar.getInstance();
                                        if (monthlyInsight.getMonthNumber() == calendar.get(Calendar.MONTH) + 1) {
                                            isEmpty = true;
                                        }
                                    }
                                }
                            }

                        }
                    }
                    if (isEmpty) {
                        showEmptyDialog(1);
                        cardsRecycler.setVisibility(View.GONE);
                        outerClickLayout.setVisibility(View.GONE);
                        return true;
                    }
                } else if (currentTab == 2) {
                    if (card.getcardId().equals(allCardsId)) {
                        // The where tab needs at least one month of insights.
                        isEmpty = aggregatedInsights == null || aggregatedInsights.getMonthlyInsights() == null || aggregatedInsights.getMonthlyInsights().isEmpty();
                    } else {
                        // A single card counts as empty unless a matching entry has months.
                        isEmpty = true;
                        if (perCardInsights != null && !perCardInsights.isEmpty()) {
                            // The last matching entry decides.
                            for (PerCardInsight perCard : perCardInsights) {
                                if (perCard != null) {
                                    if (perCard.getCardReferenceId() == Integer.valueOf(card.getcardId())) {
                                        if (perCard.getMonthlyInsights() == null || perCard.getMonthlyInsights().isEmpty()) {
                                            isEmpty = true;
                                        } else {
                                            isEmpty = false;
                                        }
                                    }
                                }

                            }
                        }
                    }
                    if (isEmpty) {
                        showEmptyDialog(2);
                        cardsRecycler.setVisibility(View.GONE);
                        outerClickLayout.setVisibility(View.GONE);
                        return true;
                    }
                }
            } else {
                // A null card always gets the empty dialog for the current tab.
                showEmptyDialog(currentTab);
                cardsRecycler.setVisibility(View.GONE);
                outerClickLayout.setVisibility(View.GONE);

                return true;
            }

            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    private void showEmptyDialog(int tab) {
        // One layout serves both tabs. The where tab gets its own text and hides the when logo;
        // any other tab hides the where logo and keeps the default text.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleResourceIds.CustomAlertDialog);
        LayoutInflater customInflater = getLayoutInflater();
        View view = customInflater.inflate(LayoutRes.layout_dialog_spendactivity, null);
        if (tab == 2) {
            TextView tv = view.findViewById(ViewIds.trend_dialog_detail);
            view.findViewById(ViewIds.empty_popup_logo_when).setVisibility(View.GONE);
            tv.setText(getString(StringResourceIds2.no_transaction_for_any_month_location_cluster));
        } else {
            view.findViewById(ViewIds.empty_popup_logo_where).setVisibility(View.GONE);
        }
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The OK button carries the dialog in its tag so dismissDialog can close it.
        TextView text = view.findViewById(ViewIds.trend_dialog_ok);
        text.setTag(dialog);
        text.setOnClickListener(v -> dismissDialog(v));
        // Touching outside does not close the dialog; it is shown only while the activity is not
        // finishing.
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }


    private void onClusterSelected(LocationCluster selectedCluster) {
        try {
            // The cluster is stored, given the stored requests and sent as a task 106 result for
            // the month and card of the recorded request.
            ClusterController.getInstance().setSelectedCluster(selectedCluster);
            selectedCluster.setCentroidRequestList(ClusterController.getInstance().getCentroidRequests());
            onProgress(106, selectedCluster,
                    ClusterController.getInstance().getMonth(),
                    ClusterController.getInstance().getCardId());
        } catch (NullPointerException ne) {
        }
    }

    private void showShimmer() {
        // The placeholder starts animating before it is shown.
        shimmerLayout.startShimmer();
        shimmerScrollView.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
    }

    private void hideShimmer() {
        // Clears the loading flag, stops the animation and hides both placeholder views.
        isLoading = false;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        shimmerScrollView.setVisibility(View.GONE);
    }

    /** Asks the server for the spend insights of the cards; the screen reloads them when the request ends. */
    public void requestInsightData(ArrayList<Integer> cardIds) {
        // The card ids go as the only parameter, under "cardReferenceIds".
        new SimpleActionController(this, this).sendRequest("", Collections.singletonMap("cardReferenceIds", (Object) cardIds));
    }

    /** Asks the server for the transactions of a month's insight that are not stored yet. */
    public void requestTransactionDetail(MonthlyInsight insight, List<Long> transactionIds) {
        // The transaction ids go as the only parameter, under "transactionIds".
        new SimpleActionController(this, this).sendRequest("", Collections.singletonMap("transactionIds", (Object) transactionIds));
    }

    /**
     * isAllCard comes from notifyFilterListeners. The insight lists are null until stored insights
     * load, so implementations must accept nulls.
     */
    public interface SpendChangeListener {
        void refresh(boolean isAllCard, OndotCard card, List<OndotCard> cards,
                     List<PerCardInsight> perCardInsights
                , AggregatedInsights aggregatedInsights);
    }

    @Override
    public void onError() {
        try {
            super.onError();
            // A failed request also clears the placeholder, so the screen does not stay loading.
            hideShimmer();
        } catch (NullPointerException ne) {
        }
    }

    @Override
    public void onData(Map<String, Object> node) {
        // Nothing reaches the base class when the node or its response data is missing.
        if (node == null) {
            return;
        }

        Map<String, Object> response = getResponseData(node);
        if (response == null) {
            return;
        }

        int statusCode = getStatusCode(response);
        String opId = getOpId(node);

        // One op id starts a background parse of the response against the stored centroid
        // requests, and its result goes to onClusterSelected. Another op id with a non-zero status
        // tells the error listener false.
        if (XorStringDecoder.decode("", 3599).equals(opId)) {
            new ClusterParseTask(
                    ClusterController.getInstance().getCentroidRequests(),
                    node, cluster -> onClusterSelected(cluster)).execute();
        } else if (XorStringDecoder.decode("", 125).equals(opId) && statusCode != 0) {
            if (errorListener != null) {
                errorListener.onToggled(false);
            }
        }
        // Every other response is passed to the base class as well.
        super.onData(node);
    }

    public void setErrorListener(ToggleListener errorListener) {
        try {
            this.errorListener = errorListener;
        } catch (NullPointerException ne) {
        }
    }

    @Override
    public void onUpdateComplete(String opId) {
        try {
            // The progress bar is hidden on every completion; one op id also reloads the stored
            // insights.
            setProgressBarVisibility(0, 8, 0, null);
            if (IntKeyStringDecoder.decode(112, "").equalsIgnoreCase(opId)) {
                loadInsights();
            }
        } catch (NullPointerException ne) {
        }
    }

    public void setClusterListener(LocationClusterCallback clusterListener) {
        try {
            this.clusterListener = clusterListener;
        } catch (NullPointerException ne) {
        }
    }

    public void loadWhenTransactions(MonthlyInsight insight) {
        // Stored transactions always load under task 104. The server is asked as well only when
        // the insight has transaction ids and a non-zero count.
        if (insight != null && insight.getInsights() != null) {
            String cardId = (selectedCard == null) ? null : selectedCard.getcardId();
            if (insight.getInsights().getTransactionIds() != null && insight.getInsights().getNumberOfTransactions() != 0) {
                insightsController.loadTransactions(104, insight.getInsights().getTransactionIds(),
                        Objects.requireNonNull(insight).getMonthNumber(), cardId, this);
                requestTransactionDetail(insight, insight.getInsights().getTransactionIds());
            } else {
                insightsController.loadTransactions(104, insight.getInsights().getTransactionIds(),
                        Objects.requireNonNull(insight).getMonthNumber(), cardId, this);

            }
        }
    }

    private void loadMonthTransactions(MonthlyInsight insight, Integer parentId) {
        if (insight != null && insight.getInsights() != null) {
            // Gathers the ids of every merchant type in the month: [1, 2] and [3] give [1, 2, 3].
            // Types with no insights add nothing.
            ArrayList<Long> trxIds = new ArrayList<>();
            if (insight.getMerchantTypeInsights() != null && !insight.getMerchantTypeInsights().isEmpty()) {
                for (MerchantTypeInsight id : insight.getMerchantTypeInsights()) {
                    if (id != null && id.getInsights() != null) {
                        trxIds.addAll(id.getInsights().getTransactionIds());
                    }
                }
            }
            String cardId = (selectedCard == null) ? null : selectedCard.getcardId();
            // Stored transactions always load under the given task id; the server is asked only
            // when there are ids.
            if (trxIds.isEmpty()) {
                insightsController.loadTransactions(parentId, trxIds,
                        Objects.requireNonNull(insight).getMonthNumber(),
                        cardId, this);
            } else {
                insightsController.loadTransactions(parentId, trxIds,
                        Objects.requireNonNull(insight).getMonthNumber(),
                        cardId, this);
                requestTransactionDetail(insight, trxIds);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the when and where tabs have this listener; their tag gives the tab index.
        // currentTab is set before the check, and returning true consumes the press, so the tab
        // does not switch when it has no data.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Object tag = view.getTag();
            currentTab = ((Integer) tag).intValue();
            return handleEmptyCard(selectedCard);
        }
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
