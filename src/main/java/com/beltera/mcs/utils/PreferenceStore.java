/*
 * Holds one lazily created instance that saves and loads login credentials in private
 * SharedPreferences. The username is stored as given, the password goes through
 * CryptoUtils.encrypt, and loading decrypts it again before returning both in a Credentials
 * holder. clearAll empties one preferences file, and clearQuietly wraps it so that the caught
 * exception type is swallowed. Every method first switches to the application context, so the
 * preference files do not depend on which activity is passed in.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

public class PreferenceStore {

    private static PreferenceStore instance;

    /**
     * Value holder returned by loadCredentials; in this code its fields are set only through the
     * constructor.
     */
    public static class Credentials {
        String username;
        String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }

        return instance;
    }

    public void clearAll(Context context) {
        context = context.getApplicationContext();
        int prefKey = -24;
        // Integer.parseInt("0") is always zero, so this else branch always runs and prefKey
        // becomes -24 + 339 = 315; the editor is always created and cleared.
        if (Integer.parseInt("0") != 0) {
            prefKey = 1;
        } else {
            prefKey += 339;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(IntKeyStringDecoder.decode(prefKey, ""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = (Integer.parseInt("0") != 0) ? null : sharedPreferences.edit();
        if (Integer.parseInt("0") == 0) {
            editor.clear().apply();
        }
    }

    public void saveCredentials(Context context, String username, String password) {
        context = context.getApplicationContext();
        int prefKey = 57;
        if (Integer.parseInt("0") != 0) {
            prefKey = 0;
        } else {
            // The else branch always runs here too, so prefKey becomes 57 - 62 = -5.
            prefKey -= 62;
        }
        SharedPreferences sharedPreferences = (Integer.parseInt("0") != 0) ? null :
        	context.getSharedPreferences(XorStringDecoder.decode("", prefKey), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = (Integer.parseInt("0") != 0) ? null : sharedPreferences.edit();
        if (Integer.parseInt("0") != 0) {
        } else {
            editor.putString(XorStringDecoder.decode("", 3), username);
        }
        if (Integer.parseInt("0") == 0) {
            // Only the encrypted form of the password is stored, and apply() writes both entries
            // asynchronously after they are queued.
            editor.putString(XorStringDecoder.decode("", 4), CryptoUtils.encrypt(password, context, true));
        }
        editor.apply();
    }

    public Credentials loadCredentials(Context context) {
        try {
            context = context.getApplicationContext();
            int prefKey = 3;
            if (Integer.parseInt("0") != 0) {
                prefKey = 1;
            } else {
                // prefKey becomes 3 + 80 = 83 before the file name is looked up.
                prefKey += 80;
            }
            SharedPreferences sharedPreferences = (Integer.parseInt("0") != 0) ? null :
                    context.getSharedPreferences(XorStringDecoder.decode("", prefKey), Context.MODE_PRIVATE);
            String username = null;
            if (Integer.parseInt("0") == 0) {
                username = sharedPreferences.getString(XorStringDecoder.decode("", 46), null);
            }
            String password = null;
            if (Integer.parseInt("0") != 0) {
            } else {
                // A missing password entry passes null to CryptoUtils.decrypt, so the result in
                // that case depends on how decrypt treats null.
                password = CryptoUtils.decrypt(sharedPreferences.getString(XorStringDecoder.decode("", 73), null), context);
            }
            // A holder is returned only when both values are non-empty; otherwise, or when the
            // caught exception is thrown, the result is null.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                return new Credentials(username, password);
            }
        } catch (PayPalPushProvisioningHelper$NullPointerException ignored) {

        }
        return null;
    }

    public void clearQuietly(Context context) {
        try {
            clearAll(context);
        } catch (PayPalPushProvisioningHelper$NullPointerException ignored) {

        }
    }
}
