/*
 * A single process-wide instance holds the funding accounts of the last parsed answer.
 * parseResponseDataList first empties the list and then refills it from the first map in the
 * answer's list. Malformed parts are skipped rather than thrown on.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The payment profile of the card last asked about: the accounts its payments can be made from.
 * Read from the server's payment-profile answer (its first data entry).
 */
public class PaymentProfileModel {
    static final String RESPONSE_DATA_LIST = "responseDataList";
    static final String FUNDING_ACCOUNTS = "fundingAccounts";
    static final String NICK_NAME = "accountNickName";
    static final String FI_NAME = "accountFIName";
    static final String TYPE = "fundingAccountType";

    private static PaymentProfileModel instance;
    private final List<FundingAccountModel> fundingAccounts = new ArrayList<>();

    public static synchronized PaymentProfileModel getInstance() {
        if (instance == null) {
            instance = new PaymentProfileModel();
        }
        return instance;
    }

    /** Replaces the profile with the answer's. */
    public void parseResponseDataList(HashMap response) {
        // Clearing first means a null or malformed answer leaves the list empty instead of keeping
        // the previous card's accounts.
        fundingAccounts.clear();
        Object list = response == null ? null : response.get(RESPONSE_DATA_LIST);
        // Gives up unless the data list is a non-empty List whose first element is a Map; for
        // example, an empty list or a list of strings yields no accounts.
        if (!(list instanceof List) || ((List<?>) list).isEmpty() || !(((List<?>) list).get(0) instanceof Map)) {
            return;
        }
        // Only the first entry is read; any later entries in the data list are ignored.
        Object accounts = ((Map<?, ?>) ((List<?>) list).get(0)).get(FUNDING_ACCOUNTS);
        if (accounts instanceof List) {
            for (Object account : (List<?>) accounts) {
                // Entries that are not maps are skipped silently, so the result may hold fewer
                // accounts than the answer lists.
                if (account instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) account;
                    // A missing value becomes null and any other value becomes its toString; for
                    // example, a number 5 becomes "5".
                    fundingAccounts.add(new FundingAccountModel(text(map.get(NICK_NAME)), text(map.get(FI_NAME)),
                            text(map.get(TYPE))));
                }
            }
        }
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }

    public List<FundingAccountModel> getFundingAccounts() {
        // Returns the live list, which the next parse clears and refills.
        return fundingAccounts;
    }
}
