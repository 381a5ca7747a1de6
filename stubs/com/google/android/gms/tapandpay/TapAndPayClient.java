package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Pay's TapAndPayClient (play-services-tapandpay is not served). Every client
 * of an application shares the device's one wallet, which holds no tokens until a test's own
 * addToken call puts some in, and answers from it; changes to the wallet are told to the
 * data-changed listeners on the main thread.
 */
public final class TapAndPayClient {
    /** Status code of the Tap and Pay API for an unknown token. */
    private static final int TOKEN_NOT_FOUND = 15003;
    private static final Map<Context, Wallet> WALLETS = new WeakHashMap<>();

    private static final class Wallet {
        final String id = UUID.randomUUID().toString();
        final List<TokenInfo> tokens = new ArrayList<>();
        final List<TapAndPay.DataChangedListener> listeners = new ArrayList<>();
    }

    private final Wallet wallet;

    TapAndPayClient(Context context) {
        synchronized (WALLETS) {
            wallet = WALLETS.computeIfAbsent(context.getApplicationContext(), c -> new Wallet());
        }
    }

    public Task<String> getActiveWalletId() {
        return Tasks.forResult(wallet.id);
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (wallet) {
            return Tasks.forResult(new ArrayList<>(wallet.tokens));
        }
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        TokenInfo token = find(tokenServiceProvider, issuerTokenId);
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(TOKEN_NOT_FOUND)));
        }
        return Tasks.forResult(new TokenStatus(token.getTokenState(), token.getIsDefaultToken()));
    }

    /** The device's wallet exists already, so there is nothing to create. */
    public void createWallet(Activity activity, int requestCode) {
    }

    /** Makes the token the wallet's default one (Google Pay would ask the user first). */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        TokenInfo selected = find(tokenServiceProvider, issuerTokenId);
        if (selected == null) {
            return;
        }
        synchronized (wallet) {
            for (int i = 0; i < wallet.tokens.size(); i++) {
                wallet.tokens.set(i, wallet.tokens.get(i).withDefault(wallet.tokens.get(i) == selected));
            }
        }
        dataChanged();
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        synchronized (wallet) {
            wallet.listeners.add(listener);
        }
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        synchronized (wallet) {
            wallet.listeners.remove(listener);
        }
    }

    /** Puts a token into the wallet, as Google Pay's push provisioning would; for tests. */
    public void addToken(TokenInfo token) {
        synchronized (wallet) {
            wallet.tokens.add(token);
        }
        dataChanged();
    }

    private TokenInfo find(int tokenServiceProvider, String issuerTokenId) {
        synchronized (wallet) {
            for (TokenInfo token : wallet.tokens) {
                if (token.getTokenServiceProvider() == tokenServiceProvider
                        && token.getIssuerTokenId().equals(issuerTokenId)) {
                    return token;
                }
            }
        }
        return null;
    }

    private void dataChanged() {
        List<TapAndPay.DataChangedListener> listeners;
        synchronized (wallet) {
            listeners = new ArrayList<>(wallet.listeners);
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        for (TapAndPay.DataChangedListener listener : listeners) {
            mainThread.post(listener::onDataChanged);
        }
    }
}
