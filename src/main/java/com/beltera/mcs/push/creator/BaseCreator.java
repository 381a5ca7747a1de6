/*
 * Holds the title, message and intent that each subclass fills in from the push parameters and
 * context.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public abstract class BaseCreator {
	/**
	 * Title and message start as empty strings, and intent stays null until a subclass sets it.
	 */
	String title = "";
	String message = "";
	Intent intent;

	Map<String, String> params;
	Context context;

	public BaseCreator(Context context, Map<String, String> params) {
		this.params = params;
		this.context = context;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public Intent getIntent() {
		return intent;
	}
}
