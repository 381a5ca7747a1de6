/*
 * Sends one of two case-insensitive request types on its decoded path to its own API client call,
 * then reports progress; failures are ignored.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class PagerController extends RequestController {
	public PagerController(Activity activity, AppUpdateListener mainModelUpdateListener){
		super(activity, mainModelUpdateListener, IntKeyStringDecoder.decode(4, ""));
	}

	@Override
	public void handleRequest(final String requestType, final Map<String,Object> params){
		// At most one branch runs; other types send nothing but still set the progress state.
		if(requestType.equalsIgnoreCase(XorStringDecoder.decode("", 4))) {
			apiClient.sendActivityRequestB(getPath(), context, this, params);
		} else if(requestType.equalsIgnoreCase(XorStringDecoder.decode("", 65))){
			apiClient.sendActivityRequestE(getPath(), context, this, params);
		}
		stateNotifier.setState((short) 1);
	}

	@Override
	public void onFailure(String failureMsg) { 
	}
}
