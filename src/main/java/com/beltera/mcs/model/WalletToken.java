/*
 * Immutable snapshot of a wallet token from the Google Pay TapAndPay issuer API, built either by
 * copying every value from a TokenInfo or from five supplied values. With the five-value
 * constructor, issuerName, fpanLastFour and portfolioName are null and network is 0. Callers
 * reading those getters must handle that case.
 */
package com.beltera.mcs.model;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

public class WalletToken {
    private final String issuerTokenId;
    private final String issuerName;

    private final String fpanLastFour;
    private final String dpanLastFour;

    /**
     * tokenServiceProvider, network and tokenState keep the raw int codes from TokenInfo; nothing
     * here maps them to names.
     */
    private final int tokenServiceProvider;

    private final int network;

    private final int tokenState;

    private final boolean isDefaultToken;

    private final String portfolioName;

    /**
     * Each value is read from tokenInfo once, here, so later reads through the getters do not
     * consult tokenInfo again.
     */
    public WalletToken(TokenInfo tokenInfo) {
        this.issuerTokenId = tokenInfo.getIssuerTokenId();
        this.issuerName = tokenInfo.getIssuerName();
        this.fpanLastFour = tokenInfo.getFpanLastFour();
        this.dpanLastFour = tokenInfo.getDpanLastFour();
        this.tokenServiceProvider = tokenInfo.getTokenServiceProvider();
        this.network = tokenInfo.getNetwork();
        this.tokenState = tokenInfo.getTokenState();
        this.isDefaultToken = tokenInfo.getIsDefaultToken();
        this.portfolioName = tokenInfo.getPortfolioName();
    }

    /**
     * Fills only the values given; the four values not passed in are set to null or 0 below.
     */
    public WalletToken(String issuerTokenId, String dpanLastFour, int tokenServiceProvider,
            int tokenState, boolean isDefaultToken) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = null;
        this.fpanLastFour = null;
        this.dpanLastFour = dpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.network = 0;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
        this.portfolioName = null;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public String getDpanLastFour() {
        return dpanLastFour;
    }

    public int getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public int getNetwork() {
        return network;
    }

    public int getTokenState() {
        return tokenState;
    }

    public boolean isDefaultToken() {
        return isDefaultToken;
    }

    public String getPortfolioName() {
        return portfolioName;
    }
}
