/*
 * Maps an error code to a message that XorStringDecoder decodes at runtime; CardAppError.create
 * uses it when no message is given.
 */
package com.beltera.mcs.sdk;

import com.beltera.mcs.XorStringDecoder;

public class CardAppErrorMessages {
    static String getMessageForCode(int code) {
        String result = null;
        try {
            // Codes 2, 3 and any unlisted code pass identical arguments to the decoder; only 4 and
            // 5 differ. If decoding throws, null is returned.
            switch (code) {
                case 4:
                    result = XorStringDecoder.decode("", 1197);
                    break;
                case 5:
                    result = XorStringDecoder.decode("", 11);
                    break;
                case 3:
                    result = XorStringDecoder.decode("", 6);
                    break;
                case 2:
                    result = XorStringDecoder.decode("", 6);
                    break;
                default:
                    result = XorStringDecoder.decode("", 6);
                    break;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
