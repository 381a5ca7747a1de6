/*
 * Announces a logout with a local broadcast, then tells the SDK's registered callback and resets
 * the upload scheduler. If the SDK is not initialized, it logs the exception message instead.
 */
package com.beltera.mcs.sdk.internal.utils;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.utils.UploadScheduler;

public class SessionLogout {

	public static void logout(final Context context) {
		final Intent intent = new Intent(IntKeyStringDecoder.decode(3245, ""));
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		try {
			final CardAppSDK sdk = CardAppSDK.getInstance();
			// The scheduler is reset only when a callback is registered. With no callback, the
			// broadcast is the only effect.
			if(sdk.getCallback()!=null) {
				sdk.getCallback().onLogout();
				UploadScheduler.getInstance().reset();
			}
		} catch (CardAppNotInitializedException e) {
			AppLogger appLogger = new AppLogger();
			int logLevel = 4;
			appLogger.logChunked
					(IntKeyStringDecoder.decode(logLevel, ""),
							e.getMessage());
		}
	}

}
