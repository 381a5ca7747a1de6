/*
 * Forwards a tap on a transaction row to InstantAccessBaseActivity.onTransactionViewClick,
 * together with the tapped view. The screen, merchant and account details, enabled flag,
 * parameters, token and transaction are fixed when the listener is built, so each row gets its own
 * listener carrying its own values.
 */
package com.beltera.mcs.views;

import android.view.View;

import com.beltera.mcs.model.OndotPushTransaction;

import java.util.HashMap;

public final class TransactionClickListener implements View.OnClickListener {
    public final InstantAccessBaseActivity activity;
    public final String merchantId, accountName;
    public final boolean isEnabled;
    public final OndotPushTransaction transaction;
    public final String token;
    public final HashMap params;

    /**
     * Fields are final, so a row whose data changes needs a new listener instead of changing this
     * one.
     */
    public TransactionClickListener(InstantAccessBaseActivity activity, String merchantId, String accountName, boolean isEnabled, HashMap params, String token, OndotPushTransaction transaction) {
        this.activity = activity;
        this.merchantId = merchantId;
        this.accountName = accountName;
        this.isEnabled = isEnabled;
        this.params = params;
        this.token = token;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View v) {
        // Every tap passes the same stored values; only the view argument differs between calls.
        InstantAccessBaseActivity.onTransactionViewClick(activity, merchantId, accountName, isEnabled, params, token, transaction, v);
    }
}
