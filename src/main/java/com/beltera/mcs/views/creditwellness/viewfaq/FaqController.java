/*
 * Request controller for the FAQ screen: a response whose tag matches a decoded name, ignoring
 * case, is handed to the workflow manager, and any other response is dropped.
 */
package com.beltera.mcs.views.creditwellness.viewfaq;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class FaqController extends RequestController {

    public FaqController(Activity act, AppUpdateListener listener) {
        super(act, listener, IntKeyStringDecoder.decode(-2, ""));
    }

    @Override
    public void onResponse(final String tag, final Map<String, Object> responseData) {

        // A null tag would throw here, before the progress indicator is hidden.
        if (tag.equalsIgnoreCase(XorStringDecoder.decode("", 105))) {
            workflowManager.handleResponse(getActivity(), listener, this, responseData);
        }

        // Runs for every response, matched or not, so the progress indicator is always hidden.
        progressManager.hide((short) 1);
    }

}
