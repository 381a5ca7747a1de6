/*
 * Gson-read answer carrying terms text: a list of Content entries, each holding one termsContent
 * string.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** One terms-and-conditions document, as HTML. */
public class TermsResponse extends BaseDcsResponse {
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
        private String termsContent;

        public String getTermsContent() {
            return termsContent;
        }
    }
}
