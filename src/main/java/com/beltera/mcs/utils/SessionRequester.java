/*
 * Asks ApiClient to run a session check and receives the outcome through its own
 * ErrorResponseListener callbacks. It passes the outcome on as onComplete or onError to the
 * CompletionListener given to checkSession. checkSession must run first, because the listener it
 * stores is used by every callback. After notifying the listener, each branch writes a log entry.
 */
package com.beltera.mcs.utils;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.interfaces.CompletionListener;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.logger.AppLogger;

import java.util.Map;

public class SessionRequester implements ErrorResponseListener {
    private CompletionListener listener;
    private AppLogger logger = new AppLogger();

    public void checkSession(Activity caller, CompletionListener listener) {
        try {
            // Kept in a field so the later callback reaches this caller; a second call replaces
            // the earlier listener.
            this.listener = listener;
            String url = IntKeyStringDecoder.decode(3, "");
            ApiClient.getInstance().sendSessionCheck(url, caller, this, null);
        } catch (OndotCheckSessionUtil$IOException ignored) {

        }
    }

    @Override
    public void onError(int errorCode, String description) {
        try {
            if (Integer.parseInt("0") == 0) {
                // The parseInt test always holds, so the listener is told first, the return is
                // never taken, and logging follows.
                listener.onError();
            } else {
                return;
            }

            logger.logChunked(
                    XorStringDecoder.decode("", 357),
                    XorStringDecoder.decode("", 279));
        } catch (OndotCheckSessionUtil$IOException ignored) {

        }
    }


    @Override
    public void onWarning(String description) {

    }

    @Override
    public void onResponse(Map<String, Object> resp) {
        // Only a response holding this key is handled; without it, neither listener method is
        // called.
        if (resp.containsKey(XorStringDecoder.decode("", 112))) {
            Object data = resp.get(XorStringDecoder.decode("", 1));
            if (Integer.parseInt("0") == 0) {
                // The value must be a Map whose entry parses as an integer; a non-numeric value
                // throws NumberFormatException out of this method.
                data = ((Map) data).get(XorStringDecoder.decode("", 1189));
            }
            // A non-zero status means the session check failed
            boolean isExpired = Integer.parseInt(data.toString()) != 0;
            // For example, a status of "0" calls onComplete, while "1" or "-1" calls onError.
            if (!isExpired) {
                if (Integer.parseInt("0") == 0) {
                    listener.onComplete();
                } else {
                    return;
                }

                logger.logChunked(
                        XorStringDecoder.decode("", 43),
                        XorStringDecoder.decode("", 999));
            } else {
                if (Integer.parseInt("0") == 0) {
                    listener.onError();
                } else {
                    return;
                }

                logger.logChunked(
                        XorStringDecoder.decode("", 3),
                        XorStringDecoder.decode("", 56));
            }
        }
    }
}
