/*
 * Shows one month's card spending split by merchant type as a pie chart, with a row of month radio
 * buttons and, on the full screen, an expandable list of that month's transactions grouped by
 * merchant type. refresh() picks aggregated or per-card trend data and rebuilds the month buttons;
 * checking a button runs onMonthChecked, which feeds the chart through cacheMerchantTypes and then
 * gets transactions through loadTransactionsForMonth. Transactions come from this fragment's
 * per-month cache, from the MySpendActivity cache, or are requested from the listener;
 * onTransactionsLoaded turns them into grouped lists. Chart slice selections arrive in
 * onMerchantTypeInsight, which updates the centre amount and subtitle and expands the matching
 * group. Both caches use keys made of the month number followed by cardId, and isEmbedded is read
 * in onAttach and bindViews, so configure must run before the fragment is attached.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syleto.graph.myspend.charts.PieChart;
import com.syleto.graph.myspend.listener.ChartListener;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ToggleCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.PieChartHelper;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.spendinsights.utils.InsightMathUtils;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own chart, toggle and click listener. On the landing screen or when embedded it
 * shows only the chart and opens MySpendActivity on taps; otherwise it also hosts the transaction
 * list.
 */
public class SpendCategoryFragment extends TransactionExpandableFragment
        implements MerchantInsightCallback,
        ToggleCallback,
        ChartListener,
        View.OnClickListener {

    /**
     * With exactly this many months, each button gets one sixth of the row; any other count
     * divides by 6.15, so each button is slightly narrower than a sixth.
     */
    private static final int FIXED_BUTTON_COUNT = 6;
    private static final int BUTTON_MARGIN_DP = 3;
    /**
     * Also subtracted from the screen width in dp before that width is split between buttons.
     */
    private static final int BUTTON_HEIGHT_DP = 42;

    TextView totalSpendLabel;
    private TextView currencyLabel;
    private PieChart categoryChart;
    private RadioGroup monthSelectionGroup;
    private TextView noTransactionLabel;
    private HorizontalScrollView monthScrollView;
    private LinearLayout dimOverlay;
    /**
     * Passed to graphHelper.setAnimateEnabled before each chart update. Lite mode clears it on
     * first load, and onToggle, onAttach, onMonthChecked and setInitialMode can change it.
     */
    private boolean shouldRefresh = true;
    private TextView graphSubLabel;

    private MonthlyInsight selectedInsight;
    private PieChartHelper graphHelper;
    /**
     * Merchant type insights per month, keyed by month number then cardId; for example, month 3
     * and card id "abc" give the key "3abc".
     */
    private HashMap<String, List<MerchantTypeInsight>> merchantTypesByMonth;
    private String cardId;
    private MerchantInsightCallback listener;
    private boolean isEmbedded;
    private float monthButtonWidth;
    private ShimmerFrameLayout shimmerLayout;
    private TextView transactionLabel;
    /**
     * Grouped transactions of the month now shown. expandMatchingGroup uses this map's iteration
     * order to work out group positions, and collapseGroupsAndExpand uses its size.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>> transactionsByHeader;
    /**
     * Grouped transactions per month, with the same month-plus-cardId keys as
     * merchantTypesByMonth. An entry is reused only while its transaction count still matches the
     * month's insight.
     */
    private LinkedHashMap<String, Map<MySpendTransactionHeader, List<OndotTransaction>>> transactionsByMonth;
    /**
     * Merchant type code waiting to be highlighted on the chart, or to be passed to
     * MySpendActivity from the landing or embedded view. highlightPendingType clears it after use.
     */
    private String pendingTypeCode = null;
    /**
     * Last non-empty merchant insight selected on the chart; collapseGroupsAndExpand expands its
     * group after a month tap.
     */
    private MerchantTypeInsight pendingInsight = null;
    /**
     * Set by onGroupClick so that the onMerchantTypeInsight call it may trigger does not expand a
     * group again; onMerchantTypeInsight resets it.
     */
    private boolean groupExpanded = false;
    /**
     * True once a month button is clicked, or when configure was given a type code. Until then
     * collapseGroupsAndExpand only collapses.
     */
    private boolean monthButtonTapped = false;
    private ArrayList<RadioButton> monthButtons;
    private boolean showAllTransactions = false;
    /**
     * Controls whether the shimmer placeholder shows while transactions are fetched, and whether
     * lite mode suppresses animation.
     */
    private boolean isFirstTimeLoad = false;

    /**
     * fitTextSize never sets the amount text to this size or smaller; the smallest size it applies
     * is one step above it.
     */
    private static final float MIN_TEXT_SIZE_SP = 14f;
    private static final float INITIAL_TEXT_SIZE_SP = 18f;

    /**
     * Gets the merchant types of the given month, gives them to the chart, caches them under the
     * month-plus-cardId key and redraws. A null month leaves the chart and cache unchanged.
     */
    private void cacheMerchantTypes(MonthlyInsight insight) {
        if (insight == null) return;
        List<MerchantTypeInsight> types = CardIdParser.getMerchantTypeInsights(getActivity(), insight);
        graphHelper.setMerchantInsights(types);
        merchantTypesByMonth.put(
                new StringBuilder().append(insight.getMonthNumber()).append(cardId).toString(),
                types);

        // In lite mode the first chart shown after creation is drawn without animation; the flag
        // must be set before setAnimateEnabled reads it.
        if (OnDotAppUtils.isLiteModeEnabled() && isFirstTimeLoad) {
            shouldRefresh = false;
        }
        graphHelper.setAnimateEnabled(shouldRefresh);
        graphHelper.updateChartData();
    }

    /**
     * Rebuilds every month button from the trend data. Nothing changes if the trend data or the
     * radio group is null.
     */
    private void renderMonthButtons(TrendGraphData trends) {
        if (trends == null || monthSelectionGroup == null) return;

        // Clears old views, the old check state and the tracked buttons, so a second refresh does
        // not keep stale months.
        monthSelectionGroup.removeAllViews();
        monthSelectionGroup.clearCheck();
        monthButtons.clear();

        // Calendar months start at zero, so one is added to match the 1-to-12 month numbers
        // compared below.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int totalButtons = trends.getMonthlyInsights().size();
        int buttonIndex = 0;

        for (MonthlyInsight month : trends.getMonthlyInsights()) {
            buttonIndex++;

            View monthItemView = LayoutInflater.from(getActivity())
                    .inflate(LayoutRes.item_spend_category_graph_legend, null);

            // Casting the inflated root assumes the legend layout's root view is a RadioButton.
            RadioButton monthItem = (RadioButton) monthItemView;
            Drawable circleBg = monthItem.getBackground();

            // Unselected buttons have the button text color as background and the background color
            // as text; onMonthChecked swaps the two on selection.
            circleBg.setTint(ContextCompat.getColor(monthItem.getContext(),
                    ColorRes.color_primary_button_text));

            int monthValue = month.getMonthNumber();
            // The month number doubles as the view id the RadioGroup uses to track its checked
            // button.
            monthItem.setId(monthValue);

            String monthText = CardIdParser.formatMonth(monthValue,
                    XorStringDecoder.decode("", 506 / 99));

            monthItem.setText(CardIdParser.getMonthName(monthValue));
            // onMonthChecked reads the month's insight back from this tag.
            monthItem.setTag(month);
            monthItem.setTextColor(ContextCompat.getColor(monthItem.getContext(),
                    ColorRes.color_primary_button_background));

            final int finalCurrentMonth = currentMonth;
            final int finalCurrentYear = currentYear;
            final String finalMonthText = monthText;
            monthItem.setAccessibilityDelegate(new MonthAccessibilityDelegate(this,
                    monthItem, finalCurrentMonth, finalMonthText, trends, month, totalButtons, finalCurrentYear));

            RadioGroup.LayoutParams layoutParams;
            // Width is computed in dp, truncated to whole dp, then converted to pixels; height is
            // always the fixed button height.
            if (totalButtons == FIXED_BUTTON_COUNT) {
                float fixedButtonWidth = computeButtonWidth(true);
                layoutParams = new RadioGroup.LayoutParams(
                        CardIdParser.dpToPx(getActivity(), (int) fixedButtonWidth),
                        CardIdParser.dpToPx(getActivity(), BUTTON_HEIGHT_DP)
                );
            } else {
                float scrollButtonWidth = computeButtonWidth(false);
                layoutParams = new RadioGroup.LayoutParams(
                        CardIdParser.dpToPx(getActivity(), (int) scrollButtonWidth),
                        CardIdParser.dpToPx(getActivity(), BUTTON_HEIGHT_DP)
                );
            }

            // The first button gets a 6 dp left margin and the last a 6 dp right margin, while the
            // gaps between buttons are 3 dp on each side. With a single button only the
            // first-button branch runs, so its right margin is 3 dp.
            if (buttonIndex == 1) {
                layoutParams.setMargins(
                        CardIdParser.dpToPx(getActivity(), 6),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1));
            } else if (buttonIndex == totalButtons) {
                layoutParams.setMargins(
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1),
                        CardIdParser.dpToPx(getActivity(), 6),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1));
            } else {
                layoutParams.setMargins(
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP),
                        CardIdParser.dpToPx(getActivity(), BUTTON_MARGIN_DP + 1));
            }
            monthItem.setLayoutParams(layoutParams);

            final RadioButton finalBtn = monthItem;
            final int finalMonthValue = monthValue;
            final MonthlyInsight finalMonth = month;
            final int finalCurrentYearVar = currentYear;
            final MonthlyInsight finalMonth2 = month;
            final int finalCurrentMonth2 = currentMonth;
            final int finalCurrentYear2 = currentYear;
            // Selection work happens in onMonthChecked, which receives the current month and year,
            // used there to choose the transaction heading.
            monthItem.setOnCheckedChangeListener((btn, isChecked) ->
                    onMonthChecked(finalBtn, finalCurrentMonth, finalMonth, finalCurrentYearVar, btn, isChecked)
            );

            // Only real clicks set monthButtonTapped; the programmatic check below does not run
            // this listener.
            monthItem.setOnClickListener(view -> onMonthButtonClick(view));

            // Buttons are tracked only for real trend data, so an empty list after the loop means
            // no spend to show.
            if (!trends.isDefaultValue()) {
                monthButtons.add(monthItem);
            }

            // Checking the current month here fires onMonthChecked at once, so that month's chart
            // and transactions load while the buttons are built.
            if (finalCurrentMonth2 == finalMonth2.getMonthNumber()
                    && finalCurrentYear2 == month.getYear()) {
                monthItem.setChecked(true);
            }

            monthSelectionGroup.addView(monthItem);
        }

        if (!monthButtons.isEmpty()) {
            monthScrollView.setVisibility(View.VISIBLE);
            // The delay gives the row time to be laid out before it scrolls to the rightmost
            // button.
            monthScrollView.postDelayed(this::scrollMonthsToEnd, 100);
            noTransactionLabel.setVisibility(View.GONE);
            dimOverlay.setVisibility(View.GONE);
        } else {
            // Default trend data still adds its buttons to the group, but shows the dimmed
            // no-spend state.
            showNoSpend();
        }
    }

    /**
     * Sets the chart's accessibility text. Embedded, it reads the total followed by the subtitle;
     * with no selected month, only the subtitle; otherwise the selected month and year, without
     * the total.
     */
    private void updateContentDescription(String totalText) {
        if (this.isEmbedded) {
            categoryChart.setContentDescription(new StringBuilder()
                    .append("")
                    .append(totalText)
                    .append(IntKeyStringDecoder.decode(1221 / 213, ""))
                    .append(graphSubLabel.getText())
                    .append(IntKeyStringDecoder.decode(765 / 129, ""))
                    .toString());
        } else if (this.getSelectedInsight() == null || this.getSelectedInsight().getMonth() == null) {
            categoryChart.setContentDescription(new StringBuilder()
                    .append(IntKeyStringDecoder.decode(1287, ""))
                    .append(graphSubLabel.getText())
                    .append(IntKeyStringDecoder.decode(31 * 31, ""))
                    .toString());
        } else {
            categoryChart.setContentDescription(new StringBuilder()
                    .append(IntKeyStringDecoder.decode(111, ""))
                    .append(this.getString(StringResourceIds2.selected_date,
                            this.getSelectedInsight().getMonth(),
                            this.getSelectedInsight().getYear()))
                    .append(IntKeyStringDecoder.decode(17 + 19, ""))
                    .toString());
        }
    }

    /**
     * Shows the given text, or falls back to the current month and year when there is no spend or
     * no text. isEnabled only switches the subtitle to all caps.
     */
    private void setGraphSubtitle(boolean isNoSpend, String month, boolean isEnabled) {
        if (!isNoSpend && month != null) {
            graphSubLabel.setText(month);
        } else {
            Calendar cal = Calendar.getInstance();
            int currentMonth = cal.get(Calendar.MONTH) + 1;
            String currentMonthName = CardIdParser.getMonthName(currentMonth);
            graphSubLabel.setText(this.getString(StringResourceIds2.selected_date,
                    currentMonthName, Calendar.getInstance().get(Calendar.YEAR)));
        }

        graphSubLabel.setAllCaps(isEnabled);
    }

    // Width in dp of one month button, derived from the screen width.
    private float computeButtonWidth(boolean useFixedCount) {
        // Overwrites monthButtonWidth on every call. On any exception it returns one seventh of
        // the last stored value instead.
        try {
            float density = this.getResources().getDisplayMetrics().density;
            float screenWidth = CardIdParser.getScreenWidth(requireActivity());
            float usableWidth = screenWidth / density;

            // For example, a 1080 px wide screen at density 2.625 is 411.4 dp wide; minus 42 gives
            // 369.4, so six fixed buttons get 61.6 dp each and scrolling buttons get 60.1 dp.
            this.monthButtonWidth = usableWidth - BUTTON_HEIGHT_DP;

            if (useFixedCount) {
                this.monthButtonWidth = monthButtonWidth / FIXED_BUTTON_COUNT;
            } else {
                this.monthButtonWidth = (float) (monthButtonWidth / 6.15);
            }

            return monthButtonWidth;
        } catch (Exception exception) {
            return this.monthButtonWidth = this.monthButtonWidth / 7;
        }
    }

    /**
     * Stores the insight's transaction ids as strings in the shared transactionIds list, then
     * expands the first group whose merchant code matches the insight's type code, ignoring case.
     * Does nothing when either argument is null.
     */
    private void expandMatchingGroup(MerchantTypeInsight merchantTypeInsight) {
        if (merchantTypeInsight == null || transactionsByHeader == null) return;

        this.transactionIds = new ArrayList<>();
        for (Long id : merchantTypeInsight.getInsights().getTransactionIds()) {
            this.transactionIds.add(String.valueOf(id));
        }

        int groupIndex = 0;
        for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry
                : transactionsByHeader.entrySet()) {
            MySpendTransactionHeader header = entry.getKey();
            if (merchantTypeInsight.getTypeCode() != null
                    && merchantTypeInsight.getTypeCode().equalsIgnoreCase(header.getMerchantCode())) {
                expandableList.expandGroup(groupIndex);
                return;
            }
            groupIndex = groupIndex + 1;
        }
    }

    /**
     * Only months with real data and at least one transaction get transactions; any other month
     * clears the list to an empty map and tells the listener no fetch is needed.
     */
    private void loadTransactionsForMonth(MonthlyInsight month) {
        if (month != null
                && month.getInsights() != null
                && month.getInsights().getNumberOfTransactions() > 0
                && !month.isDefaultValue()) {
            String cacheKey = new StringBuilder()
                    .append(month.getMonthNumber())
                    .append(cardId)
                    .toString();
            Map<MySpendTransactionHeader, List<OndotTransaction>> cachedMap =
                    transactionsByMonth.get(cacheKey);
            // A cached month is reused only if its grouped lists still add up to the insight's
            // count; for example, a cache of 12 against an insight of 14 falls through to the
            // activity cache or a fetch.
            if (cachedMap != null
                    && countTransactions(cachedMap) == month.getInsights().getNumberOfTransactions()) {
                // A false flag tells the listener the data is already present; true, below, asks
                // it to fetch.
                notifyListener(false, month);
                transactionsByHeader = cachedMap;
                headers.setTransactions(transactionsByHeader, isFirstTimeLoad);
                refreshListLayout();
                collapseGroupsAndExpand();
                hideShimmer();
            } else if (getActivity() instanceof MySpendActivity) {
                List<OndotTransaction> txns =
                        ((MySpendActivity) getActivity()).getCachedTransactions(month.getMonthNumber(), cardId);
                if (txns != null && !txns.isEmpty()) {
                    cacheTransactions(txns, month.getMonthNumber(), cardId);
                    notifyListener(false, month);
                } else {
                    // The shimmer placeholder shows only on the first load; later fetches keep the
                    // list on screen.
                    if (isFirstTimeLoad) {
                        showShimmer();
                    }
                    notifyListener(true, month);
                }
            } else {
                if (isFirstTimeLoad) {
                    showShimmer();
                }

                notifyListener(true, month);
            }
        } else {
            notifyListener(false, month);
            hideShimmer();
            transactionsByHeader = new HashMap<>();
            headers.setTransactions(transactionsByHeader, isFirstTimeLoad);
            refreshListLayout();
        }
    }

    /**
     * Passes the selected type code, the show-all flag and the first-load flag to the full spend
     * screen.
     */
    private void openMySpendActivity(String type) {
        Intent intent = new Intent(getActivity(), MySpendActivity.class);
        intent.putExtra(IntKeyStringDecoder.decode(25, ""), type);
        intent.putExtra(IntKeyStringDecoder.decode(13, ""), showAllTransactions);
        intent.putExtra(IntKeyStringDecoder.decode(61, ""), isFirstTimeLoad);
        startActivity(intent);
    }

    /**
     * Groups the transactions under the selected month's merchant types, shows them, and caches
     * the groups under the given month and type. The month number is only used for the cache key;
     * grouping always uses getSelectedInsight().
     */
    private void cacheTransactions(List<OndotTransaction> txns, int monthNo, String type) {
        try {
            transactionsByHeader = this
                    .buildTransactionMap(txns, getSelectedInsight());
            headers.setTransactions(transactionsByHeader, isFirstTimeLoad);
            refreshListLayout();
            collapseGroupsAndExpand();
            transactionsByMonth.put(
                    new StringBuilder().append(monthNo).append(type).toString(),
                    transactionsByHeader);
            hideShimmer();
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    /**
     * No-op until configure has set a listener.
     */
    private void notifyListener(boolean fetch, MonthlyInsight insight) {
        if (listener != null) {
            listener.onMonthlyInsight(fetch, insight);
        }
    }

    /**
     * Collapses every group, then re-expands the last selected merchant's group only after a month
     * tap and only when this was not caused by a group click.
     */
    private void collapseGroupsAndExpand() {
        if (transactionsByHeader != null) {
            for (int i = 0; i < transactionsByHeader.size(); i++) {
                expandableList.collapseGroup(i);
            }
        }

        if (!groupExpanded && monthButtonTapped) {
            expandMatchingGroup(pendingInsight);
        }
    }

    private void onMonthButtonClick(View view) {
        try {
            this.monthButtonTapped = true;
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    private void hideShimmer() {
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    private boolean isLandingScreen() {
        try {
            return getActivity() instanceof LandingScreenActivity;
        } catch (MySpendCategoryFragment$IOException e) {
            return false;
        }
    }

    /**
     * Posted from renderMonthButtons so the newest buttons at the right end of the row are
     * visible.
     */
    private void scrollMonthsToEnd() {
        try {
            this.monthScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    /**
     * One-shot: the code is cleared after use, so later chart updates do not highlight it again.
     */
    private void highlightPendingType() {
        try {
            graphHelper.highlightEntryByTypeCode(pendingTypeCode);
            pendingTypeCode = null;
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    /**
     * Builds the list adapter from the current grouped map. Called from bindViews, which
     * onCreateView runs before it sets isFirstTimeLoad, so the shimmer check here sees the earlier
     * value.
     */
    private void setupGroupAdapter() {
        headers = new MySpendTransactionListAdapter(
                this.getActivity(),
                transactionsByHeader,
                false,
                false);
        expandableList.setAdapter(headers);
        if (isFirstTimeLoad) {
            showShimmer();
        }
    }

    /**
     * Keeps the month row visible but shows the dim overlay and the no-transaction message over
     * it.
     */
    private void showNoSpend() {
        try {
            this.monthScrollView.setVisibility(View.VISIBLE);
            this.dimOverlay.setVisibility(View.VISIBLE);
            this.noTransactionLabel.setVisibility(View.VISIBLE);
            graphSubLabel.setText(StringResourceIds2.no_spend);
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    /**
     * Hides the list and shows the empty view while the shimmer placeholder animates; hideShimmer
     * only undoes the shimmer itself.
     */
    private void showShimmer() {
        shimmerLayout.setVisibility(View.VISIBLE);
        this.expandableList.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    /**
     * Configures the chart with no data so it can draw empty until the first month is checked. The
     * selection pointer is drawn only when not embedded.
     */
    private void initGraphHelper(View root) {
        this.categoryChart = (PieChart) root.findViewById(ViewIds.category_graph);
        graphHelper = new PieChartHelper(getActivity());
        graphHelper.setChart(categoryChart);
        graphHelper.setInsightListener(this);
        graphHelper.setMerchantInsights(null);
        graphHelper.setAnimateEnabled(shouldRefresh);
        graphHelper.setInnerCircleClickListener(this);
        graphHelper.configureChart();
        graphHelper.setDrawTriangle(!isEmbedded);
        graphHelper.updateChartData();
    }

    /**
     * Landing or embedded: the transaction container is hidden, expandableList is not set up, and
     * the graph, dim overlay and error label open MySpendActivity. Otherwise the list gets its
     * click listeners and adapter.
     */
    private void bindViews(View root) {
        this.totalSpendLabel = (TextView) root.findViewById(ViewIds.total_spend_amount_lb);
        this.currencyLabel = (TextView) root.findViewById(ViewIds.currency_symbol_lb);
        this.graphSubLabel = (TextView) root.findViewById(ViewIds.graph_sub_lb);
        this.emptyView = (TextView) root.findViewById(ViewIds.no_latest_transaction_lb);
        this.monthSelectionGroup = (RadioGroup) root.findViewById(ViewIds.category_month_selection_container);
        this.monthScrollView = (HorizontalScrollView) root.findViewById(ViewIds.month_selection_scroll);
        this.noTransactionLabel = (TextView) root.findViewById(ViewIds.no_transaction_error_lb);
        this.dimOverlay = (LinearLayout) root.findViewById(ViewIds.ll_alpha_dim_view);

        this.shimmerLayout = root.findViewById(ViewIds.shimmer_view_spend_category);
        this.shimmerLayout.setVisibility(View.GONE);

        this.transactionLabel = root.findViewById(ViewIds.transaction_label);
        this.transactionLabel.setTextColor(this.getContext().getColor(ColorRes.color_app_text));

        if (this.isLandingScreen() || this.isEmbedded) {
            root.findViewById(ViewIds.my_spend_transaction_container).setVisibility(View.GONE);

            root.findViewById(ViewIds.graph_container).setOnClickListener(this);
        } else {
            root.findViewById(ViewIds.my_spend_transaction_container).setVisibility(View.VISIBLE);
            expandableList = (ExpandableListView) root.findViewById(ViewIds.category_transaction_list);
            this.expandableList.setOnChildClickListener(this);
            this.expandableList.setOnGroupClickListener(this);
            this.expandableList.setScrollContainer(false);
            setupGroupAdapter();
            setGroupListeners();
        }
        if (this.isLandingScreen() || this.isEmbedded) {
            root.findViewById(ViewIds.ll_alpha_dim_view).setOnClickListener(this);
            root.findViewById(ViewIds.no_transaction_error_lb).setOnClickListener(this);
        }
    }

    /**
     * Adds up the list sizes of all groups, skipping null lists; groups of 3 and 5 give 8.
     */
    private int countTransactions(Map<MySpendTransactionHeader, List<OndotTransaction>> map) {
        int count = 0;

        try {
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> entry : map.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    count += entry.getValue().size();
                }
            }
        } catch (MySpendCategoryFragment$IOException exception) {
            return 0;
        }
        return count;
    }

    /**
     * Makes one group per merchant type with at least one transaction, holding the given
     * transactions whose id matches one of the type's transaction ids. Groups are sorted by
     * transaction count; a missing month or type list gives an empty map.
     */
    private Map<MySpendTransactionHeader, List<OndotTransaction>> buildTransactionMap(
            List<OndotTransaction> transactions,
            MonthlyInsight month) {
        try {
            Map<MySpendTransactionHeader, List<OndotTransaction>> map =
                    new HashMap<MySpendTransactionHeader, List<OndotTransaction>>();
            if (month != null && month.getMerchantTypeInsights() != null) {
                for (MerchantTypeInsight types : month.getMerchantTypeInsights()) {
                    if (types != null
                            && types.getInsights() != null
                            && types.getInsights().getNumberOfTransactions() > 0) {
                        List<OndotTransaction> txns = new ArrayList<OndotTransaction>();
                        MySpendTransactionHeader header = new MySpendTransactionHeader(false, month.getMonth());
                        Context context = this.getContext();
                        String typeCode = types.getTypeCode();
                        // These lookup strings and the default group id are passed to
                        // OnDotAppUtils.getMerchantTypeName to turn the type code into a display
                        // name.
                        String firstKey = IntKeyStringDecoder.decode(51 * 37, "");
                        String secondKey = IntKeyStringDecoder.decode(590 / 154, "");
                        String defaultGroupId = this.getContext().getString(StringResourceIds2.app_default_group_id);
                        header.setMerchantName(
                                OnDotAppUtils.getMerchantTypeName(
                                        context,
                                        typeCode,
                                        firstKey,
                                        secondKey,
                                        defaultGroupId));
                        header.setMonthName(month.getMonth());
                        header.setMonth(month.getMonthNumber());
                        header.setMerchantCode(types.getTypeCode());

                        if (types.getInsights() != null) {
                            header.setNumberOfTransaction(
                                    CardIdParser.formatTransactionCount(
                                            types.getInsights().getNumberOfTransactions(),
                                            this.getContext()));
                            header.setTotalSpend(types.getInsights().getTotalSpend());
                            header.setTransactionIds(new ArrayList<String>());
                            header.setTransactionTime(new ArrayList<Long>());
                            if (transactions != null) {
                                // Compares every transaction with every id of the type, so the
                                // cost grows with both counts; contains keeps each id in the
                                // header only once.
                                for (OndotTransaction txn : transactions) {
                                    for (Long id : types.getInsights().getTransactionIds()) {
                                        if (!header.getTransactionIds().contains(String.valueOf(id))) {
                                            header.getTransactionIds().add(String.valueOf(id));
                                        }
                                        // Ids are compared as strings, so the Long ids must print
                                        // exactly as getTransactionId returns them.
                                        if (String.valueOf(id).equals(txn.getTransactionId())) {
                                            txns.add(txn);
                                            header.getTransactionTime().add(Long.valueOf(txn.getTransDate()));
                                        }
                                    }
                                }
                            }
                        }
                        map.put(header, txns);
                    }
                }
                return InsightMathUtils.sortByTransactionCount(map);
            }
            return map;
        } catch (MySpendCategoryFragment$IOException e) {
            return null;
        }
    }

    // Shrinks the amount text step by step until it fits inside the chart.
    private void fitTextSize(float textSize, SpannableString text) {
        // The amount may fill 65% of the chart's measured width; a 600 px chart leaves 390 px.
        double availableMeasuredWidth = categoryChart.getMeasuredWidth() * 0.65;

        TextPaint paint = this.totalSpendLabel.getPaint();

        // Each step measures with the paint's current size before applying the new one. Starting
        // at 18 sp, text still too wide at 15 sp stops the recursion at 14, so 15 sp is the
        // smallest size set, and text that fits at once is left unchanged.
        if (paint.measureText(text.toString()) > availableMeasuredWidth && textSize > MIN_TEXT_SIZE_SP) {
            this.totalSpendLabel.setTextSize(textSize);
            // The currency symbol follows at 65% of the amount size, for example 11.7 sp next to
            // 18 sp.
            this.currencyLabel.setTextSize(textSize * 0.65f);
            this.fitTextSize(textSize - 1F, text);
        }
    }

    /**
     * monthNum and yr are the current month and year from renderMonthButtons, not the button's own
     * month.
     */
    private void onMonthChecked(RadioButton monthBtn, int monthNum, MonthlyInsight monthData, int yr, CompoundButton btn, boolean isSelected) {
        if (isSelected) {
            this.selectedInsight = (MonthlyInsight) btn.getTag();
            btn.getBackground().setTint(ContextCompat.getColor(monthBtn.getContext(), ColorRes.color_primary_button_background));
            btn.setTextColor(ContextCompat.getColor(btn.getContext(), ColorRes.color_primary_button_text));

            // In lite mode, choosing any month other than the current one ends first-load mode and
            // turns chart animation back on.
            if (monthNum != monthData.getMonthNumber()
                    && OnDotAppUtils.isLiteModeEnabled()) {
                isFirstTimeLoad = false;
                shouldRefresh = true;
            }

            this.cacheMerchantTypes((MonthlyInsight) btn.getTag());
            // The full screen loads and shows transactions itself; landing and embedded views only
            // ask the listener to fetch.
            if (!this.isEmbedded && !isLandingScreen()) {
                this.loadTransactionsForMonth((MonthlyInsight) btn.getTag());
            } else {
                this.notifyListener(true, (MonthlyInsight) btn.getTag());
            }
            // Heading is latest transactions when the selected month and year are both at least
            // the current ones, or the year is later; for example, the current month in the
            // current year gets it, and last month of the same year gets the plain heading.
            if (selectedInsight != null
                    && selectedInsight.getMonthNumber() >= monthNum
                    && selectedInsight.getYear() >= yr) {
                transactionLabel.setText(this.getResources().getString(StringResourceIds2.latest_transactions));
            } else if (selectedInsight != null
                    && selectedInsight.getMonthNumber() < monthNum
                    && selectedInsight.getYear() > yr) {
                transactionLabel.setText(this.getResources().getString(StringResourceIds2.latest_transactions));
            } else {
                transactionLabel.setText(this.getResources().getString(StringResourceIds2.transactions));
            }
        } else {
            // Unchecking restores the unselected colors set in renderMonthButtons.
            btn.getBackground().setTint(ContextCompat.getColor(monthBtn.getContext(), ColorRes.color_primary_button_text));
            btn.setTextColor(ContextCompat.getColor(btn.getContext(), ColorRes.color_primary_button_background));
        }
    }

    public MonthlyInsight getSelectedInsight() {
        return this.selectedInsight;
    }

    @Override
    public void onTransactionsLoaded(List<OndotTransaction> result, int month, String txnType) {
        if (txnType == null) {
            return;
        }
        if (getSelectedInsight() != null
                && cardId != null
                && getSelectedInsight().getMonthNumber() == month) {
            if (cardId.equalsIgnoreCase(txnType)
                    || cardId.equals(IntKeyStringDecoder.decode(86, ""))) {
                // An empty result for a month whose insight reports transactions is dropped, so a
                // failed fetch does not clear the list.
                if (getSelectedInsight().getInsights().getNumberOfTransactions() > 0
                        && (result == null || result.isEmpty())) {
                    return;
                }

                // Stores the result in the activity as well, so loadTransactionsForMonth can reuse
                // it for this month later.
                if (this.getActivity() instanceof MySpendActivity) {
                    ((MySpendActivity) getActivity()).cacheTransactions(month, txnType, result);
                }

                this.cacheTransactions(result, month, txnType);
            }
        }
    }

    /**
     * Opens the full spend screen only from the landing or embedded view; on the full screen the
     * call does nothing.
     */
    @Override
    public void onShowAllTransactions() {
        if (this.isLandingScreen() || this.isEmbedded) {
            this.openMySpendActivity(null);
        }
    }

    /**
     * Sets whether the next chart update animates.
     */
    @Override
    public void onToggle(boolean deferredLoad) {
        try {
            this.shouldRefresh = deferredLoad;
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    @Override
    public void refresh(
            boolean fetch,
            OndotCard currentDebitCard,
            List<OndotCard> debitCards,
            List<PerCardInsight> insights,
            AggregatedInsights aggregated) {
        if (this.getActivity() == null || !this.isAdded()) {
            return;
        }
        String currency = this.getContext().getString(StringResourceIds2.default_currency);
        if (fetch) {
            if (debitCards != null && !debitCards.isEmpty()) {
                currency = debitCards.get(0).getCurrencySymbol();
            }
            // cardId must be set before renderMonthButtons, because checking the current month
            // there builds cache keys with it.
            cardId = XorStringDecoder.decode("", 222);
            TrendGraphData trends = CardIdParser.getAggregatedTrendData(aggregated);
            this.renderMonthButtons(trends);
        } else {
            // When fetch is false, currentDebitCard must be non-null; its id selects that card's
            // trend data.
            cardId = currentDebitCard.getcardId();
            currency = currentDebitCard.getCurrencySymbol();
            TrendGraphData trends = CardIdParser.getCardTrendData(
                    CardIdParser.parseCardId(currentDebitCard.getcardId()),
                    insights);
            this.renderMonthButtons(trends);
        }
        currencyLabel.setText(currency);
    }

    @Override
    public void onSeeAllTransactions() {
        if (this.isLandingScreen() || this.isEmbedded) {
            this.openMySpendActivity(null);
        }
    }

    /**
     * Unlike the other open calls, passes the pending type code so the full screen can restore
     * that selection.
     */
    @Override
    public void onRestoreSelection() {
        if (this.isLandingScreen() || this.isEmbedded) {
            this.openMySpendActivity(pendingTypeCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() == null) return;
        if (this.isLandingScreen() || this.isEmbedded) {
            if (getActivity() instanceof LandingScreenActivity) {
                LandingScreenActivity activity = (LandingScreenActivity) getActivity();
                this.shouldRefresh = activity.deferredLoad;
                activity.setSecondaryListener(this);
                activity.setInsightsListener(this);
            }
        } else if (getActivity() instanceof MySpendActivity) {
            MySpendActivity activity = (MySpendActivity) getActivity();
            activity.bindWhatFilterListener(this);
            this.shouldRefresh = true;
            activity.setWhatDataListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.no_transaction_error_lb
                || view.getId() == ViewIds.ll_alpha_dim_view
                || view.getId() == ViewIds.graph_container) {
            this.openMySpendActivity(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.fragment_spend_category, container, false);
        merchantTypesByMonth = new HashMap<>();
        transactionIds = new ArrayList<>();
        // Initial stored width is one seventh of the screen width in pixels; computeButtonWidth
        // falls back to a seventh of the stored width when it fails.
        this.monthButtonWidth = CardIdParser.getScreenWidth(
                requireActivity());
        this.monthButtonWidth = this.monthButtonWidth / 7;
        this.monthButtons = new ArrayList<>();
        this.transactionsByMonth = new LinkedHashMap<>();
        bindViews(root);
        // Replaces any value set by setInitialMode before the view was created.
        isFirstTimeLoad = true;

        // onAttach runs before onCreateView, so this replaces the value it took from the landing
        // screen.
        this.shouldRefresh = true;

        initGraphHelper(root);
        return root;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        this.groupExpanded = true;

        MySpendTransactionHeader header = (MySpendTransactionHeader) view.getTag();
        if (header != null) {
            if (!graphHelper.highlightEntryByTypeCode(header.getMerchantCode())
                    && !merchantTypesByMonth.isEmpty()) {
                List<MerchantTypeInsight> merchants =
                        merchantTypesByMonth.get(
                                new StringBuilder()
                                        .append(this.getSelectedInsight().getMonthNumber())
                                        .append(this.cardId)
                                        .toString());
                for (int merchantIndex = 0; merchantIndex < merchants.size(); merchantIndex++) {
                    if (merchants.get(merchantIndex).getTypeCode() != null
                            && merchants.get(merchantIndex).getTypeCode().equals(header.getMerchantCode())) {
                        this.onMerchantTypeInsight(merchants.get(merchantIndex));
                        break;
                    }
                }
            }
            if (header.getTransactionIds() != null) {
                // Later code reading transactionIds then sees the tapped group's ids.
                this.transactionIds = header.getTransactionIds();
            }
        }

        // Returning false lets the list expand or collapse the group as it normally would.
        return false;
    }

    /**
     * Stored only to be passed to MySpendActivity.
     */
    public void setShowAll(boolean isShow) {
        try {
            this.showAllTransactions = isShow;
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    @Override
    public void onMerchantTypeInsight(MerchantTypeInsight types) {
        if (types == null || types.getInsights() == null) return;
        if (types.getInsights().isEmptyValue()) {
            String totalText;
            if (this.getSelectedInsight() != null
                    && merchantTypesByMonth != null
                    && merchantTypesByMonth.get(new StringBuilder()
                    .append(this.getSelectedInsight()
                            .getMonthNumber())
                    .append(cardId).toString()) != null
                    && !merchantTypesByMonth.get(new StringBuilder()
                    .append(this.getSelectedInsight()
                            .getMonthNumber())
                    .append(cardId).toString()).isEmpty()) {

                // Same month-plus-cardId key as cacheMerchantTypes, so it finds the list drawn for
                // the selected month.
                List<MerchantTypeInsight> merchants =
                        merchantTypesByMonth.get(new StringBuilder().append(this.getSelectedInsight()
                                        .getMonthNumber())
                                .append(cardId).toString());
                if (isEmbedded) {
                    if (this.getSelectedInsight().getInsights() != null) {
                        this.totalSpendLabel.setText(

                                CardIdParser.toAmountSpannable(
                                        OnDotAppUtils.formatAmount(
                                                this.requireActivity(),
                                                (double) this.getSelectedInsight().getInsights().getTotalSpend())));

                        this.setGraphSubtitle(
                                false,
                                this.getString(
                                        StringResourceIds2.selected_date,
                                        this.getSelectedInsight().getMonth(),
                                        this.getSelectedInsight().getYear()),
                                true);
                    } else {
                        this.setGraphSubtitle(
                                true,
                                null,
                                true);
                    }
                } else {
                    this.setGraphSubtitle(
                            false,
                            merchants.get(0).getMerchantName(),
                            false);
                }
                totalText = new StringBuilder().append(totalSpendLabel.getText()).append(" ").toString();

                this.updateContentDescription(totalText);

                this.fitTextSize(
                        INITIAL_TEXT_SIZE_SP,
                        CardIdParser.toAmountSpannable(
                                OnDotAppUtils.formatAmount(
                                        this.requireActivity(),
                                        (double) merchants.get(0).getInsights().getTotalSpend())));
                return;
            }
            if (isEmbedded) {
                if (this.getSelectedInsight() != null && this.getSelectedInsight().getInsights() != null) {
                    this.totalSpendLabel.setText(
                            CardIdParser.toAmountSpannable(
                                    OnDotAppUtils.formatAmount(
                                            this.requireActivity(),
                                            (double) this.getSelectedInsight().getInsights().getTotalSpend())));
                } else {
                    this.totalSpendLabel.setText(
                            CardIdParser.toAmountSpannable(
                                    OnDotAppUtils.formatAmount(
                                            this.requireActivity(),
                                            0D)));
                }
                this.setGraphSubtitle(
                        true,
                        null,
                        true);
            } else {
                this.totalSpendLabel.setText(
                        CardIdParser.toAmountSpannable(
                                OnDotAppUtils.formatAmount(this.requireActivity(), 0D)));
                String subTitleText = this.getString(StringResourceIds2.no_spend);

                this.setGraphSubtitle(
                        false,
                        subTitleText,
                        false);
            }
            totalText = new StringBuilder().append(totalSpendLabel.getText()).append(" ").toString();

            this.updateContentDescription(totalText);
        } else {
            // Remembered so collapseGroupsAndExpand can re-expand this merchant's group after the
            // next month tap.
            this.pendingInsight = types;
            if (isEmbedded) {
                if (this.getSelectedInsight() != null && this.getSelectedInsight().getInsights() != null) {
                    this.totalSpendLabel.setText(
                            CardIdParser.toAmountSpannable(
                                    OnDotAppUtils.formatAmount(
                                            this.requireActivity(),
                                            (double) this.getSelectedInsight().getInsights().getTotalSpend())));

                    setGraphSubtitle(
                            false,
                            this.getString(
                                    StringResourceIds2.selected_date,
                                    this.getSelectedInsight().getMonth(),
                                    this.getSelectedInsight().getYear()),
                            true);
                } else {
                    setGraphSubtitle(
                            true,
                            null,
                            true);
                }
            } else {
                this.totalSpendLabel.setText(
                        CardIdParser.toAmountSpannable(
                                OnDotAppUtils.formatAmount(this.requireActivity(), (double) types.getInsights().getTotalSpend())));
                this.setGraphSubtitle(
                        false,
                        types.getMerchantName(),
                        false);
            }
            String accessibilityTotal = new StringBuilder().append(totalSpendLabel.getText()).append(" ").toString();

            updateContentDescription(accessibilityTotal);

            this.fitTextSize(
                    INITIAL_TEXT_SIZE_SP,
                    CardIdParser.toAmountSpannable(
                            OnDotAppUtils.formatAmount(
                                    this.requireActivity(),
                                    (double) types.getInsights().getTotalSpend())));

            // Landing and embedded views have no list, so the type code is only kept for
            // openMySpendActivity.
            if (isLandingScreen() || isEmbedded) {
                pendingTypeCode = types.getTypeCode();
                return;
            }

            if (pendingTypeCode != null) {
                // The 100 ms delay lets the chart finish its update before the stored type code is
                // highlighted.
                new Handler().postDelayed(this::highlightPendingType, 100);
            }
            // Skipped when a group click caused this call, since the list is already expanding
            // that group.
            if (!groupExpanded) {
                this.expandMatchingGroup(types);
            }
            // Reset so only the one selection that came from a group click is skipped.
            groupExpanded = false;
        }
    }

    /**
     * Sets both first-load and animation flags. onCreateView sets both to true, so this must be
     * called after the view is created to last.
     */
    public void setInitialMode(boolean isNew) {
        try {
            this.isFirstTimeLoad = isNew;
            this.shouldRefresh = isNew;
        } catch (MySpendCategoryFragment$IOException e) {
        }
    }

    /**
     * Returns this for chaining. A non-null type code also counts as a month tap, so the first
     * month loaded can auto-expand the selected merchant's group.
     */
    public SpendCategoryFragment configure(boolean embedded,
                                             String typeCode, MerchantInsightCallback callback) {
        this.listener = callback;
        this.isEmbedded = embedded;
        this.pendingTypeCode = typeCode;
        if (typeCode != null) {
            this.monthButtonTapped = true;
        }
        return this;
    }

    /**
     * Month events are passed on to the configured listener by notifyListener; this fragment's own
     * implementation does nothing.
     */
    @Override
    public void onMonthlyInsight(boolean fetch, MonthlyInsight insight) {

    }
}
