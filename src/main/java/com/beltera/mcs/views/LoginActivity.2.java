package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.CryptoUtils;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {
    SharedPreferences preferences;
    private PopupWindow popupWindow;
    private LinearLayout container;
    HashMap<String, Object> extrasMap = new HashMap<>();
    private View contentLayout;
    private boolean fingerprintPromptShown = false;
    private boolean fingerprintLoginEnabled = false;
    private String cachedPassword = null;
    private boolean biometricActive = false;

    private boolean updateStoredCredentials(String newEmail) {
        boolean passcodeRequired = false;
        cachedPassword = null;
        String newPassword = resolveTrimmedText(newEmail);
        cachedPassword = newPassword;

        SharedPreferences prefs = preferences;
        String resolvedEmail = null;
        String storedEmails = prefs.getString(XorStringDecoder.decode("", 77), null);
        resolvedEmail = findMatchingEntry(newEmail, storedEmails);

        String oldUsername = null;
        oldUsername = CryptoUtils.lookup(oldUsername, resolvedEmail, LoginActivity.this);

        if (!TextUtils.isEmpty(oldUsername) && newEmail != null && oldUsername.equalsIgnoreCase(newEmail)) {
            if (resolvedEmail != null && !resolvedEmail.equals(newPassword)) {
                // Move the settings stored under the old entry to the new one
                SharedPreferences prefs_pb = preferences;
                boolean remembered = prefs_pb.getBoolean(resolvedEmail + XorStringDecoder.decode("", -23), false);
                SharedPreferences.Editor removeBd = preferences.edit();
                removeBd
                        .remove(resolvedEmail + XorStringDecoder.decode("", 19)).apply();
                preferences
                        .edit()
                        .putBoolean(newPassword + XorStringDecoder.decode("", 3), remembered).apply();
                String firstValue = preferences
                        .getString(XorStringDecoder.decode("", 161) + resolvedEmail, "");
                preferences
                        .edit()
                        .remove(XorStringDecoder.decode("", 99) + resolvedEmail).apply();
                preferences
                        .edit()
                        .putString(XorStringDecoder.decode("", 5) + newPassword, firstValue).apply();
                String secondValue = preferences
                        .getString(XorStringDecoder.decode("", 5) + resolvedEmail, "");
                preferences
                        .edit()
                        .remove(XorStringDecoder.decode("", 4) + resolvedEmail).apply();
                preferences
                        .edit()
                        .putString(XorStringDecoder.decode("", 103) + newPassword, secondValue).apply();
            }
        }

        Cursor cursor = getPasscodeQueryCursor();
        String passwordSetting = null;
        while (cursor != null && cursor.moveToNext()) {
            passwordSetting = cursor.getString(cursor
                    .getColumnIndex(XorStringDecoder.decode("", 5)));
        }
        if (cursor != null) {
            cursor.close();
        }

        if (passwordSetting != null && passwordSetting.equalsIgnoreCase(XorStringDecoder.decode("", 3))) {
            passcodeRequired = true;
        } else if (passwordSetting != null
                && passwordSetting.equalsIgnoreCase(
                XorStringDecoder.decode("", 33))) {
        }
        String updatedEmails;
        if (resolvedEmail != null) {
            updatedEmails = storedEmails.replace(resolvedEmail, newPassword);
        } else {
            if (storedEmails == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(newPassword);
                updatedEmails = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(storedEmails);
                StringBuilder append = builder.append("");
                append.append(newPassword);
                updatedEmails = builder.toString();
            }
        }

        preferences
                .edit()
                .putString(
                        XorStringDecoder.decode("", 209),
                        updatedEmails
                ).commit();
        for (String key : extrasMap.keySet()) {
            String value = getMapValueText(resolveExtraValue(key), XorStringDecoder.decode("", 6));
            if (value
                    .equalsIgnoreCase(XorStringDecoder.decode("", 2475))) {
                extrasMap.put(key, null);
            }
        }
        return passcodeRequired;
    }

    private void resetLoginState() {
        biometricActive = false;
        fingerprintPromptShown = false;
        fingerprintLoginEnabled = true;
    }

    private void adjustForKeyboardVisibility() {
        Rect r = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentLayout.getRootView()
                .getHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (keypadHeight > dpToPx(LoginActivity.this, 200.0F)) {
            findViewById(ViewIds.layoutAppNameAndLogo).setVisibility(
                    View.GONE);
            contentLayout.scrollTo(0, 0);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                showLoginOptionsPopup(getApplicationContext(),
                        findViewById(ViewIds.forgot_password));
            }
        } else {
            contentLayout.scrollTo(0, 0);
            findViewById(ViewIds.layoutAppNameAndLogo).setVisibility(
                    View.VISIBLE);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                showLoginOptionsPopup(getApplicationContext(),
                        findViewById(ViewIds.forgot_password));

            }
        }
    }

}
