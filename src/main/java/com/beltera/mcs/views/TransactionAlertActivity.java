package com.beltera.mcs.views;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;

/**
 * The transaction types of a card's alerts (type 5) or controls (type 6) (control and alert
 * preferences, request 301), switched like the merchant types, in the same bitmap.
 */
public class TransactionAlertActivity extends MerchantAlertActivity {

    @Override
    protected void readExtras() {
        type = getIntent().getIntExtra(XorStringDecoder.decode("", 3233), 5);
        cardId = getIntent().getStringExtra(XorStringDecoder.decode("", -10));
        groupId = getIntent().getStringExtra(XorStringDecoder.decode("", 153));
    }

    @Override
    protected String listName() {
        return XorStringDecoder.decode("", 108);
    }

    @Override
    protected int titleId() {
        return type == 5 ? StringResourceIds2.app_preference_transactionAlertDesc_text
                : StringResourceIds2.app_preference_transactionControlTitle_text;
    }
}
