/*
 * Request controller for the user verification screen: it passes the activity, the update listener
 * and a decoded identifier to RequestController, and its reset and response methods do nothing.
 */
package com.beltera.mcs.views.creditwellness.userverification;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class CreditWellnessUserVerificationController extends RequestController {

    public CreditWellnessUserVerificationController(Activity act, AppUpdateListener _listener) {
        super(act, _listener, XorStringDecoder.decode("", 5));
    }

    @Override
    public void reset() {

    }

    @Override
    public void onResponse(String tag, Map<String, Object> responseData) {

    }
}
