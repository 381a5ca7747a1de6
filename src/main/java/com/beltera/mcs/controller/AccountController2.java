/*
 * Controller for one decoded path that forwards a single request type to the API client and, for
 * any request, then reports progress; failures are ignored.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class AccountController2 extends RequestController {
	public AccountController2(Activity activity, AppUpdateListener mainModelUpdateListener) {
		super(activity, mainModelUpdateListener, IntKeyStringDecoder.decode(-83, ""));
	}

	@Override
	public void handleRequest(String requestType, Map<String, Object> params) {
		if (requestType.equals(IntKeyStringDecoder.decode(105, ""))) {
			apiClient.dispatchFromContextAlt(getPath(), context, this, params);
		}
		// Runs whether or not the type matched, so every request, even an unknown one, triggers
		// the listener's progress callback.
		stateNotifier.setState((short) 1);
	}

	@Override
	public void onFailure(String failureMsg) {
	}
}
