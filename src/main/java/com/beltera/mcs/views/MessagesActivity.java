/*
 * Loads msgDetail from every row of MessageProvider into a plain list with an empty-state text,
 * then sets isRead to the string "true" on all rows. All of this happens in buildUserInterface;
 * requestData does nothing.
 */
package com.beltera.mcs.views;

import android.content.ContentValues;
import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.database.MessageProvider;

import java.util.ArrayList;
import java.util.List;

/** The alert messages the app received (a message push), newest first; opening the list reads them. */
public class MessagesActivity extends BaseActivity {

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_list, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_message_titleMessage_text));
        List<String> messages = new ArrayList<>();
        // Sorting by msgTime descending puts the latest rows first.
        Cursor cursor = getContentResolver().query(MessageProvider.CONTENT_URI, new String[]{"msgDetail"}, null, null,
                "msgTime DESC");
        // A null cursor leaves the list empty, and the empty view then shows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                messages.add(cursor.getString(0));
            }
            cursor.close();
        }
        ListView list = findViewById(ViewIds.transaction_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages));
        TextView empty = findViewById(ViewIds.transaction_list_empty);
        empty.setText(StringResourceIds2.app_message_noMessage_text);
        list.setEmptyView(empty);
        // Runs after the query, so the rows are read for display before they change. The update
        // has no selection, so every stored message is marked.
        ContentValues read = new ContentValues();
        read.put("isRead", "true");
        getContentResolver().update(MessageProvider.CONTENT_URI, read, null, null);
    }

    @Override
    public void requestData() {
    }
}
