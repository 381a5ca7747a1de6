package com.google.android.gms.tapandpay.issuer;

/**
 * Stand-in for Google Pay's TokenInfo (play-services-tapandpay is not served): a card token in the
 * wallet.
 */
public final class TokenInfo {
    private final String issuerTokenId;
    private final String issuerName;
    private final String fpanLastFour;
    private final String dpanLastFour;
    private final int tokenServiceProvider;
    private final int network;
    private final int tokenState;
    private final boolean isDefaultToken;
    private final String portfolioName;

    public TokenInfo(String issuerTokenId, String issuerName, String fpanLastFour, String dpanLastFour,
                     int tokenServiceProvider, int network, int tokenState, boolean isDefaultToken,
                     String portfolioName) {
        this.issuerTokenId = issuerTokenId;
        this.issuerName = issuerName;
        this.fpanLastFour = fpanLastFour;
        this.dpanLastFour = dpanLastFour;
        this.tokenServiceProvider = tokenServiceProvider;
        this.network = network;
        this.tokenState = tokenState;
        this.isDefaultToken = isDefaultToken;
        this.portfolioName = portfolioName;
    }

    /** The same token, default or not; the stand-in wallet uses it when the default changes. */
    public TokenInfo withDefault(boolean isDefault) {
        return new TokenInfo(issuerTokenId, issuerName, fpanLastFour, dpanLastFour, tokenServiceProvider,
                network, tokenState, isDefault, portfolioName);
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

    public boolean getIsDefaultToken() {
        return isDefaultToken;
    }

    public String getPortfolioName() {
        return portfolioName;
    }
}
