package com.beltera.mcs.push.actions;

import android.content.BroadcastReceiver;

import com.beltera.mcs.interfaces.ErrorResponseListener;

/**
 * Receiver of the action buttons of an actionable push (the broadcast that PushActionHandler sends
 * under the app's own permission); it sends the chosen action to the server and listens for the
 * answer itself. ApiClient tells its requests apart by this type.
 */
public abstract class ActionablePushReceiver extends BroadcastReceiver implements ErrorResponseListener {
}
