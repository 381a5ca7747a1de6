/*
 * Gives the simple-controller behavior the path decoded from key 133 and replaces the inherited
 * failure handling with one that does nothing.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

public class StatusController extends SimpleController {
	public StatusController(Activity activity, AppUpdateListener mainModelUpdateListener){
		super(activity, mainModelUpdateListener, IntKeyStringDecoder.decode(133, ""));
	}

	@Override
	public void onFailure(String failureMsg) {
	}

}
