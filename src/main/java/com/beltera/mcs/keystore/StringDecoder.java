/*
 * Decodes a Base64 string, then reverses a one-step byte shift whose direction alternates with
 * position. Any failure is logged and gives an empty string.
 */
package com.beltera.mcs.keystore;

import android.content.Context;
import android.util.Base64;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

/**
 * Decodes Base64 strings whose bytes carry an alternating shift.
 *
 */
public class StringDecoder {

    private AppLogger logger;

    public StringDecoder(Context context) {
        logger = new AppLogger();
    }

    public String decode(String encoded) {
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, and the catch
            // below turns that into the empty result.
            byte[] base64decodedBytes = Base64.decode(encoded, Base64.DEFAULT);
            String decodedFromBase64 = new String(base64decodedBytes);
            // The shift is applied to the bytes as re-encoded in the platform default charset, not
            // directly to the Base64 output.
            byte[] encodedBytes = decodedFromBase64.getBytes();
            byte[] encryptedBytes = new byte[encodedBytes.length];
            for (int i = 0; i < encodedBytes.length; i++) {
                byte b = encodedBytes[i];
                // Undo the shift: even positions down by one, odd positions up by one
                if ((i % 2) == 0) {
                    // Byte arithmetic wraps, so -128 at an even index becomes 127. For example,
                    // "Ba" decodes to "Ab".
                    b--;
                } else {
                    b++;
                }
                encryptedBytes[i] = b;
            }
            return new String(encryptedBytes);
        } catch (Exception e) {
            logger.logChunked(IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(341, "") + e.getMessage());
        }
        return "";
    }
}
