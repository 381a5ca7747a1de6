/*
 * Bundles a broadcast intent with the settings for an alert dialog, so that one completion
 * listener can handle both outcomes. On success it sends the stored intent inside this app; on
 * error it shows a message dialog built from the stored title, text, model and button label.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.CompletionListener;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;

class Callback implements CompletionListener {
    final Intent intent;
    final Context context;
    final Activity activity;
    final String title;
    final String message;
    final boolean cancelable;
    final DeniedTransactionAlertModel model;
    final String buttonText;

    Callback(Intent intent, Context context, Activity activity, String title, String message, boolean cancelable, DeniedTransactionAlertModel model, String buttonText) {
        this.intent = intent;
        this.context = context;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.model = model;
        this.buttonText = buttonText;
    }

    @Override
    public void onComplete() {
        // Restricting the intent to this app's package keeps receivers in other apps from getting
        // it.
        this.intent.setPackage(context.getPackageName());
        // The second argument is a required permission, so only receivers holding the permission
        // named by the package name plus the decoded suffix are delivered the broadcast.
        context.sendBroadcast(this.intent, new StringBuilder()
                .append(context.getPackageName())
                .append(XorStringDecoder.decode("-t`tjazybcc MB^SWWTEC", 3))
                .toString());
    }

    @Override
    public void onError() {
        // The dialog values come straight from the constructor.
        OnDotDialogUtils.showMessage(activity, title, message, cancelable, model, buttonText);
    }
}
