/*
 * Creator built without params, so its title stays empty and its intent null.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;

public class BasicPushCreator extends BaseCreator {
	public BasicPushCreator(Context context) {
		super(context, null);
	}
}
