/*
 * Sends one of two requests chosen by a case-insensitive match on the action, and sets the state
 * notifier to 1 afterwards even if neither name matched. onError calls the listener's onError and
 * then onUpdateComplete with null, while onFailure has an empty body, so failures reach no
 * listener.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class ErrorController
    extends RequestController
{

    public ErrorController(final Activity activity, final AppUpdateListener listener)
    {
        super(activity, listener, XorStringDecoder.decode("", 4));
    }

    @Override
    public void handleAction(final String action, final Map<String,Object> params)
    {
        try {
            // With equalsIgnoreCase, an upper-case form of the decoded name also matches; both
            // checks always run, so an action matching both names would send two requests.
            if (action.equalsIgnoreCase(IntKeyStringDecoder.decode(4, "")))
            {
                apiClient.sendStopRequest(getPath(), getActivity(), this, params);
            }

            if (action.equalsIgnoreCase(IntKeyStringDecoder.decode(2835, "")))
            {
                apiClient.sendFromActivityChecked(getPath(), getActivity(), this, params);
            }

            stateNotifier.setState((short) 1);
        } catch (OfwTransactionViewController$NullPointerException e) {}
    }

    @Override
    public void onError(int statusCode, final String content)
    {
        try {
            listener.onError();
            listener.onUpdateComplete(null);
        } catch (OfwTransactionViewController$NullPointerException e) {}
    }

    @Override
    public void onFailure(final String content)
    {

    }
}
