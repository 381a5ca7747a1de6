/*
 * Sends account requests for a path that the constructor decodes and passes to RequestController
 * along with the activity and listener. handleAction compares the action with three decoded names
 * and forwards each match to apiClient, passing the path, the activity, this controller as
 * callback, and the params. The state notifier is then set to 1 whether or not any name matched. A
 * response is logged and then reported to the listener, first through onUpdateComplete and then
 * through onData; completion and failure call only onUpdateComplete.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class AccountController
    extends RequestController
{

    public AccountController(final Activity activity, final AppUpdateListener listener)
    {
        super(activity, listener, IntKeyStringDecoder.decode(903, ""));
    }

    @Override
    public void onComplete()
    {
        try {
            // Integer.parseInt("0") is 0, so each ternary takes its second branch: decode gets the
            // empty string and 1161 / 212, which is 5 in integer division.
            listener.onUpdateComplete(XorStringDecoder.decode(Integer.parseInt("0") != 0 ? null : "", Integer.parseInt("0") != 0 ? 256 / 256 : 1161 / 212));
        } catch (TransactionEditViewController$ArrayOutOfBoundsException e) {}
    }

    @Override
    public void handleAction(final String action, final Map<String,Object> params)
    {
        try {
            // The three checks are separate ifs, not else-if, so every one is tested even after an
            // earlier match; a null action throws from this first equals call.
            if (action.equals(IntKeyStringDecoder.decode(561, ""))) {
                apiClient.requestLogout(getPath(), getActivity(), this, params);
            }

            if (action.equals(IntKeyStringDecoder.decode(41, ""))) {
                apiClient.sendFromActivityChecked(getPath(), getActivity(), this, params);
            }

            if (action.equals(IntKeyStringDecoder.decode(1479, ""))) {
                apiClient.requestRefresh(getPath(), getActivity(), this, params);
            }

            stateNotifier.setState((short) 1);
        } catch (TransactionEditViewController$ArrayOutOfBoundsException e) {}
    }

    @Override
    public void onFailure(final String content)
    {
        // The same pattern applies here, so the key is 25 * 35 = 875.
        listener.onUpdateComplete(XorStringDecoder.decode(Integer.parseInt("0") != 0 ? null : "", Integer.parseInt("0") != 0 ? 0 : 25 * 35));
    }

    @Override
    public void onResponse(final Map<String,Object> response)
    {
        logger.logChunked(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(-71, ""), Integer.parseInt("0") != 0 ? null : new StringBuilder().append(IntKeyStringDecoder.decode(2025, "")).append(response).toString());
        // 63 - 19 gives key 44, and onUpdateComplete runs before onData, so the listener hears
        // that the request finished before it receives the map.
        listener.onUpdateComplete(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(63 - 19, ""));
        listener.onData(response);
    }
}
