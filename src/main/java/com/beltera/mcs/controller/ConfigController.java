/*
 * Gives the inherited simple-controller behavior the path decoded from key 5 and adds no behavior
 * of its own.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

public class ConfigController extends SimpleController {
	public ConfigController(Activity activity, AppUpdateListener mainModelUpdateListener){
		super(activity, mainModelUpdateListener, IntKeyStringDecoder.decode(5, ""));
	}
}
