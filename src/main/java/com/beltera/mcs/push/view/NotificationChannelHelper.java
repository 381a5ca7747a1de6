package com.beltera.mcs.push.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;

public class NotificationChannelHelper {
    NotificationChannelHelper() {}

    /**
     * Setups up the notification chanel if it doesn't exist.
     *
     * @param context the context used to access getResources
     * @param notificationManager the notification manager needed to create the channel
     * @return the notification channel id
     */
    String getChannelId(Context context, NotificationManager notificationManager) {
        // The channel id comes from the app name, so changing that string creates a separate
        // channel.
        String channelName = context.getResources().getString(StringResourceIds2.app_appName_value);
        StringBuilder sb = new StringBuilder();
        sb.append(channelName);
        sb.append(XorStringDecoder.decode("BW[",285));
        String id = sb.toString();
        // Notification channels exist only from API 26. Below that, the id is returned without
        // creating anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(id);
            // Create the channel only when none has this id. An existing channel is reused as it
            // is.
            if (channel == null) {
                channel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
        }
        return id;
    }
}
