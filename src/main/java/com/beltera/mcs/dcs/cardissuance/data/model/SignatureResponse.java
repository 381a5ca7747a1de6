/*
 * Gson-read description of what the applicant signs: each Content entry holds a description and
 * the SignatureItem entries the signature covers.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.ArrayList;
import java.util.List;

/** What the applicant signs: a description and the agreements the signature covers. */
public class SignatureResponse extends BaseDcsResponse {
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
        private String signatureDescription;
        /**
         * ArrayList is Serializable, as is SignatureItem, so the whole list can be serialised as
         * one object.
         */
        private ArrayList<SignatureItem> signatureItemList;

        public String getSignatureDescription() {
            return signatureDescription;
        }

        public ArrayList<SignatureItem> getSignatureItemList() {
            return signatureItemList;
        }
    }
}
