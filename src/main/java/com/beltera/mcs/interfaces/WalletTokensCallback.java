/*
 * Callback that delivers wallet tokens with a success flag and any error.
 */
package com.beltera.mcs.interfaces;

import com.beltera.mcs.model.WalletToken;

import java.util.List;

public interface WalletTokensCallback {
    void onWalletTokensLoaded(boolean success, Exception error, List<WalletToken> tokens);
}
