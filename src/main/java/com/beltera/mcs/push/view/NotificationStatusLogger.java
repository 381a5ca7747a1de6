/*
 * Looks up the notification system service and, when it is available, asks the inherited channel
 * helper for a channel id and writes that id to the log in a single message.
 */
package com.beltera.mcs.push.view;

import android.app.NotificationManager;
import android.content.Context;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

public class NotificationStatusLogger extends NotificationChannelHelper {
    public void logNotificationStatus(Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(IntKeyStringDecoder.decode(177, ""));

        // Without a notification manager, no channel id is looked up and nothing is logged.
        if (notificationManager != null) {
            String channelId = getChannelId(context, notificationManager);
            AppLogger logger = new AppLogger();
            logger.logChunked(IntKeyStringDecoder.decode(-11, ""), new StringBuilder()
            .append(IntKeyStringDecoder.decode(63 * 35, ""))
            .append(channelId).toString()
            );
        }
    }
}
