/*
 * Static helpers that protect and check strings for the app. decrypt and encrypt pass input to
 * stores obtained from AppInitializer. lookup tries the decryption store twice and then falls back
 * to a local path through buildKeyMaterial, deriveKey, decryptBase64 and decryptBytes. hmacSha
 * keys a Mac with the installation UUID, and verifyHmac compares its output with an expected
 * value. Failures go to the shared static logger and come back as empty strings, not exceptions.
 * Algorithm and transformation names come from string resources, so most methods need a Context.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.beltera.mcs.AppInitializer;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.keystore.SecretStore;
import com.beltera.mcs.logger.AppLogger;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Created once in the static initializer and used by every error path; if the constructor
     * throws, the caught exception is dropped and the field stays null.
     */
    private static AppLogger logger;

    static {
        try {
            logger = new AppLogger();
        } catch (OnDotCryptoUtils$IOException e) {
        }
    }

    /**
     * Returns the store's output for non-empty input when a decryption store exists. With no
     * store, with empty input, or when the store throws, it returns the empty string, so callers
     * cannot tell failure from empty input.
     */
    public static String decrypt(String input, Context context) {
        try {
            if (AppInitializer.getInstance().getDecryptionStore(context) != null && !TextUtils.isEmpty(input)) {
                return AppInitializer.getInstance().getDecryptionStore(context).process(input);
            }
        } catch (Exception e) {
            // Integer.parseInt("0") is 0, so this and every similar conditional in the class
            // always takes its second operand.
            String tag = Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(4, "");
            logger.logChunked(tag,
                    new StringBuilder()
                            .append(context)
                            .append(IntKeyStringDecoder.decode(40, ""))
                            .append(e.getMessage())
                            .toString());
        }

        return "";
    }

    /**
     * Works like decrypt but with the encryption store; softMode only appears in the logged
     * message.
     */
    public static String encrypt(String input, Context context, boolean softMode) {
        try {
            if (AppInitializer.getInstance().getEncryptionStore(context) != null && !TextUtils.isEmpty(input)) {
                return AppInitializer.getInstance().getEncryptionStore(context).process(input);
            }
        } catch (Exception e) {
            String tag = Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode("", 4);
            logger.logChunked(tag,
                    new StringBuilder()
                            .append(context)
                            .append("")
                            .append(softMode)
                            .append(e.getMessage())
                            .toString());
        }

        return "";
    }

    /**
     * Tries three sources in order and stops at the first non-empty result: the store with the
     * mode flag true, the store with it false, then a locally derived key. With no store or empty
     * input it returns the initial empty string.
     */
    public static String lookup(String mode, String input, Context context) {
        String result = "";

        try {
            if (AppInitializer.getInstance().getDecryptionStore(context) != null && !TextUtils.isEmpty(input)) {
                SecretStore store = AppInitializer.getInstance().getDecryptionStore(context);
                result = Integer.parseInt("0") != 0
                        ? null
                        : store.processForMode(mode, input, true);

                // The second store attempt runs only when the first gave null or empty.
                if (TextUtils.isEmpty(result)) {
                    result = AppInitializer.getInstance().getDecryptionStore(context).processForMode(mode, input, false);
                }

                // Fall back to decrypting with a key derived locally
                if (TextUtils.isEmpty(result)) {
                    // The key material is the package name bytes plus a 27-byte suffix, and
                    // deriveKey keeps the first 32 bytes; a 20-byte name gives 47 bytes, and the
                    // last 15 are dropped.
                    byte[] keyMaterial = buildKeyMaterial(context, false);
                    result = decryptBase64(input, Integer.parseInt("0") != 0 ? null : deriveKey(keyMaterial, context), context);
                }
            }
        } catch (Exception e) {
            String tag = Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(51, "");
            logger.logChunked(tag,
                    new StringBuilder()
                            .append(context)
                            .append(e.getMessage())
                            .toString());
        }

        return result;
    }

    /**
     * Turns the Base64 text into raw bytes and decrypts them with the given key.
     */
    private static String decryptBase64(String input, SecretKey key, Context context) {
        try {
            return decryptBytes(decodeBase64(input), key, null, context);
        } catch (OnDotCryptoUtils$IOException e) {
            return null;
        }
    }

    /**
     * Hashes the UTF-8 bytes of text with a key made from the UTF-8 form of the installation UUID
     * string, so the same text gives a different result under a different UUID. Empty input or any
     * exception gives the empty string.
     */
    public static String hmacSha(String text, boolean softMode, Context context) {
        try {
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            byte[] deviceBytes;
            String algorithm;
            Mac mac;
            SecretKeySpec keySpec;
            // The key bytes come from this object's UUID string.
            InstallationId installationId =new InstallationId(context);
            String installationIdString=Integer.parseInt("0") != 0
                    ? null
                    : installationId.getUuid().toString();

            deviceBytes =Integer.parseInt("0") != 0
                    ? null
                    : installationIdString.getBytes(StandardCharsets.UTF_8);

             algorithm =Integer.parseInt("0") != 0
                    ? null
                    : context.getResources().getString(StringResourceIds2.encr_algorithm);

             keySpec =Integer.parseInt("0") != 0
                    ? null
                    : new SecretKeySpec(deviceBytes, algorithm);

             mac =Integer.parseInt("0") != 0 ? null : Mac.getInstance(algorithm);
            // init must run before doFinal, or doFinal throws IllegalStateException.
            if (Integer.parseInt("0") == 0) {
                mac.init(keySpec);
            }

            byte[] outBytes = Integer.parseInt("0") != 0 ? null : mac.doFinal(text.getBytes(StandardCharsets.UTF_8));

            // Base64.DEFAULT ends its output with a newline; trim strips it so the text can be
            // compared in verifyHmac.
            return Base64.encodeToString(outBytes, Base64.DEFAULT).trim();
        } catch (Exception e) {
            String tag = Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode("", 25);
            logger.logChunked(tag,
                    new StringBuilder()
                            .append(softMode)
                            .append(e.getMessage())
                            .toString());
        }

        return "";
    }

    /**
     * Decrypts with the transformation named by a string resource and reads the plaintext as
     * UTF-8. Any failure, including a null key from deriveKey or a wrong key, is logged and yields
     * the empty string.
     */
    private static String decryptBytes(byte[] data, SecretKey key,byte[] iv, Context context) {
        try {
            Resources res = context.getResources();

            String transformation = Integer.parseInt("0") != 0 ? null : res.getString(StringResourceIds2.cipher_algorithm);

            Cipher cipher =Integer.parseInt("0") != 0 ? null : Cipher.getInstance(transformation);
            if (Integer.parseInt("0") == 0) {
                // Always uses an all-zero IV
                cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
            }
            byte[] plain = cipher.doFinal(data);

            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.logChunked(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(-75, ""),
                    e.getMessage());
        }

        return "";
    }

    /**
     * Builds a key for the algorithm named in resources; a 10-byte seed fills bytes 0 to 9 and
     * leaves 10 to 31 zero. Returns null if the copy, the resource lookup or the key construction
     * throws.
     */
    private static SecretKey deriveKey(byte[] seed, Context context) {
        try {
            // Seed is zero-padded or truncated to 32 bytes
            byte[] raw = new byte[32];
              Arrays.fill(Integer.parseInt("0") != 0 ? null : raw, (byte) 0);

            // Copies the smaller of seed.length and 32 bytes; a null seed throws here and ends in
            // a null return.
            System.arraycopy(seed,0,raw,0,seed.length < raw.length ? seed.length : raw.length);
            String algorithm = context.getResources().getString(StringResourceIds2.algorithm);

            return new SecretKeySpec(raw, algorithm);
        } catch (Exception e) {
            logger.logChunked(Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode("", 57),
                    e.getMessage());
        }

        return null;
    }

    /**
     * True when a freshly computed hash of text equals expected, ignoring letter case.
     */
    public static boolean verifyHmac(Context context, String expected, String text) {
        try {
            return hmacSha(text, true, context).equalsIgnoreCase(expected);
        } catch (OnDotCryptoUtils$IOException e) {
            return false;
        }
    }

    /**
     * Joins the package name's UTF-8 bytes with a fixed 27-byte suffix, so the result depends on
     * the package name.
     */
    private static byte[] buildKeyMaterial(Context context, boolean softMode) {
        Context appContext = context.getApplicationContext();

        byte[] k1 = utf8Bytes(Integer.parseInt("0") != 0 ? null : appContext.getPackageName().toCharArray());

        // Fixed suffix appended after the package name bytes
        byte[] kPart= new byte[27];;

        kPart[Integer.parseInt("0") != 0 ? null : 0] = 'P';
        kPart[Integer.parseInt("0") != 0 ? null : 1] = 'L';
        kPart[Integer.parseInt("0") != 0 ? null : 2] = 'A';
        kPart[Integer.parseInt("0") != 0 ? null : 3] = 'C';
        kPart[Integer.parseInt("0") != 0 ? null : 4] = 'E';
        kPart[Integer.parseInt("0") != 0 ? null : 5] = 'H';
        kPart[Integer.parseInt("0") != 0 ? null : 6] = 'O';
        kPart[Integer.parseInt("0") != 0 ? null : 7] = 'L';
        kPart[Integer.parseInt("0") != 0 ? null : 8] = 'D';
        kPart[Integer.parseInt("0") != 0 ? null : 9] = 'E';
        kPart[Integer.parseInt("0") != 0 ? null : 10] = 'R';
        kPart[Integer.parseInt("0") != 0 ? null : 11] = '_';
        kPart[Integer.parseInt("0") != 0 ? null : 12] = 'S';
        kPart[Integer.parseInt("0") != 0 ? null : 13] = 'A';
        kPart[Integer.parseInt("0") != 0 ? null : 14] = 'L';
        kPart[Integer.parseInt("0") != 0 ? null : 15] = 'T';
        kPart[Integer.parseInt("0") != 0 ? null : 16] = '_';
        kPart[Integer.parseInt("0") != 0 ? null : 17] = 'V';
        kPart[Integer.parseInt("0") != 0 ? null : 18] = 'A';
        kPart[Integer.parseInt("0") != 0 ? null : 19] = 'L';
        kPart[Integer.parseInt("0") != 0 ? null : 20] = 'U';
        kPart[Integer.parseInt("0") != 0 ? null : 21] = 'E';
        kPart[Integer.parseInt("0") != 0 ? null : 22] = '_';
        kPart[Integer.parseInt("0") != 0 ? null : 23] = '0';
        kPart[Integer.parseInt("0") != 0 ? null : 24] = '0';
        kPart[Integer.parseInt("0") != 0 ? null : 25] = '0';
        kPart[Integer.parseInt("0") != 0 ? null : 26] = '0';

        // The length is the sum of both parts; the loop copies k1 first and then the suffix offset
        // by k1.length, so for a 15-byte name index 15 takes kPart[0].
        byte[] keyMaterial = new byte[(Integer.parseInt("0") != 0 ? null : k1.length) + (Integer.parseInt("0") != 0 ? null : kPart.length)];
        for (int i = Integer.parseInt("0") != 0 ? null : 0; i < keyMaterial.length; i++) {
            keyMaterial[i] = i < (Integer.parseInt("0") != 0 ? null : k1.length)
                    ? k1[i]
                    : kPart[i - (Integer.parseInt("0") != 0 ? null : k1.length)];
        }
        return keyMaterial;
    }

    private static byte[] decodeBase64(String str) {
        try {
            return Base64.decode(str, Base64.NO_WRAP);
        } catch (OnDotCryptoUtils$IOException e) {
            return null;
        }
    }

    // Encodes to UTF-8 and wipes the intermediate buffer afterwards
    private static byte[] utf8Bytes(char[] chars) {
        CharBuffer cb = CharBuffer.wrap(chars);
        ByteBuffer bb = Integer.parseInt("0") != 0
                ? null
                : StandardCharsets.UTF_8.encode(cb);

        byte[] tmp = Integer.parseInt("0") != 0
                ? null
                : bb.array();

        // encode can return a buffer whose backing array is larger than the encoded data, so only
        // the range from position to limit is copied out.
        byte[] out = Arrays.copyOfRange(tmp, Integer.parseInt("0") != 0 ? null : bb.position(),Integer.parseInt("0") != 0 ? null : bb.limit());
        Arrays.fill(bb.array(),(byte) 0);
        return out;
    }
}
