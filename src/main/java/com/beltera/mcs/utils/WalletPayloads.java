/*
 * Builds and parses nested Base64-encoded JSON payloads for a wallet push-provisioning flow, using
 * Gson for JSON and Android's Base64. buildPassThruPayload encodes a GoogleWallet object and a
 * card-data object separately. It wraps both encoded strings, with a decoded constant, in a
 * PassThruFromApp and encodes that again, giving two layers of encoding for the inner parts.
 * parseWalletResponse unwinds two layers the other way, decoding a WalletResponse and then its
 * getForWalletSdk field into an OPCResponse. On failure both log and return an empty string or
 * null instead of throwing.
 */
package com.beltera.mcs.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.pushprovisioning.GoogleWallet;
import com.beltera.mcs.model.pushprovisioning.OPCResponse;
import com.beltera.mcs.model.pushprovisioning.PassThruCardDataFromApp;
import com.beltera.mcs.model.pushprovisioning.PassThruFromApp;
import com.beltera.mcs.model.pushprovisioning.WalletResponse;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class WalletPayloads {

    public static String buildPassThruPayload(String panExp, String cardId, String clientId,
                                              String instId, String provToken) {
        try {
            final Gson gson = new Gson();
            final GoogleWallet googleWallet = new GoogleWallet(panExp, cardId);
            final String googleWalletJson = gson.toJson(googleWallet);

            final String googleWalletEncoded = encodeBase64(googleWalletJson);

            // Keep only the part before the separator:
            final String issuerToken = firstSegment(instId);

            // Build the card data payload:
            final PassThruCardDataFromApp cardData =
                    new PassThruCardDataFromApp(provToken, clientId, issuerToken);

            String cardDataJson = gson.toJson(cardData);
            // The card data is encoded on its own before going into the outer object, so its
            // Base64 text is encoded a second time at the end.
            cardDataJson = encodeBase64(cardDataJson);

            final PassThruFromApp passThru = new PassThruFromApp(
                    IntKeyStringDecoder.decode(475, ""),
                    googleWalletEncoded,
                    cardDataJson
            );

            final String passThruJson = gson.toJson(passThru);
            return encodeBase64(passThruJson);
        } catch (Exception e) {
            // An exception from any step, including a NullPointerException from encodeBase64 on a
            // null value, is logged here, and the caller then receives an empty string rather than
            // null.
            new AppLogger().logError(IntKeyStringDecoder.decode(1025, ""), e.getMessage());
        }
        return "";
    }

    public static String firstSegment(String value) {
        try {
            return takeBeforeSeparator(value, IntKeyStringDecoder.decode(-69, ""));
        } catch (IDIGoogleUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private static String encodeBase64(String value) {
        try {
            // NO_WRAP leaves out line breaks, so the result is one line that can be placed in a
            // JSON value as is.
            return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (IDIGoogleUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private static String decodeBase64(String payloadBase64) {
        try {
            // Base64.decode throws IllegalArgumentException on bad padding; the catch here does
            // not handle it, so it reaches the caller's catch.
            final byte[] decodedBytes = Base64.decode(payloadBase64, Base64.DEFAULT);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        } catch (IDIGoogleUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private static String takeBeforeSeparator(String s, String separator) {
        try {
            // Null or empty input yields "" rather than null, and an empty separator returns the
            // input whole.
            if (TextUtils.isEmpty(s)) {
                return "";
            }
            if (TextUtils.isEmpty(separator)) {
                return s;
            }
            // split treats the separator as a regular expression; element 0 is the text before the
            // first match, or the whole string when there is none, for example "12-34" with "-"
            // gives "12".
            return s.split(separator)[0];
        } catch (IDIGoogleUtils$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public static OPCResponse parseWalletResponse(String payloadBase64) {
        WalletResponse walletResponse;
        OPCResponse opcResponse;
        try {
            final Gson gson = new Gson();
            final String walletJson = decodeBase64(payloadBase64);
            // Gson returns null for null or empty JSON text; getForWalletSdk below then throws,
            // and the catch returns null.
            walletResponse = gson.fromJson(walletJson, WalletResponse.class);

            final Gson gson2 = new Gson();
            // The inner field is itself Base64-encoded JSON, so it is decoded a second time before
            // being mapped to OPCResponse.
            final String walletSdkJson = decodeBase64(walletResponse.getForWalletSdk());
            opcResponse = gson2.fromJson(walletSdkJson, OPCResponse.class);

        } catch (Exception e) {
            new AppLogger().logError(IntKeyStringDecoder.decode(135, ""), e.getMessage());
            return null;
        }
        return opcResponse;
    }

    public static String toWalletType(String googleTapPassThru) {
        if (googleTapPassThru == null) {
            return null;
        }

        // Upper-casing with Locale.ENGLISH makes the match ignore case the same way on every
        // device, unaffected by locale rules such as the Turkish dotted and dotless I.
        final String walletName = googleTapPassThru.toUpperCase(Locale.ENGLISH);
        if (walletName.equals(XorStringDecoder.decode("", 4))) {
            return XorStringDecoder.decode("", 1053);
        }
        if (walletName.equals(XorStringDecoder.decode("", 28))) {
            return XorStringDecoder.decode("", 1617);
        }
        if (walletName.equals(XorStringDecoder.decode("", -21))) {
            return XorStringDecoder.decode("", 3);
        }
        // Two different input names map to the same result.
        if (walletName.equals(XorStringDecoder.decode("", 103))
                || walletName.equals(XorStringDecoder.decode("", 157))) {
            return XorStringDecoder.decode("", 18);
        }
        // An unrecognized name gives null, the same result as null input.
        return null;
    }
}
