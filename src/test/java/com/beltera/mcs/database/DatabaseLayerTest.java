package com.beltera.mcs.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseLayerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CardsProvider.class);
    }

    private static ContentValues card(String cardId, String number) {
        ContentValues values = new ContentValues();
        values.put("subscriberCredentials", "sub-1");
        values.put("cardId", cardId);
        values.put("cardNumber", number);
        return values;
    }

    private int count(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void rowsAreAddressedByTheirKeyAndTheSameKeyReplacesARow() {
        app.getContentResolver().insert(CardsProvider.CONTENT_URI, card("c1", "old number"));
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
        assertEquals(1, app.getContentResolver().delete(Uri.parse(CardsProvider.CONTENT_URI + "c9"), null, null));
        assertEquals(1, count(CardsProvider.CONTENT_URI));
    }

    @Test
    public void unknownUriIsRefusedLikeDatabaseProvider() {
        Uri other = Uri.parse("content://com.beltera.mcs.database.CardsProvider/accounts");
        assertNull(app.getContentResolver().query(other, null, null, null, null));
        assertNull(app.getContentResolver().insert(other, card("c1", "1")));
        assertEquals(0, app.getContentResolver().delete(other, null, null));
        assertEquals(0, count(CardsProvider.CONTENT_URI));
    }
}
