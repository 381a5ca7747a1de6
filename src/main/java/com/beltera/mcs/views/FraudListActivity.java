package com.beltera.mcs.views;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.ResultController;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.widgets.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The suspected-fraud transactions (a fraud push): a tapped one asks whether the user made it; the
 * answer (fraud or valid) is sent to the server and kept with the alert.
 */
public class FraudListActivity extends BaseActivity {

    private final List<String> transactionIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_transaction_list, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_message_fraudHeader_text));
        ListView list = findViewById(ViewIds.transaction_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        TextView empty = findViewById(ViewIds.transaction_list_empty);
        empty.setText(StringResourceIds2.app_message_noMessage_text);
        list.setEmptyView(empty);
        list.setOnItemClickListener((parent, view, position, id) -> ask(position));
        loadAlerts();
    }

    @Override
    public void requestData() {
    }

    private void loadAlerts() {
        transactionIds.clear();
        adapter.clear();
        Cursor cursor = getContentResolver().query(FraudTransactionsProvider.CONTENT_URI,
                new String[]{"transactionId", "fraudAlertMessage"}, "isResponseReceived IS NULL OR isResponseReceived != ?",
                new String[]{"true"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                transactionIds.add(cursor.getString(0));
                adapter.add(cursor.getString(1));
            }
            cursor.close();
        }
    }

    private void ask(int position) {
        CustomDialog dialog = new CustomDialog(this, getString(StringResourceIds2.app_fraudtransaction_fraud_text),
                getString(StringResourceIds2.app_fraudtransaction_valid_text));
        dialog.setTitle(getString(StringResourceIds2.app_appName_value));
        dialog.setMessage(adapter.getItem(position));
        View.OnClickListener answer = v -> {
            dialog.dismiss();
            respond(transactionIds.get(position), v.getId() == ViewIds.button1);
        };
        dialog.setPositiveButton(getString(StringResourceIds2.app_fraudtransaction_fraud_text), answer);
        dialog.setNegativeButton(getString(StringResourceIds2.app_fraudtransaction_valid_text), answer);
        dialog.show();
    }

    /** Sends the answer about a transaction and keeps it, so the alert leaves the list. */
    void respond(String transactionId, boolean fraud) {
        if (controller == null) {
            controller = new ResultController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 102), transactionId);
        params.put(XorStringDecoder.decode("", 41), fraud);
        controller.handleAction(XorStringDecoder.decode("", 6), params);
        ContentValues values = new ContentValues();
        values.put("isResponseReceived", "true");
        values.put("fraudResponseCode", String.valueOf(fraud));
        getContentResolver().update(FraudTransactionsProvider.CONTENT_URI, values, "transactionId = ?",
                new String[]{transactionId});
        loadAlerts();
    }
}
