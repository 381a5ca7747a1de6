/*
 * Builds and shows modal message dialogs on CustomDialog. The three-button showDialog is the core,
 * and the alert overloads feed into it with an OK label from string resources and optional
 * callbacks. showMessage puts a DeniedTransactionClickListener on its single button, and
 * onDeniedTransactionClick dismisses the dialog and starts a session check through
 * SessionRequester with a Callback that carries the intent and model. showInAppDialog turns a JSON
 * push message into InAppNotificationData and reports OK or Cancel to an InAppActionListener. Each
 * method skips show() while its Activity is finishing but still returns the dialog.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.push.InAppActionListener;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;
import com.beltera.mcs.push.model.InAppNotificationData;
import com.beltera.mcs.widgets.CustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The app's message dialogs, all built on {@link CustomDialog}. Of the three button texts the first
 * calls onStart, the second onStop and the third onRefresh of the callbacks; an empty text leaves
 * its button out.
 */
public final class OnDotDialogUtils {

    /** The button of an in-app notification dialog that was pressed. */
    public enum DialogButtonType {
        /**
         * In showInAppDialog, POSITIVE is reported for the OK button and NEGATIVE for the Cancel
         * button.
         */
        POSITIVE, NEGATIVE
    }

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private OnDotDialogUtils() {
    }

    /**
     * Null and "" count as absent; a label of only spaces has length above zero, so it still gets
     * a button.
     */
    private static boolean hasText(String text) {
        return text != null && text.length() > 0;
    }

    /** A dialog that only its buttons close. */
    public static CustomDialog showDialog(Context context, final DefaultCallbacks callbacks, String title,
                                          String message, String positive, String negative, String neutral) {
        // The constructor receives all three labels, even null or empty ones; which buttons get
        // click handlers is decided by the hasText checks below.
        final CustomDialog dialog = new CustomDialog(context, positive, negative, neutral);
        dialog.setCancelable(false);
        if (hasText(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        if (hasText(positive)) {
            dialog.setPositiveButton(positive, v -> {
                // The dialog is dismissed before the callback runs. With null callbacks the button
                // only closes the dialog.
                dialog.dismiss();
                if (callbacks != null) {
                    callbacks.onStart();
                }
            });
        }
        if (hasText(negative)) {
            dialog.setNegativeButton(negative, v -> {
                dialog.dismiss();
                if (callbacks != null) {
                    callbacks.onStop();
                }
            });
        }
        if (hasText(neutral)) {
            dialog.setNeutralButton(neutral, v -> {
                dialog.dismiss();
                if (callbacks != null) {
                    callbacks.onRefresh();
                }
            });
        }
        // A context that is not an Activity always attempts show(). An Activity that is finishing
        // gets a dialog that is built and returned but never shown.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static CustomDialog showAlertDialog(Context context, DefaultCallbacks callbacks, String title,
                                               String message, String positive, String negative, String neutral) {
        // Same arguments in the same order; this overload adds nothing of its own.
        return showDialog(context, callbacks, title, message, positive, negative, neutral);
    }

    /** Title, message and an OK button whose press calls onStart. */
    public static CustomDialog showAlertDialog(Context context, String title, String message, DefaultCallbacks callbacks) {
        // Negative and neutral are null, so hasText leaves only the OK button, which calls onStart
        // when callbacks is non-null.
        return showDialog(context, callbacks, title, message, context.getString(StringResourceIds2.app_global_ok_text), null, null);
    }

    public static CustomDialog showAlert(Context context, String title, String message, DefaultCallbacks callbacks) {
        return showAlertDialog(context, title, message, callbacks);
    }

    /** With an empty title the alternate title is shown. */
    public static CustomDialog showAlert(Context context, String title, String message, String alternateTitle) {
        // Example: title "" or null with alternateTitle "Error" shows "Error"; if both are empty,
        // no title is set.
        return showAlertDialog(context, hasText(title) ? title : alternateTitle, message, (DefaultCallbacks) null);
    }

    public static CustomDialog showAlertDialog(Context context, String title, String message) {
        // This overload, showDialog(context, title, message) and showErrorDialog all give the same
        // OK-only dialog with no callbacks.
        return showAlertDialog(context, title, message, (DefaultCallbacks) null);
    }

    public static CustomDialog showDialog(Context context, String title, String message) {
        return showAlertDialog(context, title, message, (DefaultCallbacks) null);
    }

    public static CustomDialog showErrorDialog(Context context, String title, String message) {
        return showAlertDialog(context, title, message, (DefaultCallbacks) null);
    }

    /**
     * The alert of a denied transaction. Its button confirms the alert: the session is checked,
     * then the alert's broadcast goes out (see {@link Callback}).
     */
    public static CustomDialog showMessage(Activity activity, String title, String message, boolean cancelable,
                                           DeniedTransactionAlertModel model, String buttonText) {
        // Single-button form; unlike showDialog, whether back or outside touches close it is left
        // to the caller.
        CustomDialog dialog = new CustomDialog(activity, buttonText);
        dialog.setCancelable(cancelable);
        if (hasText(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        // The intent is built once here, with its action taken from the decoder, and travels with
        // the listener to onDeniedTransactionClick.
        Intent intent = new Intent(XorStringDecoder.decode("", 6));
        dialog.setPositiveButton(buttonText,
                new DeniedTransactionClickListener(activity, model.getButtonAction(), model, intent, dialog));
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Closes the alert and checks the session: a live session sends the alert's intent, a lost one
     * shows the alert again.
     */
    public static void onDeniedTransactionClick(Context context, List items, DeniedTransactionAlertModel model,
                                                Intent intent, CustomDialog dialog, View view) {
        // The dialog closes first. context must be an Activity and view a TextView, otherwise the
        // casts throw ClassCastException.
        dialog.dismiss();
        Activity activity = (Activity) context;
        String buttonText = ((TextView) view).getText().toString();
        // Callback receives the intent, the model's title and message, a false flag, the model and
        // the label of the pressed button.
        new SessionRequester().checkSession(activity, new Callback(intent, context, activity, model.getTitle(),
                model.getMessage(), false, model, buttonText));
    }

    /** The dialog form of a push message; its buttons report to the listener. */
    public static CustomDialog showInAppDialog(Activity activity, final InAppActionListener listener,
                                               JSONObject message, boolean cancelable) throws JSONException {
        // A missing title gives "" from optString, so no title is set. A missing body makes
        // getString throw the declared JSONException.
        String title = message.optString(IntKeyStringDecoder.decode(99 + -75, ""));
        String body = message.getString(IntKeyStringDecoder.decode(573 / 138, ""));
        // The time field is checked with has(), so when it is absent it becomes null rather than a
        // default. getLong throws JSONException if the value is present but not a number; the
        // other fields fall back to "".
        String timeKey = IntKeyStringDecoder.decode(41, "");
        final InAppNotificationData data = new InAppNotificationData(
                message.optString(IntKeyStringDecoder.decode(38, "")),
                message.optString(IntKeyStringDecoder.decode(39, "")),
                message.optString(IntKeyStringDecoder.decode(40, "")),
                message.has(timeKey) ? message.getLong(timeKey) : null,
                message.optString(IntKeyStringDecoder.decode(42, "")));
        // Both labels go to the constructor and to the button handlers below.
        String positive = activity.getString(StringResourceIds2.app_global_ok_text);
        String negative = activity.getString(StringResourceIds2.app_global_cancel_text);
        final CustomDialog dialog = new CustomDialog(activity, positive, negative);
        dialog.setCancelable(cancelable);
        if (hasText(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(body);
        // The same data object is passed for either button. A null listener fails only when a
        // button is pressed, not when the dialog is built.
        dialog.setPositiveButton(positive, v -> {
            dialog.dismiss();
            listener.onDialogButtonClick(DialogButtonType.POSITIVE, data);
        });
        dialog.setNegativeButton(negative, v -> {
            dialog.dismiss();
            listener.onDialogButtonClick(DialogButtonType.NEGATIVE, data);
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
}
