/*
 * Builds CardAppError values from a numeric code, an optional message, or a text looked up through
 * AssetStore. create is the core path: fromCode passes no message, and fromResource passes the
 * looked-up text with code 3. Whenever the message is missing, the text comes from
 * CardAppErrorMessages.
 */
package com.beltera.mcs.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.assets.AssetStore;

public class CardAppError {

    private CardAppError(int code, String errorMessage) {

    }

    public static CardAppError fromCode(int errorCode) {
        CardAppError result = null;
        try {
            result = create(errorCode, null);
        } catch (Exception e) {
        }
        return result;
    }

    public static CardAppError create(int errorCode, String errorMessage) {
        String fullMessage = errorMessage;
        // TextUtils.isEmpty is true for both null and zero-length messages, so either one falls
        // back to the per-code message.
        if (TextUtils.isEmpty(errorMessage)) {
            fullMessage = CardAppErrorMessages.getMessageForCode(errorCode);
        }

        CardAppError result = new CardAppError(errorCode, fullMessage);
        return result;
    }

    public static CardAppError fromResource(Context context, String messageResourceKey) {
        CardAppError result = null;
        try {
            // If the lookup or create throws, the exception is swallowed and fromResource returns
            // null.
            String message = AssetStore.getInstance().getText(context, messageResourceKey, null);
            result = create(
                    3,
                    message);
        } catch (Exception e) {
        }
        return result;
    }
}
