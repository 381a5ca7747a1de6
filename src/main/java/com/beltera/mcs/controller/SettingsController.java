/*
 * Gives the inherited simple-controller behavior the path decoded from key 975 and adds nothing
 * else.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

public class SettingsController extends SimpleController {
	public SettingsController(Activity activity, AppUpdateListener mainModelUpdateListener){
		super(activity, mainModelUpdateListener, IntKeyStringDecoder.decode(975, ""));
	}
}
