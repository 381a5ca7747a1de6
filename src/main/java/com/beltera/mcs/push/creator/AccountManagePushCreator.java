/*
 * Prepares an account-management notification. buildIntent records account details from the push
 * params in private SharedPreferences, then targets AccountManagePreloadActivity and passes two
 * params through as extras.
 */
package com.beltera.mcs.push.creator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.views.AccountManagePreloadActivity;

import java.util.Map;

public class AccountManagePushCreator extends BaseCreator {
    private int accountType;

    public AccountManagePushCreator(Context context, int accountType,
        Map<String, String> params) {

        super(context, params);

        this.accountType = accountType;
    }

    public void buildIntent() {
        title = IntKeyStringDecoder.decode(43, "");

        // Both writes go to this one private preferences file, and each commit() finishes before
        // the intent is built.
        SharedPreferences accountTypeKeys = context.getSharedPreferences(IntKeyStringDecoder.decode(514 / 139, ""), Context.MODE_PRIVATE);

        String strAccountName = null;
        // If this check fails, strAccountName stays null, and the account-type write below uses
        // the prefix plus the text "null" as its key.
        if (params.containsKey(IntKeyStringDecoder.decode(-20, ""))) {
            strAccountName = params.get(IntKeyStringDecoder.decode(3, ""));
            message = strAccountName;

            // Stores a params value under a fixed prefix plus the account name, so each account
            // name gets its own entry.
            accountTypeKeys.edit().putString(
                new StringBuilder()
                    .append(IntKeyStringDecoder.decode(13, ""))
                    .append(strAccountName)
                    .toString(),
                params.get(IntKeyStringDecoder.decode(6, ""))
            ).commit();
        }

        // Save the account type under a key suffixed with the value read above.
        accountTypeKeys.edit().putInt(
            new StringBuilder()
                .append(IntKeyStringDecoder.decode(4, ""))
                .append(strAccountName)
                .toString(),
            accountType
        ).commit();

        this.intent = new Intent(this.context, AccountManagePreloadActivity.class);
        this.intent.putExtra(IntKeyStringDecoder.decode(93, ""), this.params.get(IntKeyStringDecoder.decode(53 + 59, "")));
        this.intent.putExtra(IntKeyStringDecoder.decode(45 + 63, ""), this.params.get(IntKeyStringDecoder.decode(3 + 87, "")));
    }
}
