package com.beltera.mcs.push.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MipmapResourceIds;
import com.beltera.mcs.sdk.internal.CardAppDeviceConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;

import org.json.JSONObject;

public class PushUtils {

    public static int getNotificationIcon() {
        try {
            return OnDotAppUtils.hasDeviceConfiguration() ?
                    CardAppDeviceConfigManager.getInstance().getDeviceConfiguration().getNotificationIconId() : MipmapResourceIds.app_icon;
        }
        catch (PushUtility$IOException e) {}
        return 0;
    }

    /**
     * Converts a Drawable to a Bitmap
     *
     * @param drawable The drawable to convert
     * @return The bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth,
                intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Converts a remote FCM message to a JSON string
     *
     * @param message The message
     * @return The JSON string representing the message
     */
    public static String messageToJson(RemoteMessage message) {
        try {
            return message != null ? new JSONObject(message.getData()).toString() : "";
        }
        catch (PushUtility$IOException e) {}
        return null;
    }

    public static void saveNotificationRecord(Context context, String notificationId, int pushId) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                IntKeyStringDecoder.decode(73, ".&$.,\"?\"44\f$ %?\u000775/5;7<!5+,*"), Context.MODE_PRIVATE);
        sharedPrefs.edit().putString(
                new StringBuilder().append(IntKeyStringDecoder.decode(4, "plb")).append(notificationId).toString(),
                notificationId).apply();
        sharedPrefs.edit().putInt(
                new StringBuilder().append(IntKeyStringDecoder.decode(1785, "75/5;7<aukljPOC")).append(notificationId).toString(),
                pushId).apply();
    }
}
