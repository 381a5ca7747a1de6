/*
 * Draws monthly spend as a bar chart, for all cards or for one card, and lists the chosen month's
 * transactions under a single header. A trend arrives in one of two ways: through setData before
 * the view exists, or through the refresh override. Both paths end in showTrend, which picks the
 * last month that is not in the future and builds the chart once the chart view exists. A bar tap,
 * or the initial choice, goes to the MonthlyInsightCallback. The transactions loaded for that
 * month come back through onTransactionsLoaded. selectedInsight is the state these steps share: it
 * decides which loads are shown.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.spendinsights.utils.TrendMySpendGraphBuilder;
import com.syleto.graph.myspend.charts.BarChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "when" tab of My Spend: the monthly trend as bars; the chosen month's transactions below.
 */
public class WhenSpendFragment extends TransactionExpandableFragment {

    /**
     * The last trend handed in or shown, kept so that onCreateView can draw a trend that arrived
     * before the view existed.
     */
    private TrendGraphData trendData;
    /**
     * Receives the month chosen on the chart. It is set only through setData.
     */
    private MonthlyInsightCallback listener;
    /**
     * When true, showTrend does not report its initial month choice; bar taps are still reported.
     */
    private boolean embedded;
    /**
     * The month whose transactions the list shows. onTransactionsLoaded drops data for any other
     * month number.
     */
    private MonthlyInsight selectedInsight;
    /**
     * Null until onCreateView, so a showTrend call before then only picks the month.
     */
    private BarChart chart;

    /**
     * Only stores the values. Drawing happens in onCreateView, so a call after the view exists
     * draws nothing until the next refresh.
     */
    public void setData(TrendGraphData trendData, MonthlyInsightCallback listener, boolean embedded) {
        this.trendData = trendData;
        this.listener = listener;
        this.embedded = embedded;
    }

    public MonthlyInsight getSelectedInsight() {
        return selectedInsight;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers as filter and data listener of this tab only when hosted by MySpendActivity.
        if (getActivity() instanceof MySpendActivity) {
            ((MySpendActivity) getActivity()).setWhenFilterListener(this);
            ((MySpendActivity) getActivity()).setWhenDataListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_when_spend, container, false);
        chart = root.findViewById(R.id.trend_graph);
        emptyView = root.findViewById(R.id.no_latest_transaction_lb);
        expandableList = root.findViewById(R.id.category_transaction_list);
        headers = new MySpendTransactionListAdapter(getActivity(), null, true, false);
        expandableList.setAdapter(headers);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
        setGroupListeners();
        // Draws a trend that setData supplied before the view was created.
        if (trendData != null) {
            showTrend(trendData);
        }
        return root;
    }

    private void showTrend(TrendGraphData trend) {
        trendData = trend;
        // The selection is reset and then the whole list is scanned, so the last month in list
        // order that is not in the future wins. For example, Jan to Dec with Oct onward in the
        // future selects Sep. With only future months, nothing is selected.
        selectedInsight = null;
        for (MonthlyInsight month : trend.getMonthlyInsights()) {
            if (!month.isFutureMonth()) {
                selectedInsight = month;
            }
        }
        // Before onCreateView there is no chart: the month is chosen but neither drawn nor
        // reported.
        if (chart == null) {
            return;
        }
        // Builds the chart from the trend, using the two theme colours as its gradient; bar taps
        // come back through the insight listener.
        new TrendMySpendGraphBuilder()
                .setChart(chart)
                .setTrendData(trend)
                .setInsightListener((refresh, insight) -> {
                    // The selection is replaced before the listener runs, so the transactions
                    // loaded for the tapped month pass the check in onTransactionsLoaded.
                    selectedInsight = insight;
                    listener.onMonthlyInsight3(true, insight);
                })
                .setGradientColors(ContextCompat.getColor(requireContext(), ColorRes.color_trend_graph_primary),
                        ContextCompat.getColor(requireContext(), ColorRes.color_trend_graph_secondary))
                .applyStyle()
                .configureXAxis()
                .configureYAxis()
                .build();
        // Reports the initial choice unless embedded. With no listener or no past month, nothing
        // is reported.
        if (selectedInsight != null && listener != null && !embedded) {
            listener.onMonthlyInsight3(true, selectedInsight);
        }
    }

    @Override
    public void refresh(boolean isAllCard, OndotCard card, List<OndotCard> cards, List<PerCardInsight> perCardInsights,
                        AggregatedInsights aggregatedInsights) {
        // All-cards mode, or no card, uses the aggregated trend; otherwise the per-card trend is
        // found by the card's parsed id.
        showTrend(isAllCard || card == null ? CardIdParser.getAggregatedTrendData(aggregatedInsights)
                : CardIdParser.getCardTrendData(CardIdParser.parseCardId(card.getcardId()), perCardInsights));
    }

    @Override
    public void onTransactionsLoaded(List<OndotTransaction> transactions, int month, String cardId) {
        // Drops loads for a month other than the selected one, such as a late answer after another
        // bar was tapped, and loads that come before the list exists. Only the month number is
        // compared, not the year.
        if (selectedInsight == null || selectedInsight.getMonthNumber() != month || expandableList == null) {
            return;
        }
        // One header for the month carries its name, its year, the insight's total (0 when the
        // month has no insights) and a formatted count.
        MySpendTransactionHeader header = new MySpendTransactionHeader(false, selectedInsight.getMonth());
        header.setMonth(month);
        header.setMonthName(selectedInsight.getMonth());
        header.setYear(selectedInsight.getYear());
        header.setTotalSpend(selectedInsight.getInsights() == null ? 0 : selectedInsight.getInsights().getTotalSpend());
        header.setNumberOfTransaction(CardIdParser.formatTransactionCount(transactions.size(), requireContext()));
        // The header lists every loaded transaction id in load order.
        List<String> ids = new ArrayList<>();
        for (OndotTransaction transaction : transactions) {
            ids.add(transaction.getTransactionId());
        }
        header.setTransactionIds(ids);
        // A single-entry map, so the list shows one group holding all of the month's transactions.
        Map<MySpendTransactionHeader, List<OndotTransaction>> groups = new LinkedHashMap<>();
        groups.put(header, transactions);
        headers.setTransactions(groups, false);
        refreshListLayout();
    }
}
