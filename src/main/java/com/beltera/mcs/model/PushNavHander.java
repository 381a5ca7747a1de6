/*
 * Keeps the target of a pending push-driven navigation in one lazily created shared instance and
 * opens the matching screen from it. The target is a key selecting the screen kind, an id, an
 * optional transaction time, a subscriber id and two flags. showPushPendingActivity treats a null
 * key or id as empty, compares the key against a chain of decoded strings and starts at most one
 * activity, passing the id as an extra where that screen takes one. The Context given to the first
 * getSharedInstance call is stored and used by isPasscodeScreenOpened to read preferences.
 * resetValues returns every field to its unset state.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.spendinsights.view.LandingScreenActivity;
import com.beltera.mcs.views.AccountDetailActivity;
import com.beltera.mcs.views.AccountManagePreloadActivity;
import com.beltera.mcs.views.CardDetailActivity;
import com.beltera.mcs.views.FraudListActivity;
import com.beltera.mcs.views.MessagesActivity;
import com.beltera.mcs.views.TransactionActivity;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusActivity;

import java.util.ArrayList;

public class PushNavHander {

    private static PushNavHander pushNavigationModel;
    /**
     * Set once when the instance is created; it is used only to read preferences, while screens
     * are started with the context passed to showPushPendingActivity.
     */
    private Context mcontext;
    private PushNavHander(Context context) {
        this.mcontext = context;
    }

    private String key;
    private String id;
    /**
     * Long.MIN_VALUE is the unset value; showPushPendingActivity passes the time on only when it
     * is greater than zero, so this default never reaches a screen.
     */
    private Long transactionTime = Long.MIN_VALUE;

    private boolean isNavigatingViaPush;
    private boolean isLogoutWhileNavigating;

    private String strSubscriberId;

    /**
     * Only the first caller's context is kept; on later calls the argument is ignored and the
     * existing instance is returned.
     */
    public static PushNavHander getSharedInstance(Context context)
    {
        if(pushNavigationModel == null)
        {
            pushNavigationModel = new PushNavHander(context);
        }
        return pushNavigationModel;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public Long getTransactionTime() {
        return transactionTime;
    }

    public boolean isLogoutWhileNavigating() {
        return isLogoutWhileNavigating;
    }

    public boolean isNavigatingViaPush() {
        return isNavigatingViaPush;
    }

    public String getSubscriberId() {
        return strSubscriberId;
    }

    /**
     * Reads a boolean from a private preferences file, with file name and key both decoded
     * strings, and returns false when the key is absent.
     */
    public boolean isPasscodeScreenOpened()
    {
        SharedPreferences pref = mcontext.getSharedPreferences(XorStringDecoder.decode("", 3), Context.MODE_PRIVATE);
        return pref.getBoolean(XorStringDecoder.decode("", 3), false);
    }

    public void logoutWhileNavigating(boolean isLogoutWhileNavigating) {
        try {
            this.isLogoutWhileNavigating = isLogoutWhileNavigating;
        }
        catch (Exception exc){}
    }

    /**
     * transactionTime goes back to Long.MIN_VALUE rather than null, which keeps the unboxing in
     * the greater-than-zero check from throwing after a reset.
     */
    public void resetValues()
    {
        isLogoutWhileNavigating = false;
        isNavigatingViaPush = false;
        strSubscriberId = null;
        key = null;
        id = null;
        transactionTime = Long.MIN_VALUE;
    }

    public void setId(String id) {
        try {
            this.id = id;
        }
        catch (Exception exc){}
    }

    public void setKey(String key) {
        try {
            this.key = key;
        }
        catch (Exception exc){}
    }

    public void setNavigatingViaPush(boolean navigatingViaPush) {
        try {
            isNavigatingViaPush = navigatingViaPush;
        }
        catch (Exception exc){}
    }

    public void setSubscriberId(String strSubscriberId) {
        try {
            this.strSubscriberId = strSubscriberId;
        }
        catch (Exception exc){}
    }

    public void setTransactionTime(Long transactionTime) {
        try {
            this.transactionTime = transactionTime;
        }
        catch (Exception exc){}
    }

    /**
     * Picks the screen from the key and starts it with the given context. A key that matches none
     * of the branches, including an empty one, leaves intent null and starts nothing.
     */
    public void showPushPendingActivity(Context context)
    {
        Intent intent = null;

        // Null becomes an empty string, so the equals calls below cannot throw and a missing id
        // takes the same path as an empty one.
        String strKey = getKey() == null ? "" : getKey();
        String strId = getId() == null ? "" : getId();

        if (strKey.equals(XorStringDecoder.decode("", 4))) {
                //CARD
                if(strId.equals("")|| strId.equals(XorStringDecoder.decode("", 19)))
                {
                    // An empty id or one equal to the decoded value opens the landing screen
                    // instead of a detail screen.
                    intent = new Intent(context, LandingScreenActivity.class);
                }
                else
                {
                    intent = new Intent(context, CardDetailActivity.class);
                    // The card detail screen gets the id wrapped in a one-element ArrayList, not
                    // as a plain string, so it has to read a list extra.
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(strId + "");
                    intent.putExtra(XorStringDecoder.decode("", 5), arrayList);
                }
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", 567))) {
                //Account
                if(strId.equals("")|| strId.equals(XorStringDecoder.decode("", 513)))
                {
                    // Same choice as the card branch, but with its own decoded comparison value,
                    // its own extra key and the account detail screen.
                    intent = new Intent(context, LandingScreenActivity.class);
                }
                else
                {
                    intent = new Intent(context, AccountDetailActivity.class);
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(strId + "");
                    intent.putExtra(XorStringDecoder.decode("", 12), arrayList);
                }
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", 1323))) {
                //Transaction
                intent = new Intent(context,TransactionActivity.class);
                // The transaction list is the default, and it is replaced by the detail screen
                // only when the id is neither empty nor the decoded value; for example an id of ""
                // opens the list with no extras.
                if(!strId.equals("") && !strId.equals(XorStringDecoder.decode("", 6)))
                {
                    intent = new Intent(context,TransactionDetailActivity.class);
                    intent.putExtra(XorStringDecoder.decode("", 46),500);
                    // The key here is the literal text "102" built by String.valueOf, not a
                    // decoded string.
                    intent.putExtra(String.valueOf(102),strId);
                    // getTransactionTime() is unboxed for the comparison; the Long.MIN_VALUE
                    // default fails it, so the time extra is added only after a positive time was
                    // set.
                    if(getTransactionTime() > 0)
                    {
                        intent.putExtra(XorStringDecoder.decode("", 25),transactionTime);
                    }
                }
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", 2793))) {
                //FraudMonitoring
                intent = new Intent(context,FraudListActivity.class);
                // This branch and the next two pass the id without checking it, so those screens
                // may receive an empty string.
                intent.putExtra(XorStringDecoder.decode("", 106),strId);
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", -33))) {
                //Launch lost card status screen
                intent = new Intent(context,LostCardStatusActivity.class);
                intent.putExtra(XorStringDecoder.decode("", -76),strId);
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", 3))) {
                //Launch Account Management screen
                intent = new Intent(context,AccountManagePreloadActivity.class);
                intent.putExtra(XorStringDecoder.decode("", -38),strId);
                context.startActivity(intent);

        } else if (strKey.equals(XorStringDecoder.decode("", 5))) {
                //Launch messages dialog
                intent = new Intent(context,MessagesActivity.class);
                // The messages screen is started with no extras; the id is not used here.
                context.startActivity(intent);
        }
    }
}
