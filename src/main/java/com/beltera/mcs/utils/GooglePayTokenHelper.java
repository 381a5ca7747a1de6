/*
 * Connects the app to the Google Pay Tap and Pay issuer client and to a local content provider
 * that stores token references by card suffix. checkTokenPresence lists the wallet's tokens and
 * matches them by funding-card last four. If that fails it falls back to checkTokenStatus, which
 * gets the active wallet id, finds the stored reference and asks for that token's status.
 * loadWalletTokens lists tokens and, if none come back, gets the wallet id and resolves each entry
 * on its own, counting completions in a shared AtomicInteger so the callback fires once all
 * entries are handled. Results reach callers on task completion through ToggleStateListener or
 * WalletTokensCallback, and wallet data changes go to the host activity while the listener is
 * registered.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.GooglePayPushProvisioningProvider;
import com.beltera.mcs.interfaces.ToggleStateListener;
import com.beltera.mcs.interfaces.WalletTokensCallback;
import com.beltera.mcs.model.WalletToken;
import com.beltera.mcs.views.NavigationDrawerActivity;

import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GooglePayTokenHelper {
    private final NavigationDrawerActivity host;
    private final TapAndPayClient tokenClient;
    /**
     * Held in one field so registerDataListener and unregisterDataListener pass the same object;
     * evaluating a method reference again yields a distinct object.
     */
    private final TapAndPay.DataChangedListener dataChangedCallback = this::onDataChanged;

    public GooglePayTokenHelper(NavigationDrawerActivity host) {
        this.host = host;
        this.tokenClient = TapAndPay.getClient(host);
    }

    /**
     * Removes and returns the first token whose funding-card last four equals lastFour. If a token
     * has no funding last four, its device last four is compared instead. The list is changed in
     * place, and null is returned when nothing matches. Example: with tokens [fpan "", dpan
     * "1234"] and [fpan "5678"], lastFour "1234" removes and returns the first one.
     */
    public static WalletToken takeTokenByLastFour(List<WalletToken> list, String lastFour) {
        for (int i = 0; i < list.size(); i++) {
            WalletToken walletToken = list.get(i);
            if (TextUtils.isEmpty(walletToken.getFpanLastFour())) {
                if (TextUtils.equals(lastFour, walletToken.getDpanLastFour())) {
                    return list.remove(i);
                }
            } else if (TextUtils.equals(lastFour, walletToken.getFpanLastFour())) {
                return list.remove(i);
            }
        }
        return null;
    }

    /**
     * Returns the last four characters, so "4111111111111111" gives "1111". Null input, or input
     * shorter than four characters, gives null.
     */
    public static String lastFourDigits(String cardNumber) {
        try {
            if (cardNumber != null) {
                if (cardNumber.length() >= 4) {
                    return cardNumber.substring(cardNumber.length() - 4);
                }
            }
        } catch (PushProvisioningHelper$Exception e) {

        }
        return null;
    }

    // Looks up the stored token reference for the given wallet id and card suffix.
    private String findTokenId(String id, String lastFour, Context context) {
        String tokenReferenceId = null;
        if (id != null) {
            if (lastFour != null) {
                String[] projectionRequested = new String[]{
                        XorStringDecoder.decode("", 2585),
                        XorStringDecoder.decode("", 41),
                        XorStringDecoder.decode("", 110)
                };
                StringBuilder sb = new StringBuilder();
                sb.append(XorStringDecoder.decode("", 3)).append(id).append(XorStringDecoder.decode("", 4)).append(lastFour).append("");
                Uri uri = GooglePayPushProvisioningProvider.CONTENT_URI;
                String where = sb.toString();
                // The result is null when either argument is null, when the cursor is null or when
                // it has no rows. With several rows, only the first row's reference is read.
                Cursor cursor = context.getContentResolver().query(uri, projectionRequested, where, null, null);
                if (cursor != null) {
                    int count = cursor.getCount();
                    if (count == 0) {
                        cursor.close();
                        return null;
                    } else {
                        cursor.moveToFirst();
                        if (Integer.parseInt("0") == 0) {
                            tokenReferenceId = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", -78)));
                        }
                    }

                    // Closes the cursor on the non-empty path; the empty path already closed it
                    // before returning.
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }

        return tokenReferenceId;
    }

    /**
     * Writes one row with the token reference, event code and card last four to the same provider
     * that findTokenId queries.
     */
    public static void insertToken(Context context, String tokenReferenceId, String eventCode, String lastFourDigits) {
        ContentValues values = new ContentValues();
        if (Integer.parseInt("0") == 0) {
            values.put(XorStringDecoder.decode("", 17), tokenReferenceId);
        }
        values.put(XorStringDecoder.decode("", 725), eventCode);
        values.put(XorStringDecoder.decode("", 3), lastFourDigits);
        Uri uri = GooglePayPushProvisioningProvider.CONTENT_URI;
        context.getContentResolver().insert(uri, values);
    }

    /**
     * On success, reports enabled when the token state is 1 and passes the token's selected flag
     * as the second argument. On failure it reports (true, false), the same default used when no
     * wallet id, stored reference or network code is available.
     */
    private static void handleTokenStatus(ToggleStateListener listener,
                                          Task<TokenStatus> task) {
        try {
            if (task.isSuccessful()) {
                boolean isSelected = task.getResult().getTokenState() == 1;

                boolean isDelete = Integer.parseInt("0") != 0 ? true : task.getResult().isSelected();
                listener.onToggleChanged(isSelected, isDelete);
            } else {
                listener.onToggleChanged(true, false);
            }
        } catch (PushProvisioningHelper$Exception e) {

        }
    }


    /**
     * Compares each wallet token's funding last four with the card number's last four. The first
     * match reports enabled when its state is 1, plus its default-token flag. A failed listing or
     * no match falls through to checkTokenStatus, which starts a new wallet id request.
     */
    private void matchTokenInfo(String cardNumber, ToggleStateListener listener, String cardNetwork, Task<List<TokenInfo>> task) {
        if (task.isSuccessful()) {
            List<TokenInfo> result = task.getResult();
            for (TokenInfo info : result) {
                String lastFour = Integer.parseInt("0") != 0 ? null : lastFourDigits(cardNumber);
                if (TextUtils.equals(lastFour, info.getFpanLastFour())) {
                    listener.onToggleChanged(info.getTokenState() == 1, info.getIsDefaultToken());
                    return;
                }
            }

        }
        checkTokenStatus(cardNumber, cardNetwork, listener);
    }

    private void onTokenIdLoaded(String cardNumber, String cardNetwork, ToggleStateListener listener, Task<String> task) {
        if (task.isSuccessful()) {
            String tokenId = task.getResult();
            requestTokenStatus(tokenId, cardNumber, cardNetwork, listener);
        } else {
            listener.onToggleChanged(true, false);
        }
    }

    /**
     * Needs both a stored reference for the wallet id and suffix and a non-zero code from
     * getCardTypeCode; if either is missing it reports (true, false). Otherwise the status
     * request's completion goes to handleTokenStatus.
     */
    private void requestTokenStatus(String tokenId, String cardNumber, String cardNetwork, ToggleStateListener listener) {
        String lastFour = lastFourDigits(cardNumber);
        String tokenRefrenceId = findTokenId(tokenId, lastFour, host);
        int tokenState = getCardTypeCode(cardNetwork);
        if (TextUtils.isEmpty(tokenRefrenceId) || tokenState == 0) {
            listener.onToggleChanged(true, false);
            return;
        }
        Task<TokenStatus> statusTask;
        TapAndPayClient client = tokenClient;
        if (Integer.parseInt("0") != 0) {
            statusTask = null;
        } else {
            statusTask = client.getTokenStatus(tokenState, tokenRefrenceId);
        }

        statusTask.addOnCompleteListener(result -> handleTokenStatus(listener, result));
    }

    /**
     * Each entry's first element goes through lastFourDigits and its second is a network name. An
     * entry with no stored reference or no known network is counted as handled at once. The others
     * start a status request whose completion listener adds a WalletToken and counts itself.
     * Example: with three entries where the second has no reference, the counter is 1 after the
     * loop, and the later of the two completions brings it to 3 and reports.
     */
    private void resolveTokens(String tokenId, List<String[]> entries,
                               WalletTokensCallback callback) {
        AtomicInteger uiCallbacksHandled = new AtomicInteger();
        List<WalletToken> result = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            String[] entry = entries.get(i);
            String deviceLastFour = entry[0];
            int tokenState;
            String tokenRefId;
            if (Integer.parseInt("0") != 0) {
                tokenState = 1;
                tokenRefId = null;
            } else {
                String lastFour = lastFourDigits(deviceLastFour);
                tokenRefId = findTokenId(tokenId, lastFour, host);
                tokenState = getCardTypeCode(entry[1]);
            }
            if (TextUtils.isEmpty(tokenRefId) || tokenState == 0) {
                uiCallbacksHandled.getAndIncrement();
            } else {
                Task<TokenStatus> statusTask;
                if (Integer.parseInt("0") != 0) {
                    statusTask = null;
                } else {
                    TapAndPayClient client = tokenClient;
                    statusTask = client.getTokenStatus(tokenState, tokenRefId);
                }

                statusTask.addOnCompleteListener(new TaskCompletionListener(uiCallbacksHandled, deviceLastFour, result, tokenRefId, tokenState, entries, callback));
            }

            // Checked inside the loop so the callback still fires when every entry is skipped,
            // since then no completion would run. An empty entries list never triggers the
            // callback.
            if (uiCallbacksHandled.get() == entries.size()) {
                callback.onWalletTokensLoaded(true, null, result);
            }
        }
    }

    /**
     * A non-empty wallet list is converted to WalletToken objects and reported as success, while a
     * failed listing is treated the same as an empty one.
     */
    private void onWalletTokensLoaded(List<String[]> entries, WalletTokensCallback callback, Task<List<TokenInfo>> task) {
        List<WalletToken> walletTokens = new ArrayList<>();
        boolean succeeded = task.isSuccessful();
        if (succeeded) {
            List<TokenInfo> result = task.getResult();
            for (TokenInfo info : result) {
                walletTokens.add(new WalletToken(info));
            }
        }
        // No tokens listed by the wallet: resolve them from the stored token references instead.
        if (walletTokens.isEmpty()) {
            fetchTokenList(entries, callback);
        } else {
            callback.onWalletTokensLoaded(true, null, walletTokens);
        }
    }

    /**
     * Counts the completion before checking success, so failed status requests still move the
     * counter forward. Only successful ones add a WalletToken, built from the reference, the
     * suffix, the network code, the returned state and the selected flag. The completion that
     * brings the count to entries.size() reports the collected list.
     */
    private static void onTokenStatusLoaded(AtomicInteger uiCallbacksHandled, String deviceLastFour, List<WalletToken> result,
                                            String tokenRefId, int tokenState, List<String[]> entries, WalletTokensCallback callback, Task<TokenStatus> task) {
        uiCallbacksHandled.getAndIncrement();
        if (task.isSuccessful()) {
            String lastFour = lastFourDigits(deviceLastFour);
            int tokenStatus;
            if (Integer.parseInt("0") != 0) {
                tokenStatus = 1;
                lastFour = null;
            } else {
                tokenStatus = task.getResult().getTokenState();
            }
            boolean selected = task.getResult().isSelected();
            result.add(new WalletToken(tokenRefId, lastFour, tokenState, tokenStatus, selected));
        }

        if (uiCallbacksHandled.get() == entries.size()) {
            callback.onWalletTokensLoaded(true, null, result);

        }

    }

    /**
     * True when OnDotAppUtils reports either of the two package names from string resources as
     * installed.
     */
    public static boolean isGooglePayInstalled(Context context) {
        boolean isInstalled = false;
        try {
            if (OnDotAppUtils.isAppInstalled(context.getString(StringResourceIds2.googlepay_package_name), context)
                    || OnDotAppUtils.isAppInstalled(context.getString(StringResourceIds2.new_googlepay_package_name), context)) {
                isInstalled = true;
            }

        } catch (PushProvisioningHelper$Exception e) {

        }
        return isInstalled;
    }

    /**
     * Compares the network name case-insensitively with two decoded names and returns 4 or 3 for
     * them. Anything else, null included, gives 0, which callers treat as unsupported and skip.
     */
    private int getCardTypeCode(String cardType) {
        String card_network = Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(73, "");
        if (card_network.equalsIgnoreCase(cardType)) {
            return 4;
        }
        String card_network_1 = Integer.parseInt("0") == 0 ? IntKeyStringDecoder.decode(83, "") : null;
        if (card_network_1.equalsIgnoreCase(cardType)) {
            return 3;
        }
        return 0;
    }

    /**
     * Second stage of loadWalletTokens: it gets the active wallet id, then onTokenListFetched
     * either resolves the entries against it or reports the failure with its exception and a null
     * list.
     */
    private void fetchTokenList(List<String[]> entries, WalletTokensCallback callback) {
        try {
            tokenClient.getActiveWalletId().addOnCompleteListener(task -> onTokenListFetched(entries, callback, task));
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    private void onTokenListFetched(List<String[]> entries, WalletTokensCallback callback, Task<String> task) {
        if (task.isSuccessful()) {
            String tokenId = task.getResult();
            resolveTokens(tokenId, entries, callback);
        } else {
            Exception error = task.getException();
            callback.onWalletTokensLoaded(false, error, null);
        }
    }

    public void registerDataListener() {
        try {
            tokenClient.registerDataChangedListener(dataChangedCallback);
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    /**
     * Starts the wallet creation flow, passing code as the request code for the activity's result.
     */
    public void startProvisioning(Activity activity, int code) {
        try {
            tokenClient.createWallet(activity, code);
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    public void fetchActiveTokenId(OnCompleteListener<String> callback) {
        try {
            // A null callback throws before any wallet request is made.
            if (callback == null) {
                throw new IllegalStateException(XorStringDecoder.decode("", 48));
            }
            tokenClient.getActiveWalletId().addOnCompleteListener(callback);
        } catch (PushProvisioningHelper$Exception e) {
        }
    }

    /**
     * Does nothing for an empty token id or network code 0. Otherwise it asks the wallet to select
     * the token, passing 102 as the request code.
     */
    public void launchTokenization(String tokenId, int cardNetwork, Activity activity) {
        if (!TextUtils.isEmpty(tokenId)) {
            if (cardNetwork != 0) {
                tokenClient.requestSelectToken(activity, tokenId, cardNetwork, 102);
            }
        }
    }

    public void launchTokenizationForType(String tokenId, String cardNetwork, Activity activity) {
        try {
            // An unrecognised network name becomes 0, which makes launchTokenization do nothing.
            launchTokenization(tokenId, getCardTypeCode(cardNetwork), activity);
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    public void checkTokenStatus(String cardNumber, String cardNetwork, ToggleStateListener listener) {
        try {
            if (listener == null) {
                throw new IllegalStateException(XorStringDecoder.decode("", 25));
            }
            // Starts the stored-reference path: the wallet id request, then onTokenIdLoaded, then
            // requestTokenStatus, each of which ends by calling the listener.
            tokenClient.getActiveWalletId().addOnCompleteListener(task -> onTokenIdLoaded(cardNumber, cardNetwork, listener, task));
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

/**
 * Lists the wallet's tokens. If the wallet returns none, the token status of
 * each entry in {@code entries} is resolved through the stored token references.
 */
    public void loadWalletTokens(List<String[]> entries, WalletTokensCallback callback) {
        try {
            if (callback == null) {
                throw new IllegalStateException(IntKeyStringDecoder.decode(1155, ""));
            }
            tokenClient.listTokens().addOnCompleteListener(task -> onWalletTokensLoaded(entries, callback, task));
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    public void unregisterDataListener() {
        try {
            tokenClient.removeDataChangedListener(dataChangedCallback);
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

/**
 * Searches the wallet's token list for the specified card and falls back to
 * {@link #checkTokenStatus(String, String, ToggleStateListener)} if it is not found.
 */
    public void checkTokenPresence(String token, String cardNetwork, ToggleStateListener listener) {
        try
        {
            if (listener == null) {
                throw new IllegalStateException(XorStringDecoder.decode("", 117));
            }
            // matchTokenInfo treats token as the card number, so its last four are what gets
            // compared.
            tokenClient.listTokens().addOnCompleteListener(task -> matchTokenInfo(token, listener, cardNetwork, task));
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    /**
     * Called by the wallet client when its data changes; the host activity decides how to refresh.
     */
    protected void onDataChanged() {
        try {
            host.onGooglePayDataChanged();
        } catch (PushProvisioningHelper$Exception e) {

        }
    }

    /**
     * Public pass-through to the private onTokenStatusLoaded, so code outside this class, such as
     * a completion listener, can report a status result with the same shared counter and list.
     */
    public static void notifyTokenStatusLoaded(AtomicInteger uiCallbacksHandled, String deviceLastFour, List<WalletToken> result,
                                               String tokenRefId, int tokenState, List<String[]> entries, WalletTokensCallback callback, Task<TokenStatus> task) {
        onTokenStatusLoaded(uiCallbacksHandled, deviceLastFour, result, tokenRefId, tokenState, entries, callback, task);
    }

}
