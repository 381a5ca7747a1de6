/*
 * Sends location requests on its decoded path: three exact-match request types each have their own
 * call, and any other type goes through a fallback call. A failure tells the listener the update
 * is complete, with no data.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class LocationController extends RequestController {
	public LocationController(Activity activity,
			AppUpdateListener mainModelUpdateListener) {
		super(activity, mainModelUpdateListener, XorStringDecoder.decode("", 82));
	}

	@Override
	public void handleRequest(String requestType, Map<String, Object> params) {
		try {
			// Case-sensitive equals, so a type that differs from a key only in case falls through
			// to the final branch.
			if (requestType.equals(IntKeyStringDecoder.decode(35, ""))) {
				apiClient.sendViaContextAlt(getPath(), context, this, params);
			} else if (requestType.equals(IntKeyStringDecoder.decode(28, ""))) {
				apiClient.sendActivityRequestD(getPath(), context, this, params);
			} else if (requestType.equals(IntKeyStringDecoder.decode(3, ""))) {
				apiClient.stopRequestWithContext(getPath(), context, this,
						params);
			} else {
				// Fallback for every unmatched type, unknown ones included, so each handled
				// request leads to exactly one call.
				apiClient.sendFromActivityTagged(getPath(), context, this,
						params);
			}
			// Inside the try, so if a dispatch throws the caught type, the progress state is
			// skipped and the exception is discarded.
			stateNotifier.setState((short) 1);
		} catch (LocationAlertController$NullPointerException npe) {
		}
	}

	@Override
	public void onFailure(String failureMsg) {
		try {
			// Passes null, so the listener sees completion without any result.
			listener.onUpdateComplete(null);
		} catch (LocationAlertController$NullPointerException npe) {
		}
	}
}
