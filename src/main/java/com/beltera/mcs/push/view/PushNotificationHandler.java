/*
 * Turns one incoming Firebase message into either an in-app dialog or a system notification. The
 * constructor stores the context, the message and a caller-supplied intent, and showDialog and
 * showNotification read them. The payload is the message's data map: the body and title are taken
 * from it, and it is passed as JSON to the dialog. showNotification picks an id, adjusts or
 * replaces the stored intent, wraps it in a PendingIntent, and builds the notification on the
 * channel returned by the inherited helper.
 */
package com.beltera.mcs.push.view;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.push.InAppActionListener;
import com.beltera.mcs.push.utils.PushUtils;
import com.beltera.mcs.push.viewmodel.NotificationIntentFactory;
import com.beltera.mcs.sdk.CardAppNotificationData;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHandler extends NotificationChannelHelper {

    private Context context;
    private RemoteMessage message;
    /**
     * Intent opened when the notification is tapped; showNotification may add extras to it or
     * replace it.
     */
    private Intent intent;
    private AppLogger logger = new AppLogger();

    public PushNotificationHandler(Context context, RemoteMessage message, Intent mergedIntent) {
        this.context = context;
        this.message = message;
        this.intent = mergedIntent;
    }

    /**
     * Returns an empty string rather than null when the data map is null or lacks the checked key,
     * so the notification text is never null.
     */
    private String getBody() {
        if (message.getData() != null && message.getData().containsKey(IntKeyStringDecoder.decode(-30 - -23, ""))) {
            return message.getData().get(IntKeyStringDecoder.decode(573 / 138, ""));
        }
        return "";
    }

    /**
     * Follows the same rules as getBody and is used only for silent notifications.
     */
    private String getTitle() {
        if (message.getData() != null && message.getData().containsKey(IntKeyStringDecoder.decode(23 * 49, ""))) {
            return message.getData().get(IntKeyStringDecoder.decode(99 + -75, ""));
        }
        return "";
    }

    public void showDialog(Activity activity, InAppActionListener listener) {
        // The whole data map becomes the JSON handed to the dialog; a JSONException raised while
        // showing it is logged and the dialog is skipped.
        JSONObject msgJson = new JSONObject(message.getData());

        try {
            OnDotDialogUtils.showInAppDialog(activity, listener, msgJson, false);
        } catch (JSONException e) {
            logger.logChunked(XorStringDecoder.decode("", 69 - 15), e.getMessage());
        }
    }

    public void showNotification(boolean silent) {
        logger.logChunked(XorStringDecoder.decode("", 45 + 4), XorStringDecoder.decode("", 944 / 252));

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(XorStringDecoder.decode("", 37 * 9));
        if (notificationManager == null) return;

        String title = context.getString(StringResourceIds2.app_appName_value);

        // Silent notifications all use id 0, so each one replaces the last. Other notifications
        // use the current time in milliseconds cast to int, which keeps only the low 32 bits, so
        // ids differ between notifications.
        int notificationId = 0;
        if (!silent) {
            notificationId = (int) Calendar.getInstance().getTimeInMillis();
        }
        // For the card app the notification data is attached before the branch below, so it stays
        // on the stored intent in both the silent and non-silent cases.
        if (OnDotAppUtils.isCardApp()) {
            CardAppNotificationData cardAppNotificationData =
                    new CardAppNotificationData(
                            notificationId,
                            PushUtils.messageToJson(message)
                    );
            intent.putExtra(XorStringDecoder.decode("", 330 / 50), cardAppNotificationData);
        }
        if (silent) {
            // Silent notifications take their title from the message payload.
            title = getTitle();

            if (SystemUtils.getStoredFlag(context)) {
                intent.putExtra(XorStringDecoder.decode("", 839 / 198), true);
            }
        } else {
            if (!OnDotAppUtils.isCardApp()) {
                // Outside the card app, a non-silent notification discards the merged intent and
                // uses a freshly built one with the same id.
                intent = new NotificationIntentFactory().createIntent(context, notificationId, message, true);
            }
        }

        logger.logChunked(XorStringDecoder.decode("", 120 + 57), new StringBuilder().append(XorStringDecoder.decode("", 631 / 155)).append(PushUtils.messageToJson(message)).toString());

        // The id also serves as the request code. With FLAG_UPDATE_CURRENT, silent notifications
        // share one PendingIntent, whose extras are overwritten each time.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getChannelId(context, notificationManager);

        String body = getBody();
        logger.logChunked(XorStringDecoder.decode("", 59 - -58), new StringBuilder()
                .append(XorStringDecoder.decode("", 23 * 5))
                .append(body)
                .toString());

        Resources resources = context.getResources();
        int drawableId = PushUtils.getNotificationIcon();
        Drawable icon = ResourcesCompat.getDrawable(resources, drawableId, context.getTheme());

        Bitmap bitmap = null;
        // If the drawable cannot be resolved, the large icon is set to null and the notification
        // has none.
        if (icon != null) {
            bitmap = PushUtils.drawableToBitmap(icon);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);

        notificationBuilder.setSmallIcon(DrawableResources.app_notification_lollipop_icon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setLargeIcon(bitmap);

        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());

        Notification notification = notificationBuilder.build();

        // These legacy fields take effect only before Android 8. On later versions the channel's
        // settings decide priority, sound and vibration.
        notification.priority = Notification.PRIORITY_HIGH;

        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

        notificationManager.notify(notificationId, notification);
    }
}
