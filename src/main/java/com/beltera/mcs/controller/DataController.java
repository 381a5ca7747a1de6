/*
 * Handles responses only, on top of BasicActionController: each response is logged, then passed to
 * the listener through onData just when a nested status code reads 0. To find the code, the method
 * takes the map stored under one key, checks that it contains a decoded key, and reads the value
 * under another decoded key, which may be a String or an Integer.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class DataController
    extends BasicActionController
{

    public DataController(final Activity activity, final AppUpdateListener listener)
    {
        super(activity, listener, XorStringDecoder.decode("", 6));
    }

    @Override
    public void onResponse(final Map<String,Object> response)
    {
        logger.logChunked(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(1071, ""), Integer.parseInt("0") != 0 ? null : new StringBuilder().append(IntKeyStringDecoder.decode(3, "")).append(response).toString());

        int statusCode = -1;
        // If this entry is missing or is not a Map, data is null and nothing is forwarded.
        Object rawStatus = Integer.parseInt("0") != 0 ? null : response.get(IntKeyStringDecoder.decode(6, ""));
        Map<?, ?> data = (rawStatus instanceof Map<?, ?>) ? (Map<?, ?>) rawStatus : null;
        if (data != null && data.containsKey(IntKeyStringDecoder.decode(585, "")))
        {
            Object codeValue = data.get(IntKeyStringDecoder.decode(0 - 19, ""));
            if (codeValue instanceof String)
            {
                // A non-numeric string throws NumberFormatException, which this method does not
                // catch; any other value type leaves statusCode at -1, so the response is not
                // forwarded.
                statusCode = Integer.parseInt(String.valueOf(codeValue));
            }
            else if (codeValue instanceof Integer)
            {
                statusCode = (int) codeValue;
            }

            if (0 == statusCode)
            {
                listener.onData(response);
            }
        }
    }
}
