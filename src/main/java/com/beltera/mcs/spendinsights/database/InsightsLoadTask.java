/*
 * Queries the stored monthly rows in the background, groups them by card and sums them by month
 * across cards, then wraps both in a one-entry response delivered on the main thread. Two
 * insertion-ordered maps, local to doInBackground, hold the groups, so output order follows the
 * cursor's row order. execute must receive a Context first, and the callback runs once, in
 * onPostExecute.
 */
package com.beltera.mcs.spendinsights.database;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.model.AggregatedInsights;
import com.beltera.mcs.spendinsights.model.Insights;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.PerCardInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.SpendInsightsResponseDataList;
import com.beltera.mcs.spendinsights.utils.CardIdParser;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the stored monthly insights (MonthlyInsightsProvider) into the per-card insights and their
 * sum over all cards, and hands them to the callback as a SpendInsightResponse:
 * onProgress(taskId, response, 0, null). A row holds a card's spend of one month (month 1 to 12 of
 * the last twelve months).
 */
public class InsightsLoadTask extends AsyncTask<Context, Integer, Object> {

    private final int taskId;
    private final ProgressCallback callback;

    public InsightsLoadTask(int taskId, ProgressCallback callback) {
        this.taskId = taskId;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Context... contexts) {
        // A card id that is not a number parses to 0, so all such rows share one card 0 entry.
        Map<Integer, PerCardInsight> cards = new LinkedHashMap<>();
        // Keyed by month number alone, so rows of the same month from different cards add into one
        // MonthlyInsight.
        Map<Integer, MonthlyInsight> allCards = new LinkedHashMap<>();
        Cursor cursor = contexts[0].getContentResolver().query(MonthlyInsightsProvider.contentUri, null, null, null, null);
        // A null cursor skips the loop and still yields a response, with empty per-card and
        // aggregated lists.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    int cardId = CardIdParser.parseCardId(cursor.getString(cursor.getColumnIndexOrThrow("cardId")));
                    int month = cursor.getInt(cursor.getColumnIndexOrThrow("month"));
                    Insights insights = new Insights();
                    insights.setNumberOfTransactions(cursor.getInt(cursor.getColumnIndexOrThrow("numberOfTransactions")));
                    insights.setTotalSpend(cursor.getFloat(cursor.getColumnIndexOrThrow("totalSpend")));
                    insights.setTransactionIds(ids(cursor.getString(cursor.getColumnIndexOrThrow("transactionIds"))));
                    if (!cards.containsKey(cardId)) {
                        PerCardInsight card = new PerCardInsight();
                        card.setCardReferenceId(cardId);
                        cards.put(cardId, card);
                    }
                    // Each row adds its own MonthlyInsight, so two rows for the same card and
                    // month yield two entries rather than one.
                    cards.get(cardId).getMonthlyInsights().add(monthOf(month, insights));
                    if (!allCards.containsKey(month)) {
                        // The month's sum starts from a fresh Insights, not the row's object, so
                        // summing never changes a card's own entry.
                        allCards.put(month, monthOf(month, new Insights()));
                    }
                    Insights sum = allCards.get(month).getInsights();
                    sum.setNumberOfTransactions(sum.getNumberOfTransactions() + insights.getNumberOfTransactions());
                    // getTotalSpend gives spend as a positive amount; the stored sign is kept
                    sum.setTotalSpend(-(sum.getTotalSpend() + insights.getTotalSpend()));
                    sum.getTransactionIds().addAll(insights.getTransactionIds());
                }
            } finally {
                // Closed in finally, so a column missing from the table, which makes
                // getColumnIndexOrThrow throw, does not leave the cursor open.
                cursor.close();
            }
        }
        AggregatedInsights aggregated = new AggregatedInsights();
        aggregated.setMonthlyInsights(new ArrayList<>(allCards.values()));
        SpendInsightsResponseDataList data = new SpendInsightsResponseDataList();
        data.setAggregatedInsights(aggregated);
        data.setPerCardInsights(new ArrayList<>(cards.values()));
        SpendInsightResponse response = new SpendInsightResponse();
        response.setResponseDataList(Collections.singletonList(data));
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        // Runs on the main thread; the progress value is always 0 and the last argument null.
        callback.onProgress(taskId, response, 0, null);
    }

    /** The insight of a month of the last twelve months. */
    private static MonthlyInsight monthOf(int month, Insights insights) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int currentMonth = now.get(java.util.Calendar.MONTH) + 1;
        MonthlyInsight insight = new MonthlyInsight();
        insight.setMonthNumber(month);
        // A month after the current one is taken as last year's. Example: current month 3 and row
        // month 11 give the current year minus 1, while row month 3 keeps the current year.
        insight.setYear(now.get(java.util.Calendar.YEAR) - (month > currentMonth ? 1 : 0));
        insight.setMonth(CardIdParser.formatMonth(month, null));
        insight.setInsights(insights);
        return insight;
    }

    private static List<Long> ids(String json) {
        List<Long> ids = new ArrayList<>();
        try {
            // A null column parses as an empty array.
            JSONArray array = new JSONArray(json == null ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getLong(i));
            }
        } catch (JSONException e) {
            // a row without a list of ids
        }
        // On a JSON error the ids read before it are kept, so a malformed list can come back
        // partly filled.
        return ids;
    }
}
