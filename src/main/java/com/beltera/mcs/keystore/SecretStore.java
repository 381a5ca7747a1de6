package com.beltera.mcs.keystore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.beltera.mcs.StringResourceIds2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts (encryption store) or decrypts (decryption store) short secrets with AES/CBC/PKCS5:
 * the text is Base64 (no wrap) of a random 16-byte IV followed by the cipher text; the key is the
 * SHA-256 of the deployment token (app_deployment_token), or of the deployment token followed by
 * a key alias. Anything that cannot be processed gives "".
 */
public class SecretStore {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final int mode;
    private final String secret;

    /**
     * @param mode Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
     */
    public SecretStore(Context context, int mode) {
        this.mode = mode;
        this.secret = context.getString(StringResourceIds2.app_deployment_token);
    }

    public String process(String input) {
        return run(input, secret);
    }

    /**
     * Processes the text with the key of the alias (withAlias and an alias given) or with the
     * store's own key.
     */
    public String processForMode(String alias, String input, boolean withAlias) {
        return run(input, withAlias && !TextUtils.isEmpty(alias) ? secret + alias : secret);
    }

    private String run(String input, String keyMaterial) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            SecretKeySpec key = new SecretKeySpec(
                    MessageDigest.getInstance("SHA-256").digest(keyMaterial.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
                byte[] body = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[IV_LENGTH + body.length];
                System.arraycopy(iv, 0, out, 0, IV_LENGTH);
                System.arraycopy(body, 0, out, IV_LENGTH, body.length);
                return Base64.encodeToString(out, Base64.NO_WRAP);
            }
            byte[] data = Base64.decode(input, Base64.NO_WRAP);
            if (data.length <= IV_LENGTH) {
                return "";
            }
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
