/*
 * Checks that the home summary lists cards and accounts from what the sync path stored. The test
 * fills the card, account and card-account mapping providers by running DatabaseSyncTask on a
 * server-shaped map. It then starts SpendController with a Home callback that records each list by
 * its kind. Async tasks run inline and the main looper is idled after each step, so both the
 * stored rows and the controller's results are in place before the assertions. Cards are expected
 * in order of their linked account's due date, soonest first, with the unlinked card last.
 */
package com.beltera.mcs.spendinsights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.operation.DatabaseSyncTask;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.controller.SpendController;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home's card and account summary (SpendController, as LandingScreenActivity starts it) from
 * the tables that the app's sync path (DatabaseSyncTask) fills with a server answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeSummaryTest {

    /** The screen's part: receives the lists (1 = cards, 0 = accounts). */
    static final class Home extends ContextWrapper implements ResultCallback {
        /**
         * Keyed by kind, so a second callback for the same kind replaces the first list.
         */
        final Map<Integer, List<?>> results = new HashMap<>();

        Home(Application app) {
            super(app);
        }

        @Override
        public void onResult(int kind, Object list) {
            results.put(kind, (List<?>) list);
        }
    }

    /**
     * Builds a map from alternating key/value arguments; an odd count throws on the missing value,
     * and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void cardsAndAccountsComeFromTheStoredAnswerSortedByDueDate() {
        Application app = RuntimeEnvironment.getApplication();
        // Initialised before any provider or task runs, as the app's start does, and followed by
        // the subscriber id the stored rows belong to.
        MCSApplicationInstance.init(app);
        MCSUserModel.getSharedInstance(app).setUniqueSubscriberCredentials("sub-1");
        Robolectric.setupContentProvider(CardsProvider.class);
        Robolectric.setupContentProvider(AccountProvider.class);
        Robolectric.setupContentProvider(CardAccountMappingProvider.class);
        // AsyncTask work runs on the calling thread, so the sync and the controller's loading
        // finish inside execute and start; only their main-thread posts wait for the looper idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // due dates are times in milliseconds; c3 has no account and so no due date
        Map<String, Object> later = map("accountReferenceId", "a1", "actName", "Gold", "nextPaymentDueDate", "1767225600000",
                "currentBalance", "120.50");
        Map<String, Object> sooner = map("accountReferenceId", "a2", "actName", "Platinum", "nextPaymentDueDate", "1764547200000",
                "currentBalance", "80.00");
        // Cards arrive in the order 3, 1, 2. Because 1764547200000 is smaller than 1767225600000,
        // card 2 (Platinum) is due sooner than card 1 (Gold), which gives the expected order 2, 1,
        // 3, with card 3 last since it has no account.
        Map<String, Object> answer = map("status", map("code", 0), "payload", Arrays.asList(
                map("cardId", "3", "cardNumber", "4000 0000 0000 0003"),
                map("cardId", "1", "cardNumber", "4111 0000 0000 1111", "linkedAccounts", Collections.singletonList(later)),
                map("cardId", "2", "cardNumber", "5500 0000 0000 0004", "linkedAccounts", Collections.singletonList(sooner))));
        new DatabaseSyncTask("sync", answer, null).execute(app);
        shadowOf(Looper.getMainLooper()).idle();

        Home home = new Home(app);
        new SpendController().start(home);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> cards = new ArrayList<>();
        for (Object card : home.results.get(SpendController.CARDS)) {
            cards.add(((OndotCard) card).getcardId());
        }
        assertEquals(Arrays.asList("2", "1", "3"), cards);
        OndotCard first = (OndotCard) home.results.get(SpendController.CARDS).get(0);
        // The first card carries its linked account's due date along with its own number, which
        // shows the card row was joined with its account.
        assertEquals("1764547200000", first.getPaymentDueDate());
        assertEquals("5500 0000 0000 0004", first.getCrdNo());

        List<String> accounts = new ArrayList<>();
        for (Object account : home.results.get(SpendController.ACCOUNTS)) {
            accounts.add(((OndotAccount) account).getactName());
        }
        // Accounts follow the same due-date order: Platinum (1764547200000) comes before Gold
        // (1767225600000).
        assertEquals(Arrays.asList("Platinum", "Gold"), accounts);
    }
}
