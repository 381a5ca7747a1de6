/*
 * Credit decision response: a list of Content entries, each pairing a decision status with policy
 * text.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import com.beltera.mcs.IntKeyStringDecoder;

import java.util.List;

public class CreditDecisioningResponse extends BaseDcsResponse {
    /**
     * Each status constant is computed once by IntKeyStringDecoder when the class is initialised.
     */
    public static final CharSequence APPROVED = IntKeyStringDecoder.decode(-1, "");
    public static final CharSequence DECLINED = IntKeyStringDecoder.decode(-6, "");

    private List<Content> responseDataList;

    /**
     * Returns the field itself; the class never assigns it, so it stays null unless set from
     * outside.
     */
    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    /**
     * Fields are package-private with no setters.
     */
    public static class Content {

        String decisionStatus;
        String policyContentText;

        public String getDecisionStatus() {
            return decisionStatus;
        }

        public String getPolicyContentText() {
            return policyContentText;
        }
    }
}
