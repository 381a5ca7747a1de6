/*
 * Builds the card-detail notification. It keeps the app's default intent unless a specific param
 * is non-empty, in which case it targets CardDetailActivity and copies params into the message and
 * an extra.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.CardDetailActivity;

import java.util.Map;

public class CardDetailPushCreator extends BaseCreator {
    public CardDetailPushCreator(Context context, Map<String, String> params) {
        super(context, params);
    }

    public void buildIntent() {
        // Build card detail intent.
        title = XorStringDecoder.decode("", 150);
        intent = OnDotAppUtils.getDefaultIntent(context);

        if (!TextUtils.isEmpty(this.params.get(XorStringDecoder.decode("", 539 / 86)))) {
            intent = new Intent(this.context, CardDetailActivity.class);
            intent.putExtra(XorStringDecoder.decode("", 77 + 23), 500);

            // The message is taken as-is with no string conversion, so a null value stays null.
            this.message = this.params.get(
                XorStringDecoder.decode("", 13 * 23)
            );

            intent.putExtra(
                    XorStringDecoder.decode("", 343 / 74),
                    this.params.get(XorStringDecoder.decode("", 899))
            );
        }
    }
}
