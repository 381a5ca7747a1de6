/*
 * Holds the state of a push notification the user acted on in one lazily created shared instance,
 * and broadcasts part of that state inside the app. The state covers a notification id, action op
 * id, category, button id, raw push data, a denied-transaction payload and a location flag.
 * Callers fill fields through the setters, call sendBroadCast to deliver notificationId,
 * actionOpId, sendLocation, payLoadData and category to receivers, then call resetValues to clear
 * them. buttonId, pushDataString and the two boolean flags are stored and read but never
 * broadcast. newNotificationDataForUpdate is left alone by resetValues and is cleared only through
 * its own reset method.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.push.model.DeniedTransactionAlertModel;

public class PushActionHandler {
    private int notificationId;
    private boolean isNavigatingViaPush = false;
    private String actionOpId;
    private String category;
    private String pushDataString;
    private String newNotificationDataForUpdate;
    private boolean isActionNotification = false;
    private DeniedTransactionAlertModel payLoadData;

    public boolean isSendLocation() {
        return sendLocation;
    }

    public void setSendLocation(boolean sendLocation) {
        try {
            this.sendLocation = sendLocation;
        }
        catch (Exception exc){}
    }

    /**
     * Starts false; resetValues sets it back to false, and sendBroadCast sends it as a boolean
     * extra.
     */
    private boolean sendLocation;
    private String buttonId;
    private static PushActionHandler sInstance;

    public PushActionHandler() {
    }

    public String getButtonId() {
        return buttonId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        try {
            this.category = category;
        }
        catch (Exception exc){}
    }

    public void setButtonId(String buttonId) {
        try {
            this.buttonId = buttonId;
        }
        catch (Exception exc){}
    }

    /**
     * Creates the instance on the first call and returns that same object on each later call, so
     * values set through it are seen by every caller of this method; objects made with the public
     * constructor hold separate state.
     */
    public static PushActionHandler getSharedInstance()
    {
        if(sInstance == null)
        {
            sInstance = new PushActionHandler();
        }

        return sInstance;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        try {
            this.notificationId = notificationId;
        }
        catch (Exception exc){}
    }

    public boolean isNavigatingViaPush() {
        return isNavigatingViaPush;
    }

    public void setNavigatingViaPush(boolean navigatingViaPush) {
        try {
            isNavigatingViaPush = navigatingViaPush;
        }
        catch (Exception exc){}
    }

    public String getActionOpId() {
        return actionOpId;
    }

    public void setActionOpId(String actionOpId) {
        try {
            this.actionOpId = actionOpId;
        }
        catch (Exception exc){}
    }

    public String getPushDataString() {
        return pushDataString;
    }

    public void setPushDataString(String pushDataString) {
        try {
            this.pushDataString = pushDataString;
        }
        catch (Exception exc){}
    }

    public boolean isActionNotification() {
        return isActionNotification;
    }

    public void setActionNotification(boolean actionNotification) {
        try {
            isActionNotification = actionNotification;
        }
        catch (Exception exc){}
    }

    public String getNewNotificationDataForUpdate() {
        return newNotificationDataForUpdate;
    }

    public void setNewNotificationDataForUpdate(String newNotificationDataForUpdate) {
        try {
            this.newNotificationDataForUpdate = newNotificationDataForUpdate;
        }
        catch (Exception exc){}
    }

    /**
     * Clears only the pending update data; resetValues does not touch this field, so callers that
     * want it cleared must call this too.
     */
    public void resetNewNotificationDataForUpdate() {
        try {
            this.newNotificationDataForUpdate = null;
        }
        catch (Exception exc){}
    }

    /**
     * Returns the broadcast and navigation fields to their unset values; notificationId becomes -1
     * rather than its initial 0, so a reset object and a never-used one differ in that field.
     */
    public void resetValues()
    {
        isNavigatingViaPush = false;
        notificationId = -1;

        actionOpId = null;
        sendLocation = false;
        payLoadData = null;
        category = null;

        buttonId = null;
        pushDataString = null;
        isActionNotification = false;
    }

    public DeniedTransactionAlertModel getPayLoadData() {
        return payLoadData;
    }

    public void setPayLoadData(DeniedTransactionAlertModel payLoadData) {
        try{
            this.payLoadData = payLoadData;
        }
        catch (Exception exc){}
    }

    /**
     * Builds an intent whose action comes from a decoded string, fills it with five fields under
     * decoded keys, and sends it with a required permission formed from the package name plus a
     * decoded suffix, so only receivers holding that permission get it. Because putExtra takes
     * payLoadData directly, DeniedTransactionAlertModel is Parcelable or Serializable.
     */
    public void sendBroadCast(Context context)
    {
        Intent intent = new Intent(IntKeyStringDecoder.decode(3, ""));

        // With this category on the intent, a receiver's intent filter must list the package name
        // as a category to match.
        intent.addCategory(context.getPackageName());
        intent.putExtra(IntKeyStringDecoder.decode(87, ""), notificationId);
        intent.putExtra(IntKeyStringDecoder.decode(899, ""), actionOpId);
        intent.putExtra(IntKeyStringDecoder.decode(1539, ""), sendLocation);
        intent.putExtra(IntKeyStringDecoder.decode(155, ""), payLoadData);
        intent.putExtra(IntKeyStringDecoder.decode(-9, ""), category);

        // Limits delivery to components inside this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent, context.getPackageName() + IntKeyStringDecoder.decode(-30, ""));
    }


}
