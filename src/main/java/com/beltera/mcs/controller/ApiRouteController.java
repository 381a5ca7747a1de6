/*
 * Routes five named actions to different apiClient calls for a path set in the constructor.
 * handleAction maps the action string to a route number in two stages. First a switch on hashCode
 * picks a case, and each case confirms the match with equals. Then a switch on that number issues
 * the request, with this controller as callback. Every route except route 1 ends by setting the
 * state notifier to 1, and an unknown action gets route -1, sends nothing, but still sets the
 * state.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

public class ApiRouteController
    extends RequestController
{

    public ApiRouteController(final Activity activity, final AppUpdateListener listener)
    {
        super(activity, listener, XorStringDecoder.decode("", 345));
    }

    @Override
    public void handleAction(final String action, final Map<String,Object> params)
    {
        try {
            // Match on the hash first, then confirm with equals
            int route;
            // Different strings can share a hash code, so each case re-checks with equals and
            // falls back to -1 on a mismatch; an action that hashes to 797655920 but differs from
            // its decoded name gets -1, not 0.
            switch (action.hashCode()) {
                case -331990163:
                    route = action.equals(XorStringDecoder.decode("", 2915)) ? 3 : -1;
                    break;

                case -270958274:
                    route = action.equals(XorStringDecoder.decode("", 90)) ? 2 : -1;
                    break;

                case 797655920:
                    route = action.equals(XorStringDecoder.decode("", 101)) ? 0 : -1;
                    break;

                case 948265348:
                    route = action.equals(XorStringDecoder.decode("", 26)) ? 4 : -1;
                    break;

                case 2113506651:
                    route = action.equals(XorStringDecoder.decode("", 5)) ? 1 : -1;
                    break;

                default:
                    route = -1;
                    break;
            }

            // Route -1 matches no case, so control goes straight to the state update below.
            switch (route) {
                case 0:
                    // Integer.parseInt("0") != 0 is false, so getPath() and getActivity() are
                    // always the values passed, here and in the other routes.
                    apiClient.requestDelete(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);

                    break;

                case 1:
                    apiClient.stopRequest(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);

                    // This route returns without updating the state notifier
                    return;

                case 2:
                    apiClient.pauseRequest(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);

                    break;

                case 3:
                    apiClient.sendViaActivityBuilt(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);

                    break;

                case 4:
                    apiClient.sendPauseRequest(Integer.parseInt("0") != 0 ? null : getPath(), Integer.parseInt("0") != 0 ? null : getActivity(), this, params);

                    break;
            }

            stateNotifier.setState((short) 1);
        } catch (TransactionReceiptOperationController$Exception e) {}
    }
}
