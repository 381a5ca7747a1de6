/*
 * Sends three request types to fixed decoded paths instead of the controller's own path. On a
 * response it logs the received map, hands the map to the listener, and marks the update complete.
 * The type checks are separate if statements that use exact-case equals.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class ResponseLogController extends RequestController {
	public ResponseLogController(Activity activity, AppUpdateListener mainModelUpdateListener){
		super(activity, mainModelUpdateListener, XorStringDecoder.decode("", 1881));
	}

	@Override
	public void handleRequest(final String requestType, final Map<String,Object> params) {
		if (requestType.equals(IntKeyStringDecoder.decode(141, ""))) {
			// This path has its own decoded key; the next two branches both use the path decoded
			// from key 83.
			apiClient.sendActivityRequest(IntKeyStringDecoder.decode(891, ""), context, this, params);
		}
		if (requestType.equals(IntKeyStringDecoder.decode(103, ""))) {
			apiClient.dispatchFromActivity(IntKeyStringDecoder.decode(83, ""), context, this, params);
		}
		if (requestType.equals(IntKeyStringDecoder.decode(122, ""))) {
			apiClient.sendAdRequest(IntKeyStringDecoder.decode(83, ""), context, this, params);
		}
		stateNotifier.setState((short) 1);
	}

	@Override
	public void onResponse(Map<String,Object> params) {
		// Logs first, then calls onData, then onUpdateComplete(null), so the listener receives the
		// data before the completion signal.
		logger.logChunked(IntKeyStringDecoder.decode(-88, ""), new StringBuilder().append(IntKeyStringDecoder.decode(-70, "")).append(params).toString());
		listener.onData(params);
		listener.onUpdateComplete(null);
	}

	@Override
	public void onFailure(String failureMsg) { 
	}

}
