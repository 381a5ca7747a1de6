/*
 * Drives account and card screens as Robolectric activities over registered content providers and
 * a BackendServer that records the values it receives. Each test seeds rows through insert, opens
 * a screen with an intent built by with, acts on its views, then checks the next started activity,
 * the result, rows read back through read, or the server's values through await. Because extras
 * and request values share the blank key, each intent carries one extra and the server keeps the
 * last value sent. Screens are built with setup, or only created where a comment says so.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.views.cardonfile.COFMerchantDetailsActivity;
import com.beltera.mcs.views.cardonfile.CofMerchantListFragment;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;
import com.beltera.mcs.views.cardonfile.model.RecurringMerchant;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;
import com.beltera.mcs.views.transaction.TransactionRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * The account, card-control, location, transaction, card-on-file and lost-card screens as their
 * callers open them, over the synced tables and against the stand-in backend. Every extra key and
 * request key is blank at run time, so an intent carries one extra (the last one put) and a request
 * one value; the screens that cannot build or resume at run time are named in the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class ControlsScreensTest {

    private BackendServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // a normal unrooted device: release builds carry no build tags (the root gate reads them)
        ShadowBuild.setTags(null);
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // Registered before any screen opens, since the screens query or write these tables while
        // they are created.
        Robolectric.setupContentProvider(CardsProvider.class);
        Robolectric.setupContentProvider(TransactionsProvider.class);
        Robolectric.setupContentProvider(SubscriberRegionsProvider.class);
        Robolectric.setupContentProvider(MyMerchantProvider.class);
        Robolectric.setupContentProvider(FraudTransactionsProvider.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every value is stored in its String form, so the long date 1000L becomes "1000" and numeric
     * columns hold text; an odd count throws on the missing value.
     */
    private void insert(Uri table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        app.getContentResolver().insert(table, values);
    }

    /**
     * Returns the column of the first matching row, or null when none matches; the one-element
     * argument array means where must hold exactly one "?".
     */
    private String read(Uri table, String column, String where, String arg) {
        try (Cursor cursor = app.getContentResolver().query(table, new String[]{column}, where, new String[]{arg}, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Builds the intent a caller would send. An ArrayList goes in as a string list and anything
     * else non-null must be a String, both under the blank key; null leaves the intent without
     * extras.
     */
    private static Intent with(Class<?> screen, Object extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra instanceof ArrayList) {
            intent.putStringArrayListExtra("", castList(extra));
        } else if (extra != null) {
            intent.putExtra("", (String) extra);
        }
        return intent;
    }

    /**
     * The unchecked cast holds because with passes only lists of strings here.
     */
    @SuppressWarnings("unchecked")
    private static ArrayList<String> castList(Object list) {
        return (ArrayList<String>) list;
    }

    /**
     * Idles the main looper and sleeps 20 ms until done holds; after ten seconds the assert fails
     * with its message. An interrupt ends the wait as an assertion failure instead of letting the
     * loop go on.
     */
    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("the backend got no request", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Stores one transaction row with a fixed amount of 12.50; the date orders a list and the card
     * reference filters it.
     */
    private void transaction(String id, String reference, String merchant, long date, String card) {
        insert(TransactionsProvider.CONTENT_URI, "transactionId", id, "transactionReferenceId", reference,
                "transMerchant", merchant, "transDate", date, "transAmount", "12.50", "cardReferenceId", card);
    }

    @Test
    public void portfolioPreloadHandsThePushsAccountOnToManagePortfolio() {
        Activity preload = Robolectric.buildActivity(AccountManagePreloadActivity.class,
                with(AccountManagePreloadActivity.class, "acct-7")).setup().get();

        // The preload screen is expected to start AccountManagement during setup and finish
        // itself, passing the account id on under the same blank key.
        Intent next = shadowOf(preload).getNextStartedActivity();
        assertEquals(AccountManagement.class.getName(), next.getComponent().getClassName());
        assertEquals("acct-7", next.getStringExtra(""));
        assertTrue(preload.isFinishing());
    }

    @Test
    public void thresholdScreenKeepsAMonthlyAmountAboveZeroOnTheCard() {
        insert(CardsProvider.CONTENT_URI, "cardId", "c1");
        ThresholdAlertActivity screen = Robolectric.buildActivity(ThresholdAlertActivity.class,
                with(ThresholdAlertActivity.class, "c1")).setup().get();
        EditText amount = screen.findViewById(ViewIds.threshold_amount);

        // Zero is refused: the screen stays open and shows the greater-than-zero toast.
        amount.setText("0");
        screen.findViewById(ViewIds.threshold_save).performClick();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(com.beltera.mcs.StringResourceIds2.app_alertpreferene_enterThresholdAmountGreaterThanZero_text),
                ShadowToast.getTextOfLatestToast());

        // 250 is accepted: the result is RESULT_OK, the screen finishes and the amount is written
        // to alertmonthlySpend. It is read back as a double, so "250" and "250.0" both pass.
        amount.setText("250");
        screen.findViewById(ViewIds.threshold_save).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(250.0, Double.parseDouble(read(CardsProvider.CONTENT_URI, "alertmonthlySpend", "cardId = ?", "c1")), 0);
    }

    @Test
    public void addRegionKeepsACircleAroundTheMapsCentreForTheLocationControls() {
        AddRegionActivity screen = Robolectric.buildActivity(AddRegionActivity.class,
                with(AddRegionActivity.class, "subscriber-1")).setup().get();
        ((EditText) screen.findViewById(ViewIds.region_name)).setText("Home");
        ((EditText) screen.findViewById(ViewIds.region_radius)).setText("5");
        // The saved circle is expected to take the map's centre latitude 40.7128, the radius text
        // 5 stored as 5.0, and the subscriber id from the intent in its cardId column.
        screen.findViewById(ViewIds.region_save).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(AddRegionActivity.RESULT_SAVED, shadowOf(screen).getResultCode());
        // The result intent's int extra is read with a default of 0, so -1 can only come from the
        // screen itself.
        assertEquals(-1, shadowOf(screen).getResultIntent().getIntExtra("", 0));
        assertEquals("5.0", read(SubscriberRegionsProvider.CONTENT_URI, "radiusOfCircle", "regionName = ?", "Home"));
        assertEquals("40.7128", read(SubscriberRegionsProvider.CONTENT_URI, "latitude", "regionName = ?", "Home"));
        assertEquals("subscriber-1", read(SubscriberRegionsProvider.CONTENT_URI, "cardId", "regionName = ?", "Home"));
    }

    @Test
    public void transactionListShowsTheCardsTransactionsNewestFirstAndARowOpensItsDetails() {
        // Two rows belong to c1 and one to c2; the c1 list is expected to show t2 (2000) above t1
        // (1000) and leave out t3.
        transaction("t1", "r1", "Corner Coffee", 1000L, "c1");
        transaction("t2", "r2", "Fuel Stop", 2000L, "c1");
        transaction("t3", "r3", "Book Shop", 3000L, "c2");
        // created only: its request stores a text setting under the blank key that the base
        // screen's resume reads as a flag (see the report)
        TransactionActivity list = Robolectric.buildActivity(TransactionActivity.class,
                with(TransactionActivity.class, "c1")).create().get();
        ListView rows = list.findViewById(ViewIds.transaction_list);

        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(rows.getAdapter().getItem(0).toString().startsWith("Fuel Stop\n"));
        // Clicking position 1 (t1, the older row) should open details with t1 as the tapped id and
        // the list's ids in the order shown.
        rows.performItemClick(null, 1, 1);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(TransactionDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("t1", details.getStringExtra(XorStringDecoder.decode("> #", 15)));
        assertEquals(Arrays.asList("t2", "t1"),
                details.getStringArrayListExtra(XorStringDecoder.decode("76$(4)*>\"##\u0011&4\"", 67)));
    }

    @Test
    public void transactionRowDatesOfAnotherMonthOrYearGetNoRecentLabel() {
        TransactionListAdapter rows = new TransactionListAdapter(app, new ArrayList<>());
        List<String> recent = Arrays.asList("Today", "Yesterday", "This week", "Last week", "This month");
        // The same day one month back is always outside the current month, so no recent label may
        // apply to it.
        Calendar sameDayLastMonth = Calendar.getInstance();
        sameDayLastMonth.add(Calendar.MONTH, -1);
        assertFalse(recent.contains(rows.formatDate(sameDayLastMonth.getTimeInMillis())));
        Calendar thisMonthLastYear = Calendar.getInstance();
        thisMonthLastYear.add(Calendar.YEAR, -1);
        // Moves the day at least 13 days from today's (the 20th becomes the 1st, the 5th the
        // 28th), so a check of day or week alone, without the year, still finds no match.
        thisMonthLastYear.set(Calendar.DATE, thisMonthLastYear.get(Calendar.DATE) > 15 ? 1 : 28);
        assertFalse(recent.contains(rows.formatDate(thisMonthLastYear.getTimeInMillis())));
    }

    @Test
    public void searchListsTheTransactionsWhoseMerchantHoldsTheKeywordAndSendsIt() {
        transaction("t1", "r1", "Corner Coffee", 1000L, "c1");
        transaction("t2", "r2", "Fuel Stop", 2000L, "c1");
        TransactionSearchActivity search = Robolectric.buildActivity(TransactionSearchActivity.class).setup().get();
        ((EditText) search.findViewById(ViewIds.search_keyword)).setText("coffee");
        // The keyword is lower case while the merchant is "Corner Coffee", so a match needs a
        // case-insensitive search; "Fuel Stop" must not match.
        search.findViewById(ViewIds.search_button).performClick();

        ListView rows = search.findViewById(ViewIds.transaction_list);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rows.getAdapter().getItem(0).toString().startsWith("Corner Coffee\n"));
        // The keyword is expected to be the last value the backend received.
        await(() -> "coffee".equals(server.preferences().get("")));
    }

    @Test
    public void transactionDetailsKeepTheShownTransactionsTagAndMemoAndSendThem() {
        transaction("t1", "r1", "Corner Coffee", 1000L, "c1");
        transaction("t2", "r2", "Fuel Stop", 2000L, "c1");
        // as a transaction list opens it (these keys have their cipher text): the list's ids, the
        // tapped one; created only, so the pager builds no page (see the report)
        Intent open = new Intent(app, TransactionDetailActivity.class)
                .putExtra(XorStringDecoder.decode("76$(4)*>\"##\u0011&4\"", 67), new ArrayList<>(Arrays.asList("t2", "t1")))
                .putExtra(XorStringDecoder.decode("wcv}ly\u007fSy|n~bsp`|yyGp~h", 261), true)
                .putExtra(XorStringDecoder.decode("> #", 15), "t1");
        TransactionDetailActivity details = Robolectric.buildActivity(TransactionDetailActivity.class, open).create().get();

        // The repository holds both ids from the list, and the current id is the tapped t1, which
        // sits at index 1.
        assertEquals(2, TransactionRepository.getInstance().getSize());
        assertEquals("t1", TransactionsCurrentValue.getSharedInstance().getCurrentTransactionId());
        // Option 2 sets the tag of the shown transaction, t1 at index 1, to "2".
        details.onOptionSelected(2);
        assertEquals("2", TransactionRepository.getInstance().getTransaction(1).gettag());
        // the tag controller's request reaches the backend (its routes put their own last value)
        await(() -> server.preferences().containsKey(""));

        // The memo is kept on the same repository entry as the tag.
        details.updateMemo("team lunch");
        assertEquals("team lunch", TransactionRepository.getInstance().getTransaction(1).getMemo());
    }

    @Test
    public void cardOnFileMerchantShowsItsNameAndContacts() {
        insert(MyMerchantProvider.CONTENT_URI, "cofMerchantId", "m1", "enrichedMerchantName", "Streamly",
                "merchantPhone", "555-0101", "merchantEmail", "help@streamly.test",
                "lastTransactionDetails", "{\"amount\":\"9.99\",\"cardId\":\"c1\",\"timestamp\":1000}");
        // the card-on-file list's row opens it so (these two keys have their cipher text)
        Intent open = new Intent(app, COFMerchantDetailsActivity.class)
                .putExtra(XorStringDecoder.decode("`ewbUmooyicmjYu", 3), "c1")
                .putExtra(XorStringDecoder.decode("`kcTbnlxnbnkFt", 3), "m1");
        Activity screen = Robolectric.buildActivity(COFMerchantDetailsActivity.class, open).setup().get();

        // The name comes from enrichedMerchantName; the phone and email are joined by a newline in
        // one view.
        assertEquals("Streamly", ((TextView) screen.findViewById(ViewIds.cof_merchant_name)).getText().toString());
        assertEquals("555-0101\nhelp@streamly.test",
                ((TextView) screen.findViewById(ViewIds.cof_merchant_contact)).getText().toString());
    }

    @Test
    public void recurringMerchantRowKeepsOneLinePerPaymentWhenTheListIsShownAgain() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        CofMerchantListFragment list = CofMerchantListFragment.newInstance(1, "c1");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        CardOnFileMerchant merchant = new CardOnFileMerchant();
        merchant.setRecurringMerchants(Arrays.asList(new RecurringMerchant(), new RecurringMerchant()));

        // Setting the same merchant twice checks that the row's lines are rebuilt rather than
        // appended: two recurring payments must still give two lines, not four.
        list.setMerchants(Arrays.asList(merchant));
        shadowOf(Looper.getMainLooper()).idle();
        list.setMerchants(Arrays.asList(merchant));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = list.getView().findViewById(ViewIds.merchant_recyclerView);
        ViewGroup lines = rows.getChildAt(0).findViewById(ViewIds.ll_recurring_transactions_items);
        assertEquals(2, lines.getChildCount());
    }

    @Test
    public void lostCardStatusShowsTheReportedCardAndAsksTheServerForTheReport() {
        insert(CardsProvider.CONTENT_URI, "cardId", "c1", "cardType", "Mastercard", "cardNumber", "5555 0000 0000 0004");
        // created only, as the transaction list (its request's text setting breaks the resume)
        Activity status = Robolectric.buildActivity(LostCardStatusActivity.class,
                with(LostCardStatusActivity.class, "c1")).create().get();

        // The title is built from cardType and the last four digits of cardNumber: "5555 0000 0000
        // 0004" gives "Mastercard ending in 0004".
        String title = ((TextView) status.findViewById(ViewIds.lost_card_title)).getText().toString();
        assertEquals("Mastercard ending in 0004", title);
        // The lost-card request is expected to send the card id as its value.
        await(() -> "c1".equals(server.preferences().get("")));
    }

    @Test
    public void fraudAnswerIsSentAndTheAlertLeavesTheList() {
        insert(FraudTransactionsProvider.CONTENT_URI, "transactionId", "t9", "fraudAlertMessage", "$900 at Gadget World?");
        FraudListActivity list = Robolectric.buildActivity(FraudListActivity.class).setup().get();
        ListView rows = list.findViewById(ViewIds.transaction_list);
        assertEquals(1, rows.getAdapter().getCount());

        // Tapping the row opens a dialog whose button1 gives the answer: it is stored as "true" in
        // fraudResponseCode, sent to the backend as Boolean TRUE, and the alert leaves the list.
        rows.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button1).performClick();

        assertEquals(0, rows.getAdapter().getCount());
        assertEquals("true", read(FraudTransactionsProvider.CONTENT_URI, "fraudResponseCode", "transactionId = ?", "t9"));
        await(() -> Boolean.TRUE.equals(server.preferences().get("")));
    }

    @Test
    public void cardSwitchGoesBackWhenTheServerRefusesTheOnOffChange() {
        // isCardOn is stored as the text "1", so the switch starts checked.
        insert(CardsProvider.CONTENT_URI, "cardId", "c1", "isCardOn", "1");
        CardDetailActivity screen = Robolectric.buildActivity(CardDetailActivity.class,
                with(CardDetailActivity.class, "c1")).setup().get();
        ToggleButton onOff = screen.findViewById(ViewIds.card_detail_switch);
        // turning the card off reaches the backend, which opens a session
        onOff.performClick();
        // Confirming the dialog sends the off state; once the backend records false, the switch
        // stays off.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button1).performClick();
        await(() -> Boolean.FALSE.equals(server.preferences().get("")));
        assertFalse(onOff.isChecked());

        // the session expires: turning the card back on is refused, and the switch shows it off again
        server.endSession();
        // After endSession the on request is refused. The switch first shows the user's choice,
        // on, then goes back to off once the refusal is handled on the main looper.
        onOff.performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button1).performClick();
        assertTrue(onOff.isChecked());
        await(() -> !onOff.isChecked());
    }
}
