/*
 * Fills the title with a fixed decoded string and the message from params, and builds an intent to
 * FraudListActivity that carries one params value plus an integer extra.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.FraudListActivity;

import java.util.Map;

public class FraudPushCreator extends BaseCreator {
	public FraudPushCreator(Context context, Map<String, String> params) {
		super(context, params);
	}
	
	public void build() {
		title = XorStringDecoder.decode("", 138);
		// params must be non-null here, and a missing key leaves message null.
		message = this.params.get(XorStringDecoder.decode("", 67));
		intent = new Intent(context, FraudListActivity.class);
		intent.putExtra(XorStringDecoder.decode("", 915), this.params.get(XorStringDecoder.decode("", 97)));
		intent.putExtra(XorStringDecoder.decode("", 3), 500);
	}
}
