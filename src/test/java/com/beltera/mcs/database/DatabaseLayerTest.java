/*
 * Tests the card database layer through the content resolver. setUp registers CardsProvider, and
 * helpers build card rows, count the rows behind a URI and read one column of the first matching
 * row. The first test runs a server answer through DatabaseInsertTask and then DatabaseSyncTask,
 * and checks the card, account and card-to-account tables after each. The other tests check three
 * rules: a repeated cardId replaces its row, a row is addressed by appending its key to the table
 * URI, and a URI the provider does not match yields null or zero.
 */
package com.beltera.mcs.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.operation.DatabaseInsertTask;
import com.beltera.mcs.database.operation.DatabaseSyncTask;
import com.beltera.mcs.model.MCSUserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseLayerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every resolver call on the cards URI needs this registration first; the first test also
        // registers the account and mapping providers itself.
        Robolectric.setupContentProvider(CardsProvider.class);
    }

    /**
     * Every row built here carries subscriberCredentials "sub-1", the same value the first test
     * sets on the user model.
     */
    private static ContentValues card(String cardId, String number) {
        ContentValues values = new ContentValues();
        values.put("subscriberCredentials", "sub-1");
        values.put("cardId", cardId);
        values.put("cardNumber", number);
        return values;
    }

    /**
     * No projection and no selection, so the count covers every row behind the URI;
     * try-with-resources closes the cursor.
     */
    private int count(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /**
     * Reads the arguments as key, value pairs. An odd count throws ArrayIndexOutOfBoundsException
     * on the last key, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private String read(Uri uri, String column, String selection, String... args) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, selection, args, null)) {
            // Returns the column of the first row only, or null when nothing matches.
            // getColumnIndexOrThrow fails the test when the column is absent.
            return cursor.moveToNext() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }

    @Test
    public void serverCardsAndAccountsGoThroughTheOperationsIntoTheTables() {
        MCSApplicationInstance.init(app);
        MCSUserModel.getSharedInstance(app).setUniqueSubscriberCredentials("sub-1");
        Robolectric.setupContentProvider(AccountProvider.class);
        Robolectric.setupContentProvider(CardAccountMappingProvider.class);
        // The tasks' background work now runs on the calling thread, so execute finishes its
        // database work at once. The main looper is idled afterwards so the result step posted to
        // it also runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The answer does not include card c9. After the insert the table holds three rows (c9,
        // c1, c2); after the sync it holds two.
        app.getContentResolver().insert(CardsProvider.CONTENT_URI, card("c9", "a card no longer sent"));

        // an answer for a signed-in subscriber: a status and the cards, each with its accounts
        Map<String, Object> checking = map("accountReferenceId", "a1", "actName", "Checking", "actBalance", "1520.40");
        // Card c1 has one linked account, a1; card c2 has neither accounts nor a managed flag.
        Map<String, Object> answer = map("status", map("code", 0), "payload", Arrays.asList(
                map("cardId", "c1", "cardNumber", "4111 0000 0000 1111", "managed", true,
                        "linkedAccounts", Collections.singletonList(checking)),
                map("cardId", "c2", "cardNumber", "5500 0000 0000 0004")));
        // the task OperationDispatcher.dispatch starts for this operation name (as the code compares it)
        new DatabaseInsertTask(XorStringDecoder.decode("", 23), Collections.<String, Object>emptyMap(), answer, null)
                .execute(app);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, count(CardsProvider.CONTENT_URI));
        assertEquals("4111 0000 0000 1111", read(CardsProvider.CONTENT_URI, "cardNumber", "cardId = ?", "c1"));
        // The boolean true from the answer is read back from the column as the string "1".
        assertEquals("1", read(CardsProvider.CONTENT_URI, "managed", "cardId = ?", "c1"));
        // The answer gives c2 no subscriberCredentials; the row holds "sub-1", the value set on
        // MCSUserModel at the start of this test.
        assertEquals("sub-1", read(CardsProvider.CONTENT_URI, "subscriberCredentials", "cardId = ?", "c2"));
        // An account is addressed by appending its reference id to CONTENT_URI_PREFIX; with a null
        // selection the query reads the row behind that URI.
        assertEquals("Checking", read(Uri.parse(AccountProvider.CONTENT_URI_PREFIX + "a1"), "actName", null));
        // The mapping table links card c1 to account a1, taken from c1's linkedAccounts.
        assertEquals("a1", read(CardAccountMappingProvider.CONTENT_URI, "accountReferenceId", "cardId = ?", "c1"));

        // a sync answer leaves only what it holds
        new DatabaseSyncTask("sync", answer, null).execute(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count(CardsProvider.CONTENT_URI));
    }

    @Test
    public void rowsAreAddressedByTheirKeyAndTheSameKeyReplacesARow() {
        app.getContentResolver().insert(CardsProvider.CONTENT_URI, card("c1", "old number"));
        // The second insert has the same cardId, c1, so it replaces the first row and the table
        // holds two rows, not three.
        app.getContentResolver().insert(CardsProvider.CONTENT_URI, card("c1", "4111 0000 0000 1111"));
        app.getContentResolver().insert(CardsProvider.CONTENT_URI, card("c9", "5500 0000 0000 0004"));
        assertEquals(2, count(CardsProvider.CONTENT_URI));

        // the screens append the key to the table URI
        try (Cursor cursor = app.getContentResolver().query(Uri.parse(CardsProvider.CARDS_URI + "" + "c1"),
                new String[]{"cardNumber"}, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getCount());
            assertEquals("4111 0000 0000 1111", cursor.getString(0));
        }
        // Deleting through the key appended to CONTENT_URI removes exactly one row, so delete
        // returns 1.
        assertEquals(1, app.getContentResolver().delete(Uri.parse(CardsProvider.CONTENT_URI + "c9"), null, null));
        assertEquals(1, count(CardsProvider.CONTENT_URI));
    }

    @Test
    public void unknownUriIsRefusedLikeDatabaseProvider() {
        Uri other = Uri.parse("content://com.beltera.mcs.database.CardsProvider/accounts");
        // The path is not one the provider matches: query and insert both return null and delete
        // returns 0. The final count shows that the insert wrote nothing.
        assertNull(app.getContentResolver().query(other, null, null, null, null));
        assertNull(app.getContentResolver().insert(other, card("c1", "1")));
        assertEquals(0, app.getContentResolver().delete(other, null, null));
        assertEquals(0, count(CardsProvider.CONTENT_URI));
    }
}
