/*
 * Provides a clickable span on the login screen that opens a web view with the privacy policy. On
 * click it asks the shared asset store for the entries of the default group id. If the map has the
 * expected key, the URL is the base URL plus that entry; otherwise it is a URL built from the base
 * URL. A title extra is added as well. The span is drawn without an underline and with font
 * hinting off.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.assets.AssetStore;

import java.util.Map;

class PrivacyPolicyLinkSpan extends ClickableSpan {
    final LoginActivity loginActivity;

    PrivacyPolicyLinkSpan(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.loginActivity.getApplicationContext(), WebViewActivity.class);
        String s = "";
        int parseInt = Integer.parseInt("0");
        String s1 = "";
        String str2 = null;
        int i;
        String str;
        Activity activity;
        // parseInt of "0" is 0, so the intent is kept, the activity is the login screen, and i is
        // 6.
        if (parseInt != 0) {
            i = 7;
            str = "";
            intent = null;
            activity = null;
        } else {
            activity = this.loginActivity;
            str = "";
            i = 6;
        }
        int i1 = 0;
        String string;
        if (i != 0) {
            // i is 6, non-zero, so the default group id is read and i is reset to 0.
            string = activity.getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            str = "";
            i = 0;
        } else {
            i += 8;
            string = null;
        }
        PrivacyPolicyLinkSpan span;
        AssetStore instance;
        // When str parses to zero, i rises to 3, a context is taken and i1 becomes 33, so the
        // entries key is 33 + 38 = 71 if s also parses to zero.
        if (Integer.parseInt(str) != 0) {
            i += 15;
            string = null;
            span = null;
            s1 = str;
            instance = null;
        } else {
            instance = AssetStore.getInstance();
            i += 3;
            span = this;
        }
        Context applicationContext;
        if (i != 0) {
            applicationContext = span.loginActivity.getApplicationContext();
            i1 = 33;
        } else {
            s = s1;
            applicationContext = null;
        }
        int i2;
        if (Integer.parseInt(s) != 0) {
            i2 = 1;
        } else {
            i2 = i1 + 38;
            str2 = "";
        }
        Map map = instance.getEntries(applicationContext, IntKeyStringDecoder.decode(i2, str2), string);
        // A null map or a missing key falls back to the URL built from the base URL.
        if (map != null && map.containsKey(IntKeyStringDecoder.decode(5, ""))) {
            intent.putExtra(IntKeyStringDecoder.decode(77, ""), this.loginActivity.getBaseURL() + map.get(IntKeyStringDecoder.decode(3, "")).toString());
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(1071, ""), this.loginActivity.getBaseURLBuilt(IntKeyStringDecoder.decode(493, "")));
        }
        // The title extra is set on both paths, after the URL choice.
        intent.putExtra(IntKeyStringDecoder.decode(3, ""), this.loginActivity.getString(StringResourceIds2.app_privacypolicy_privacyPolicyTitle_text));
        this.loginActivity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so neither the default underline nor the link colour is applied.
        try {
            textPaint.setUnderlineText(false);
            textPaint.setHinting(TextPaint.HINTING_OFF);
        } catch (LoginActivity$NullPointerException e) {
        }
    }
}
