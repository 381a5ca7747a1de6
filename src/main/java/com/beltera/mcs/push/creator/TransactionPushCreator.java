/*
 * Works out the title, optional message and target screen of a transaction push from its string
 * parameters, and writes them into the title, message and intent fields it inherits from
 * BaseCreator together with context and params.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.push.utils.PushUtils;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.TransactionDetailActivity;

import java.util.Map;

public class TransactionPushCreator extends BaseCreator {

    private int notificationId;
    public TransactionPushCreator(Context context, int notificationId, Map<String, String> params) {
        super(context, params);
        this.notificationId = notificationId;
    }

    public void dispatch() {
        // Texts and keys are stored encoded and decoded at runtime.
        title = IntKeyStringDecoder.decode(837, "1/#");
        // Default target, kept when the check below fails, so a push without that parameter opens
        // the list screen.
        intent = new Intent(context, TransactionActivity.class);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing key and a blank
        // value both skip this branch.
        if(!TextUtils.isEmpty(params.get(IntKeyStringDecoder.decode(2695, "sam")))) {
            String message = params.get(IntKeyStringDecoder.decode(36, "plb"));
            this.message = message;
            PushUtils.saveNotificationRecord(context, message, notificationId);
            intent = new Intent(context, TransactionDetailActivity.class);
            intent.putExtra(IntKeyStringDecoder.decode(46, "BNE_Q[KXYS]"), 500);
            intent.putExtra(IntKeyStringDecoder.decode(47, "> #"), params.get(IntKeyStringDecoder.decode(114, "&:0")));
            // Long.valueOf parses a decimal long, so a non-numeric or absent value read here
            // throws NumberFormatException out of dispatch.
            if(params.containsKey(IntKeyStringDecoder.decode(533, "advvj{xhtqqThof"))) {
                intent.putExtra(IntKeyStringDecoder.decode(4, "pwgi{hi\u007feb`[y|w"), Long.valueOf(params.get(IntKeyStringDecoder.decode(59, "on|pl!\"6*++\u0012.%,"))));
            }
        }
    }
}
