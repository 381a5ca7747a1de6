/*
 * Exercises the parts of My Spend that run without a full screen. CardIdParser turns a parsed
 * SpendInsightResponse into a six-month trend ending at the current month and into coloured
 * per-category insights. InsightsController loads the stored transactions an insight lists,
 * SpendInsightsPagerAdapter keeps a separate fragment per page, and MonthlyInsightsProvider
 * deletes rows by selection. The transaction and insight tests seed their providers first, either
 * through DatabaseSyncTask with async tasks run inline or by direct inserts, and idle the main
 * looper before reading results.
 */
package com.beltera.mcs.spendinsights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.database.operation.DatabaseSyncTask;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.SpendInsightsPagerAdapter;
import com.beltera.mcs.spendinsights.controller.InsightsController;
import com.beltera.mcs.spendinsights.database.MonthlyInsightsProvider;
import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.model.SpendInsightResponse;
import com.beltera.mcs.spendinsights.model.TrendGraphData;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parts of My Spend that run: a month's categories and trend from an insight answer
 * (CardIdParser, as SpendCategoryFragment builds its month buttons and pie), and the month's
 * stored transactions loaded by the insight's ids (InsightsController, as MySpendActivity asks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpendInsightsTest {

    /**
     * Same alternating key/value helper: an odd count or a non-String key throws.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void monthOfAnInsightAnswerShowsItsCategoriesInTheTrendUpToNow() throws Exception {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 number the answer uses;
        // March is 2 from Calendar and 3 in the answer. Using the current month and year places
        // the answer's only month in the trend's last slot.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);
        // Spend amounts are negative in the answer; the trend is expected to plot them as
        // positive, so -75.5 becomes 75.5 on the Y axis.
        String answer = "{\"responseDataList\":[{\"aggregatedInsights\":{\"monthlyInsights\":[{\"month\":\"This\","
                + "\"monthNumber\":" + month + ",\"year\":" + year + ",\"insights\":{\"numberOfTransactions\":3,"
                + "\"totalSpend\":-75.5,\"transactionIds\":[11,12,13]},\"merchantTypeInsights\":["
                + "{\"typeCode\":\"GROCERIES\",\"insights\":{\"numberOfTransactions\":2,\"totalSpend\":-50.5,\"transactionIds\":[11,12]}},"
                + "{\"typeCode\":\"TRAVEL\",\"insights\":{\"numberOfTransactions\":1,\"totalSpend\":-25,\"transactionIds\":[13]}}]}]},"
                + "\"perCardInsights\":[]}]}";
        SpendInsightResponse response = new ObjectMapper().readValue(answer, SpendInsightResponse.class);

        TrendGraphData trend = CardIdParser.getAggregatedTrendData(
                response.getResponseDataList().get(0).getAggregatedInsights());
        assertFalse(trend.isDefaultValue());
        // Six months are expected: the current one at index 5 and the five before it at 0 to 4.
        // The answer has no data for index 4, so that slot is a default entry whose Y value is 0.
        assertEquals(6, trend.getMonthlyInsights().size());
        MonthlyInsight current = trend.getMonthlyInsights().get(5);
        assertEquals(month, current.getMonthNumber());
        assertEquals(75.5f, trend.getYAxisGraphValues().get(5), 0.001f);
        assertTrue(trend.getMonthlyInsights().get(4).isDefaultValue());
        assertEquals(0f, trend.getYAxisGraphValues().get(4), 0.001f);
        // The X label of the last slot is the name CardIdParser gives the current month number.
        assertEquals(CardIdParser.getMonthName(month), trend.getXAxisLabelValues().get(5));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An activity context is passed, as the category fragment does; each category is expected
        // to get its own colour.
        List<MerchantTypeInsight> categories = CardIdParser.getMerchantTypeInsights(activity, current);
        assertEquals(2, categories.size());
        assertEquals("GROCERIES", categories.get(0).getMerchantName());
        // GROCERIES' -50.5 comes back as 50.5, the same sign change as the monthly total.
        assertEquals(50.5f, categories.get(0).getInsights().getTotalSpend(), 0.001f);
        assertNotEquals(categories.get(0).getMerchantColor(), categories.get(1).getMerchantColor());

        // a card without insights gets a trend of empty months
        assertTrue(CardIdParser.getCardTrendData(7, response.getResponseDataList().get(0).getPerCardInsights())
                .isDefaultValue());
    }

    @Test
    public void monthsTransactionsLoadFromTheStoredRowsByTheInsightsIdsLatestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        MCSApplicationInstance.init(app);
        MCSUserModel.getSharedInstance(app).setUniqueSubscriberCredentials("sub-1");
        Robolectric.setupContentProvider(TransactionsProvider.class);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Three rows are stored, but the insight lists only 11 and 12, so 99 is expected to be
        // left out. The two loaded rows are ordered by transDate, newest first: 12 (3000) before
        // 11 (1000).
        Map<String, Object> answer = map("payload", Arrays.asList(
                map("transactionId", "11", "transMerchant", "Corner Market", "transDate", 1000L, "transAmount", "-20.50"),
                map("transactionId", "12", "transMerchant", "Green Grocer", "transDate", 3000L, "transAmount", "-30.00"),
                map("transactionId", "99", "transMerchant", "Other Month", "transDate", 2000L, "transAmount", "-5.00")));
        new DatabaseSyncTask("sync", answer, null).execute(app);
        shadowOf(Looper.getMainLooper()).idle();

        List<Object> received = new ArrayList<>();
        InsightsController controller = new InsightsController();
        // Both register and loadTransactions get a callback that appends its four arguments; the
        // assertions read indexes 0 to 3, which is the first call only.
        controller.register(101, (task, data, monthNumber, cardId) -> received.addAll(Arrays.asList(task, data, monthNumber, cardId)), app);
        controller.loadTransactions(101, Arrays.asList(11L, 12L), 4, "7",
                (task, data, monthNumber, cardId) -> received.addAll(Arrays.asList(task, data, monthNumber, cardId)));
        shadowOf(Looper.getMainLooper()).idle();

        // The callback is expected to hand back the request code, the list, the month number and
        // the card id exactly as they were passed in.
        assertEquals(101, received.get(0));
        List<String> merchants = new ArrayList<>();
        for (Object transaction : (List<?>) received.get(1)) {
            merchants.add(((OndotTransaction) transaction).getTransMerchant());
        }
        assertEquals(Arrays.asList("Green Grocer", "Corner Market"), merchants);
        assertEquals(4, received.get(2));
        assertEquals("7", received.get(3));
    }

    @Test
    public void altTabsPagerGivesItsSecondAndThirdPagesSeparateFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        // as LandingScreenActivity.setupTabs builds it: alt tabs, no trend data, no subtitle
        SpendInsightsPagerAdapter adapter = new SpendInsightsPagerAdapter(activity, null, null, null, null, true, null);
        pager.setAdapter(adapter);
        // Moving to page 2 makes the pager build page 2 and its neighbours within the default
        // offscreen limit of one, so pages 1 and 2 are both cached when checked.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(adapter.getCachedFragment(1));
        assertNotNull(adapter.getCachedFragment(2));
        // Distinct instances: the second and third pages must not share one fragment.
        assertNotSame(adapter.getCachedFragment(1), adapter.getCachedFragment(2));
    }

    @Test
    public void deletingOneCardsMonthlyInsightsKeepsTheOtherCards() {
        MCSApplicationInstance.init(RuntimeEnvironment.getApplication()); // as the app's start does
        MonthlyInsightsProvider provider = Robolectric.setupContentProvider(MonthlyInsightsProvider.class);
        for (String cardId : Arrays.asList("7", "8")) {
            ContentValues row = new ContentValues();
            row.put("cardId", cardId);
            // Both rows share month 11 and differ only in cardId, so a delete that ignored its
            // selection would report 2.
            row.put("month", 11);
            provider.insert(MonthlyInsightsProvider.contentUri, row);
        }

        // Deleting cardId 7 removes exactly one row. The null selection then removes the one left,
        // card 8, and returns 1, which shows card 8 survived the first delete.
        assertEquals(1, provider.delete(MonthlyInsightsProvider.contentUri, "cardId = ?", new String[]{"7"}));
        assertEquals(1, provider.delete(MonthlyInsightsProvider.contentUri, null, null));
    }
}
