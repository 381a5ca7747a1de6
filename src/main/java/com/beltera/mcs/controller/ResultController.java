/*
 * Forwards every action to apiClient.dispatchWithPrefix with the constructor's path and activity,
 * with no check on the action, then sets the state notifier to 1. On failure the listener only
 * gets onUpdateComplete with null. A response is logged, reported through onUpdateComplete(null),
 * and then passed to onData just when a nested status code equals 4.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class ResultController
    extends RequestController
{

    public ResultController(final Activity activity, final AppUpdateListener listener)
    {
        super(activity, listener, XorStringDecoder.decode("", 6));
    }

    @Override
    public void handleAction(final String action, final Map<String,Object> params)
    {
        try {
            apiClient.dispatchWithPrefix(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);
            stateNotifier.setState((short) 1);
        } catch (MessageViewController$IOException e) {}
    }

    @Override
    public void onFailure(final String content)
    {
        try {
            listener.onUpdateComplete(null);
        } catch (MessageViewController$IOException e) {}
    }

    @Override
    public void onResponse(final Map<String,Object> response)
    {
        logger.logChunked(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(115, ""), Integer.parseInt("0") != 0 ? null : new StringBuilder().append(IntKeyStringDecoder.decode(56, "")).append(response).toString());
        listener.onUpdateComplete(null);

        // This null check comes after the log call and onUpdateComplete, so the listener is told
        // of completion even when the response is null.
        if (response == null)
        {
            return;
        }

        int statusCode = -1;
        Object rawStatus = Integer.parseInt("0") != 0 ? null : response.get(IntKeyStringDecoder.decode(58, ""));
        Map<?, ?> data = (rawStatus instanceof Map<?, ?>) ? (Map<?, ?>) rawStatus : null;
        try {
            // A non-numeric String code throws NumberFormatException, which the ClassCastException
            // catch below does not handle.
            if (data != null && data.containsKey(IntKeyStringDecoder.decode(5, "")))
            {
                Object codeValue = data.get(IntKeyStringDecoder.decode(132, ""));
                if (codeValue instanceof String)
                {
                    statusCode = Integer.parseInt(String.valueOf(codeValue));
                }
                else if (codeValue instanceof Integer)
                {
                    statusCode = (int) codeValue;
                }
            }
        }
        catch (ClassCastException e)
        {
            // Ignore and continue with default status code
        }

        // Only a code of 4 forwards the response: a String "0" parses to 0 and is dropped, and a
        // missing entry or any other value type leaves the code at -1.
        if (4 == statusCode)
        {
            listener.onData(response);
        }
    }
}
