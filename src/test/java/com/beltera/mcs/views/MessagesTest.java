/*
 * Inserts two alerts through the message content provider and opens MessagesActivity on them. It
 * checks that the list holds both alerts with the later msgTime first. It then queries the
 * provider for rows still flagged unread and expects none, so showing the screen rewrites isRead
 * for every stored row.
 */
package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.widget.ListView;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.database.MessageProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The in-app messages a message push opens: the stored alerts, newest first, read once shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class MessagesTest {

    /**
     * Each row goes in unread, so any change seen later comes from the screen.
     */
    private static void store(String id, String detail, long time) {
        ContentValues message = new ContentValues();
        message.put("msgId", id);
        message.put("msgDetail", detail);
        message.put("msgTime", time);
        message.put("isRead", "false");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MessageProvider.CONTENT_URI, message);
    }

    @Test
    public void storedMessagesShowNewestFirstAndAreMarkedRead() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        // 2000 is later than 1000, so m2's text must be the first list item.
        store("m1", "Card ending 1111 was declined", 1000L);
        store("m2", "Card ending 1111 is on again", 2000L);

        MessagesActivity screen = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        ListView list = screen.findViewById(ViewIds.transaction_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Card ending 1111 is on again", list.getAdapter().getItem(0));

        // This is the same string value that store puts in isRead; try-with-resources closes the
        // cursor even when the assertion fails.
        try (Cursor unread = screen.getContentResolver().query(MessageProvider.CONTENT_URI, null,
                "isRead = ?", new String[]{"false"}, null)) {
            assertEquals(0, unread.getCount());
        }
    }
}
