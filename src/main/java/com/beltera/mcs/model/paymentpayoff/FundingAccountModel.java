package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;

/** A bank account card payments can be made from. */
public class FundingAccountModel implements Serializable {
    private final String accountNickName;
    private final String accountFIName;
    /** "checking" or "savings". */
    private final String fundingAccountType;

    public FundingAccountModel(String accountNickName, String accountFIName, String fundingAccountType) {
        this.accountNickName = accountNickName;
        this.accountFIName = accountFIName;
        this.fundingAccountType = fundingAccountType;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    /** The bank the account is held at. */
    public String getAccountFIName() {
        return accountFIName;
    }

    public String getFundingAccountType() {
        return fundingAccountType;
    }
}
