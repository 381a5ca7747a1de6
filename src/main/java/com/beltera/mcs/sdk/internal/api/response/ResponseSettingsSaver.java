package com.beltera.mcs.sdk.internal.api.response;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.constants.SessionState;

import java.util.Map;

/**
 *
 * This class is used for saving the available resource on App settings.
 *
 */
public class ResponseSettingsSaver {

    /**
     * Save the available resources passed by the server response.
     *
     * @param context
     *            Context Object Parameter
     * @param output
     *            Response Map
     */
    public static void saveResponse(final Context context, final Map<String, Object> output) {

        SharedPreferences settings = context.getSharedPreferences(XorStringDecoder.decode("", 4), Context.MODE_PRIVATE);
        Editor editor = settings.edit();

        putString(output, editor, XorStringDecoder.decode("", 473), XorStringDecoder.decode("", 23), "");
        putString(output, editor, XorStringDecoder.decode("", 50), XorStringDecoder.decode("", 73), "");

        putBoolean(output, editor, XorStringDecoder.decode("", 531), XorStringDecoder.decode("", 837), false);

        putString(output, editor, XorStringDecoder.decode("", 5), XorStringDecoder.decode("", 6), null);
        putString(output, editor, XorStringDecoder.decode("", 3), XorStringDecoder.decode("", 40), null);
        putString(output, editor, XorStringDecoder.decode("", -93), XorStringDecoder.decode("", 41), null);

        putTimeout(output, editor);

        applyServerConfig(output);

        putString(output, editor, XorStringDecoder.decode("", -63), XorStringDecoder.decode("", 1015), "");
        putString(output, editor, XorStringDecoder.decode("", -65), OndotConstants.PrefName.RESPONSE_VALUE.getName(), null);
        putString(output, editor, XorStringDecoder.decode("", 4), OndotConstants.PrefName.RESPONSE_EXTRA.getName(), null);

        putString(output, editor, XorStringDecoder.decode("", 3245), XorStringDecoder.decode("", 5), null);

        editor.commit();

    }

    /**
     * Apply server configuration parameters
     *
     * @param output
     *            Response data
     */
    private static void applyServerConfig(final Map<String, Object> output) {

        String apiResponseTokenKey = XorStringDecoder.decode("", 671);
        if (output.get(apiResponseTokenKey) != null) {
            SessionState.setPrimaryToken(output.get(apiResponseTokenKey).toString());
        }

        apiResponseTokenKey = XorStringDecoder.decode("", 1961);
        if (output.get(apiResponseTokenKey) != null) {
            SessionState.setSecondaryToken(output.get(apiResponseTokenKey).toString());
        }

        apiResponseTokenKey = XorStringDecoder.decode("", 5);
        if (output.get(apiResponseTokenKey) != null) {
            SessionState.setSessionToken(output.get(apiResponseTokenKey).toString());
        }

    }

    /**
     * Save timeout
     *
     * @param input
     *            Server input payload
     * @param editor
     *            Editor
     */
    private static void putTimeout(final Map<String, Object> input, final Editor editor) {
        if (input.get(XorStringDecoder.decode("", 6)) != null) {
            int timeout = (Integer) input.get(XorStringDecoder.decode("", 66));
            if (timeout > 0) {
                if (timeout > 600) {
                    timeout -= 600;
                }

                timeout = timeout * 1000; /* Convert them into milli seconds */
            }
            if (timeout > 0) {
                editor.putInt(XorStringDecoder.decode("", 585), timeout);
            }
        }

    }

    /**
     * Save settings as string.
     *
     * @param input
     *            Server response
     * @param editor
     *            Editor reference
     * @param key
     *            Server key
     * @param prefName
     *            Preference name in the settings
     * @param value
     *            Default value stored when the key is absent
     */
    private static void putString(final Map<String, Object> input, final Editor editor, final String key, final String prefName, final String value) {
        editor.putString(prefName, input.get(key) != null ? input.get(key).toString() : value);
    }

    /**
     * Save settings as boolean.
     *
     * @param input
     *            Response Data
     * @param editor
     *            Editor
     * @param key
     *            Key name
     * @param prefName
     *            Preference name
     * @param value
     *            Default value stored when the key is absent
     */
    private static void putBoolean(final Map<String, Object> input, final Editor editor, final String key, final String prefName, final boolean value) {
        editor.putBoolean(prefName, input.get(key) != null ? Boolean.parseBoolean(input.get(key).toString()) : value);
    }

}
