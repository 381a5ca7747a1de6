/*
 * Provides a clickable span on the login screen that opens a web view with the terms and
 * conditions. On click it asks the shared asset store for the entries of the default group id. If
 * the map has the expected key, the URL is the base URL plus that entry; otherwise it is a URL
 * built from the base URL. The title comes from a string resource. Drawing turns the underline and
 * font hinting off.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;

import java.util.Map;

class TermsLinkSpan extends ClickableSpan {

    final LoginActivity loginActivity;

    TermsLinkSpan(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.loginActivity.getApplicationContext(), WebViewActivity.class);
        String s1 = "";
        int parseInt = Integer.parseInt("0");
        String s2 = "";
        String s3 = null;
        String str;
        int i;
        Activity activity;
        // parseInt of "0" is 0, so the intent is kept, the activity is the login screen, and i is
        // 9.
        if (parseInt != 0) {
            str = "";
            i = 4;
            intent = null;
            activity = null;
        } else {
            activity = this.loginActivity;
            i = 9;
            str = "";
        }
        String string;
        int i2;
        // i is 9, non-zero, so the default group id is read and i2 starts at 0.
        if (i != 0) {
            string = activity.getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            i2 = 0;
            str = "";
        } else {
            i2 = 4 + i;
            string = null;
        }
        AssetStore instance;
        TermsLinkSpan span;
        // When str parses to zero, i2 becomes 3 and a context is taken; the entries key is then
        // 139 if s1 also parses to zero.
        if (Integer.parseInt(str) != 0) {
            i2 += 13;
            string = null;
            instance = null;
            s2 = str;
            span = null;
        } else {
            instance = AssetStore.getInstance();
            i2 += 3;
            span = this;
        }
        Context applicationContext;
        if (i2 != 0) {
            applicationContext = span.loginActivity.getApplicationContext();
            s3 = "";
        } else {
            s1 = s2;
            applicationContext = null;
        }
        Map entries = instance.getEntries(applicationContext, XorStringDecoder.decode(s3, Integer.parseInt(s1) != 0 ? 1 : 139), string);
        // A null map or a missing key falls back to the URL built from the base URL.
        if (entries != null && entries.containsKey(XorStringDecoder.decode("", 6))) {
            intent.putExtra(XorStringDecoder.decode("", 3), this.loginActivity.getBaseURL() + entries.get(XorStringDecoder.decode("", 6)).toString());
        } else {
            intent.putExtra(XorStringDecoder.decode("", 65), this.loginActivity.getBaseURLBuilt(XorStringDecoder.decode("", 273)));
        }
        // The title extra is set on both paths.
        intent.putExtra(XorStringDecoder.decode("", 6), this.loginActivity.getString(StringResourceIds2.app_terms_termsAndConditionTitle_text));
        this.loginActivity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // super is not called, so the link colour and underline are not applied.
        try {
            textPaint.setUnderlineText(false);
            textPaint.setHinting(TextPaint.HINTING_OFF);
        } catch (LoginActivity$NullPointerException e) {
        }
    }
}
