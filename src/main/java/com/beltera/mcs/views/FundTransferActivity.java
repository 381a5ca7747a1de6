/*
 * Takes the source account id from the intent and lists every other account from AccountProvider
 * in a spinner, with the matching ids kept in accountIds. On submit it posts the source, the
 * chosen target and the trimmed amount through a DefaultActionController created on first use. Any
 * onData call closes the screen with RESULT_OK and a fixed success title as an extra.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.DefaultActionController;
import com.beltera.mcs.database.AccountProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves an amount from an account (account details' transfer button) to another of the user's
 * accounts; the request goes to the server and the screen returns its message to the account
 * details.
 */
public class FundTransferActivity extends BaseActivity {

    /**
     * Position i holds the id behind spinner label i.
     */
    private final List<String> accountIds = new ArrayList<>();
    private String fromAccountId;
    private Spinner toAccount;
    private EditText amount;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_fund_transfer, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_fundtransfer_successTitle_text));
        // May be null; String.valueOf in the query then passes the text "null", which matches no
        // real reference, so all accounts are listed.
        fromAccountId = getIntent().getStringExtra(IntKeyStringDecoder.decode(65, ""));
        List<String> labels = new ArrayList<>();
        Cursor cursor = getContentResolver().query(AccountProvider.CONTENT_URI,
                new String[]{"accountReferenceId", "actType", "actNumber"}, "accountReferenceId != ?",
                new String[]{String.valueOf(fromAccountId)}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                accountIds.add(cursor.getString(0));
                // Label is type and number joined by a space, e.g. "Checking 1234".
                labels.add(cursor.getString(1) + " " + cursor.getString(2));
            }
            cursor.close();
        }
        toAccount = findViewById(ViewIds.fund_transfer_to);
        toAccount.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels));
        amount = findViewById(ViewIds.fund_transfer_amount);
        findViewById(ViewIds.fund_transfer_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void requestData() {
    }

    private void submit() {
        // No other account and a blank amount both give the same toast and send nothing.
        if (accountIds.isEmpty() || amount.getText().toString().trim().isEmpty()) {
            showToast(getString(StringResourceIds2.app_accounts_noFundTransferAvailable_text), false);
            return;
        }
        if (controller == null) {
            controller = new DefaultActionController(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(IntKeyStringDecoder.decode(65, ""), fromAccountId);
        // getSelectedItemPosition returns -1 when nothing is selected; Math.max turns that into 0,
        // the first account. The index is valid because the list was checked as non-empty above.
        params.put(XorStringDecoder.decode("", 41), accountIds.get(Math.max(toAccount.getSelectedItemPosition(), 0)));
        params.put(XorStringDecoder.decode("", 12), amount.getText().toString().trim());
        controller.sendRequest(XorStringDecoder.decode("", 90), params);
    }

    @Override
    public void onData(Map<String, Object> data) {
        Intent result = new Intent();
        result.putExtra(IntKeyStringDecoder.decode(2709, ""), getString(StringResourceIds2.app_fundtransfer_successTitle_text));
        setResult(RESULT_OK, result);
        finish();
    }
}
