/*
 * Click listener that captures a context, an item list, a denied-transaction alert model, an
 * intent and a dialog when it is built. On each click it hands them, together with the clicked
 * view, to OnDotDialogUtils.onDeniedTransactionClick, which does the actual handling.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.widgets.CustomDialog;

import java.util.List;

public final class DeniedTransactionClickListener implements View.OnClickListener {
    public final Context context;
    public final List items;
    public final DeniedTransactionAlertModel alertModel;
    public final Intent intent;
    public final CustomDialog dialog;

    public DeniedTransactionClickListener(Context context, List items, DeniedTransactionAlertModel alertModel, Intent intent, CustomDialog dialog) {
        this.context = context;
        this.items = items;
        this.alertModel = alertModel;
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        OnDotDialogUtils.onDeniedTransactionClick(context, items, alertModel, intent, dialog, v);
    }
}
