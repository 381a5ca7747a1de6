/*
 * Builds the notification for an account push. It starts from the app's default intent and, only
 * when a specific param is non-empty, switches to AccountDetailActivity with a message and a
 * one-item list extra taken from the params.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.AccountDetailActivity;

import java.util.ArrayList;
import java.util.Map;

public class AccountPushCreator extends BaseCreator {
    public AccountPushCreator(Context context, Map<String, String> params) {
        super(context, params);
    }

    public void buildIntent() {
        // Build account detail intent.
        title = IntKeyStringDecoder.decode(-30, "");
        intent = OnDotAppUtils.getDefaultIntent(context);

        // TextUtils.isEmpty is true for both null and "", so either case keeps the default intent.
        if (!TextUtils.isEmpty(params.get(IntKeyStringDecoder.decode(1306 / 208, "")))) {
            intent = new Intent(context, AccountDetailActivity.class);
            intent.putExtra(IntKeyStringDecoder.decode(29 * 43, ""), 500);

            message = new StringBuilder()
                    .append(params.get(IntKeyStringDecoder.decode(27 * 53, "")))
                    .append("")
                    .toString();
            ArrayList<String> pushItem = new ArrayList<String>();
            // String concatenation turns a null value into the text "null" rather than a null
            // element.
            pushItem.add("" + params.get(IntKeyStringDecoder.decode(33, "")));

            intent.putExtra(IntKeyStringDecoder.decode(4, ""), pushItem);
        }
    }
}
