/*
 * Edits one card's monthly amount. buildUserInterface reads the type and card id from the intent,
 * uses column() to pick the Cards column, prefills the field from the provider and wires the save
 * button. save() parses and checks the amount, then writes it back to the same column before
 * finishing.
 */
package com.beltera.mcs.views;

import android.content.ContentValues;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;

/**
 * The monthly spend threshold of a card's alerts (type 5) or its monthly spend limit (type 6)
 * (control and alert preferences, request 301): an amount above zero, written to the Cards table;
 * the preferences screen then sends it.
 */
public class ThresholdAlertActivity extends BaseActivity {

    private int type;
    private String cardId;
    private EditText amountField;

    /**
     * Type 5 maps to alertmonthlySpend and every other value maps to authMonthlySpendLimits, so
     * the query and the update always use the same column for a given type.
     */
    private String column() {
        return type == 5 ? "alertmonthlySpend" : "authMonthlySpendLimits";
    }

    @Override
    public void buildUserInterface() {
        // Type falls back to 5 when the extra is absent, so a missing type edits the alert
        // threshold; it must be set before column() is first called below.
        type = getIntent().getIntExtra(XorStringDecoder.decode("", 5), 5);
        cardId = getIntent().getStringExtra(XorStringDecoder.decode("", 4));
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_threshold_edit, null));
        setTitleBar(true, true, false, getString(type == 5 ? StringResourceIds2.alert_threshold_monthly_amount_title
                : StringResourceIds2.control_threshold_monthly_amount_title));
        ((TextView) findViewById(ViewIds.threshold_title)).setText(type == 5
                ? StringResourceIds2.alert_threshold_amount_title : StringResourceIds2.control_threshold_amount_title);
        amountField = findViewById(ViewIds.threshold_amount);
        Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, new String[]{column()}, "cardId = ?",
                new String[]{String.valueOf(cardId)}, null);
        if (cursor != null) {
            // Prefills only when a row matched and the value is not SQL NULL; a stored 250 is
            // shown as "250.0" through String.valueOf(double).
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                amountField.setText(String.valueOf(cursor.getDouble(0)));
            }
            cursor.close();
        }
        findViewById(ViewIds.threshold_save).setOnClickListener(v -> save());
    }

    @Override
    public void requestData() {
    }

    /** Keeps an amount above zero and returns to the preferences; asks again for any other amount. */
    void save() {
        double amount;
        try {
            amount = Double.parseDouble(amountField.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Blank or non-numeric text becomes 0, so it gets the same rejection toast as zero or
            // a negative amount.
            amount = 0;
        }
        if (amount <= 0) {
            showToast(getString(type == 5 ? StringResourceIds2.app_alertpreferene_enterThresholdAmountGreaterThanZero_text
                    : StringResourceIds2.app_controlpreferene_enterThresholdAmountGreaterThanZero_text), false);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(column(), amount);
        // The row count returned by update is not checked, so RESULT_OK is still set when no row
        // has this cardId.
        getContentResolver().update(CardsProvider.CONTENT_URI, values, "cardId = ?", new String[]{String.valueOf(cardId)});
        setResult(RESULT_OK);
        finish();
    }
}
