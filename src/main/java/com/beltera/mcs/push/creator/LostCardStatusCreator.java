/*
 * Builds the title and intent for a lost-card status push, falling back to the app's default
 * intent.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

import java.util.Map;

/**
 * Creates an Activity intent to load the LostCardStatus activity from a push
 * notification.
 * 
 */
public class LostCardStatusCreator extends BaseCreator {

    public LostCardStatusCreator(Context context, Map<String, String> params) {
	super(context, params);
    }

    /**
     * Build the intent from data received.
     */
    public void build() {
	title = XorStringDecoder.decode("", 123);
	// The default intent is set first so that it stays when the checked params value is null or
	// empty, and in that case message keeps its empty default.
	intent = OnDotAppUtils.getDefaultIntent(context);
	if (!TextUtils.isEmpty(params
		.get(XorStringDecoder.decode("", 107)))) {
	    // A non-empty value replaces the default with an intent to LostCardStatusActivity, and
	    // message plus one more params value are then filled in.
	    intent = new Intent(context, LostCardStatusActivity.class);
	    intent.putExtra(XorStringDecoder.decode("", 80), 500);
	    message = params.get(XorStringDecoder.decode("", 20));
	    intent.putExtra(XorStringDecoder.decode("", 127), params
		    .get(XorStringDecoder.decode("", 70)));
	}
    }
}
