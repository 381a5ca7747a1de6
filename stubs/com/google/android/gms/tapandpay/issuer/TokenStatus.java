package com.google.android.gms.tapandpay.issuer;

/**
 * Stand-in for Google Pay's TokenStatus (play-services-tapandpay is not served): a token's state
 * and whether it is the wallet's default (selected) one.
 */
public final class TokenStatus {
    private final int tokenState;
    private final boolean selected;

    public TokenStatus(int tokenState, boolean selected) {
        this.tokenState = tokenState;
        this.selected = selected;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isSelected() {
        return selected;
    }
}
