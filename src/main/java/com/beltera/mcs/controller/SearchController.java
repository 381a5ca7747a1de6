/*
 * Sends one of three case-insensitive request types on its decoded path to its own API client
 * call, then reports progress. With no onFailure override here, failure handling is inherited from
 * the superclass.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class SearchController extends RequestController {

	public SearchController(Activity activity, AppUpdateListener listener) {
		super(activity, listener, XorStringDecoder.decode("", 2205));
	}

	@Override
	public void handleRequest(String requestType, Map<String, Object> params) {
		if (requestType.equalsIgnoreCase(XorStringDecoder.decode("", 285))) {
			apiClient.sendTokenAlt(getPath(), context, this, params);
		} else if (requestType.equalsIgnoreCase(XorStringDecoder
				.decode("", 1769))) {
			apiClient.sendActivityMessage(getPath(), context, this, params);
		} else {
			// Reached only when neither earlier type matches; a type matching none of the three
			// sends nothing but still sets the progress state.
			if (requestType.equalsIgnoreCase(XorStringDecoder.decode("", 35))) {
				apiClient.sendActivityReport(getPath(), context, this, params);
			}
		}
		stateNotifier.setState((short) 1);
	}
}
