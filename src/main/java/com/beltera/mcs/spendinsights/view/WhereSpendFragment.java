/*
 * Lets the user pick a month from a row of radio buttons. The month's transactions are then
 * grouped by the city centroid they carry, and each city is listed with its total and count and
 * marked on a Google map. refresh builds the buttons from the all-cards or per-card trend and
 * checks the current month, which runs selectMonth. selectMonth empties the list and the map and
 * hands the month to the CentroidRequestCallback. Transactions arrive in onTransactionsLoaded and
 * extra centroids in onLocationCluster; both drop data for a month other than selectedInsight. The
 * places map is the state shared between these steps. The map stays null until getMapAsync
 * answers, so markers are drawn only after that.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beltera.mcs.R;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.LocationClusterCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCluster;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.widgets.ClusterMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "where" tab of My Spend: month buttons, the places of the chosen month's transactions (their
 * city centroids) on the map and, per place, its transactions.
 */
public class WhereSpendFragment extends TransactionExpandableFragment implements LocationClusterCallback {

    /**
     * Receives month selections and the centroid requests built for each month.
     */
    private CentroidRequestCallback callback;
    /**
     * Set by selectMonth; data for any other month number is dropped.
     */
    private MonthlyInsight selectedInsight;
    /**
     * Null until onCreateView. refresh fills it with one button per month.
     */
    private RadioGroup monthGroup;
    /**
     * Null until getMapAsync answers; every use checks for that.
     */
    private GoogleMap map;
    /**
     * Maps each place header to its transactions, in first-seen order. It is emptied on each month
     * change and rebuilt on each load.
     */
    private final Map<MySpendTransactionHeader, List<OndotTransaction>> places = new LinkedHashMap<>();

    /**
     * Returns this so the call can be chained after construction.
     */
    public WhereSpendFragment setCallback(CentroidRequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public MonthlyInsight getSelectedInsight() {
        return selectedInsight;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers as filter, data and cluster listener only when hosted by MySpendActivity.
        if (getActivity() instanceof MySpendActivity) {
            MySpendActivity activity = (MySpendActivity) getActivity();
            activity.setWhereFilterListener(this);
            activity.setWhereDataListener(this);
            activity.setClusterListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_where_spend, container, false);
        monthGroup = root.findViewById(R.id.category_month_selection_container);
        emptyView = root.findViewById(R.id.no_latest_transaction_lb);
        expandableList = root.findViewById(R.id.category_transaction_list);
        headers = new MySpendTransactionListAdapter(getActivity(), null, false, true);
        expandableList.setAdapter(headers);
        expandableList.setOnChildClickListener(this);
        expandableList.setOnGroupClickListener(this);
        setGroupListeners();
        ClusterMapFragment mapFragment = new ClusterMapFragment();
        // commitNow attaches the map fragment before this method returns, replacing whatever
        // map_container held.
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitNow();
        // The map arrives later; until then, marker drawing is skipped.
        mapFragment.getMapAsync(googleMap -> map = googleMap);
        return root;
    }

    @Override
    public void refresh(boolean isAllCard, OndotCard card, List<OndotCard> cards, List<PerCardInsight> perCardInsights,
                        AggregatedInsights aggregatedInsights) {
        // All-cards mode, or no card, uses the aggregated trend; otherwise the per-card trend is
        // found by the card's parsed id.
        TrendGraphData trend = isAllCard || card == null ? CardIdParser.getAggregatedTrendData(aggregatedInsights)
                : CardIdParser.getCardTrendData(CardIdParser.parseCardId(card.getcardId()), perCardInsights);
        // Removes the previous buttons, so each refresh builds the row anew.
        monthGroup.removeAllViews();
        // Calendar.MONTH counts from 0, so the +1 below matches getMonthNumber: April gives 3 + 1
        // = 4.
        Calendar now = Calendar.getInstance();
        int total = trend.getMonthlyInsights().size();
        for (MonthlyInsight month : trend.getMonthlyInsights()) {
            RadioButton button = (RadioButton) LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_spend_category_graph_legend, monthGroup, false);
            // A unique id lets the RadioGroup uncheck the other buttons when one is checked.
            button.setId(View.generateViewId());
            button.setText(CardIdParser.getMonthName(month.getMonthNumber()));
            // The tag carries the month to the check listener.
            button.setTag(month);
            // The delegate receives the current month and year, the month's formatted name, its
            // insight and the number of months in the trend.
            button.setAccessibilityDelegate(new TrendAccessibilityDelegate(this, button, now.get(Calendar.MONTH) + 1,
                    CardIdParser.formatMonth(month.getMonthNumber(), null), trend, month, total, now.get(Calendar.YEAR)));
            button.setOnCheckedChangeListener((view, checked) -> {
                // Only a check, not an uncheck, selects a month, so one change in the group runs
                // selectMonth once.
                if (checked) {
                    selectMonth((MonthlyInsight) view.getTag());
                }
            });
            monthGroup.addView(button);
            // The listener is set and the button is added before it is checked. Checking the
            // current month therefore runs selectMonth, and the group keeps a single checked
            // button. When no month matches both the current month and year, nothing is selected
            // until the user taps.
            if (month.getMonthNumber() == now.get(Calendar.MONTH) + 1 && month.getYear() == now.get(Calendar.YEAR)) {
                button.setChecked(true);
            }
        }
    }

    private void selectMonth(MonthlyInsight month) {
        // Clears the old month's places from the list and the map before the month goes to the
        // callback, so old rows never sit beside new ones.
        selectedInsight = month;
        places.clear();
        showPlaces();
        if (callback != null) {
            callback.onMonthlyInsight2(true, month);
        }
    }

    /** Groups the month's transactions by the centroid of their city and asks for their spend. */
    @Override
    public void onTransactionsLoaded(List<OndotTransaction> transactions, int month, String cardId) {
        // Drops loads for other months; only the month number is compared.
        if (selectedInsight == null || selectedInsight.getMonthNumber() != month) {
            return;
        }
        // requests and places are both keyed by centroid name, so each city gets one request and
        // one header.
        Map<String, CentroidRequest> requests = new LinkedHashMap<>();
        // Rebuilt from scratch, so a repeated load for the same month does not double the rows.
        places.clear();
        for (OndotTransaction transaction : transactions) {
            // Transactions without a city centroid are neither listed nor mapped.
            if (transaction.getCityCentroid() == null) {
                continue;
            }
            String name = transaction.getCityCentroid().getName();
            // A city's first transaction creates its request and an empty header group.
            if (!requests.containsKey(name)) {
                requests.put(name, new CentroidRequest(transaction.getCityCentroid()));
                MySpendTransactionHeader header = new MySpendTransactionHeader(false, name);
                header.setLocationCluster(true);
                header.setRegion(name);
                places.put(header, new ArrayList<>());
            }
            // The id goes into the request, then the header with the same region gets the
            // transaction and its id. For example, A and C in one city and B in another give two
            // requests, [A, C] and [B], and two groups in that order.
            requests.get(name).getTransactionIds().add(transaction.getTransactionId());
            for (Map.Entry<MySpendTransactionHeader, List<OndotTransaction>> place : places.entrySet()) {
                if (name.equals(place.getKey().getRegion())) {
                    place.getValue().add(transaction);
                    place.getKey().getTransactionIds().add(transaction.getTransactionId());
                }
            }
        }
        // showPlaces clears the map, so markers must be added after it, not before.
        showPlaces();
        if (map != null) {
            // Each marker moves the camera, so the view ends centred on the last city.
            for (CentroidRequest request : requests.values()) {
                addMarker(request);
            }
        }
        if (callback != null) {
            // The month travels with the requests; onLocationCluster checks the month it receives
            // against the selection.
            callback.onCentroidRequests(true, new ArrayList<>(requests.values()), month);
        }
    }

    @Override
    public void onLocationCluster(LocationCluster cluster, int month, String cardId) {
        // Drops clusters for a month other than the selected one.
        if (selectedInsight == null || selectedInsight.getMonthNumber() != month) {
            return;
        }
        // Adds markers without clearing the map, so they join those drawn in onTransactionsLoaded.
        // A null cluster, or a map that is not ready, adds none.
        if (cluster != null && map != null) {
            for (CentroidRequest request : cluster.getCentroidRequestList()) {
                addMarker(request);
            }
        }
    }

    private void showPlaces() {
        for (MySpendTransactionHeader place : places.keySet()) {
            // Totals are recomputed from the transactions each time, with a null amount counting
            // as 0. For example, amounts "12.50", null and "7.5" sum to 20.0.
            double spend = 0;
            for (OndotTransaction transaction : places.get(place)) {
                spend += transaction.gettransAmount() == null ? 0 : Double.parseDouble(transaction.gettransAmount());
            }
            place.setTotalSpend(spend);
            place.setNumberOfTransaction(CardIdParser.formatTransactionCount(places.get(place).size(), requireContext()));
        }
        // The adapter gets a copy of the map, so a later places.clear() does not empty what it
        // holds. The lists inside the copy are shared.
        headers.setTransactions(new LinkedHashMap<>(places), false);
        refreshListLayout();
        if (map != null) {
            // Removes every marker; callers that want markers add them afterwards.
            map.clear();
        }
    }

    /**
     * Marks a centroid with its name and centres the camera on it at zoom 10. The map must be
     * non-null, which every caller checks first.
     */
    private void addMarker(CentroidRequest request) {
        LatLng position = new LatLng(request.getCentroid().getLatitude(), request.getCentroid().getLongitude());
        map.addMarker(new MarkerOptions().position(position).title(request.getCentroid().getName()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f));
    }
}
