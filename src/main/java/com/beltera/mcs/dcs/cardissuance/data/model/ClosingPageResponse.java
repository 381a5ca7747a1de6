/*
 * Gson-read answer holding the closing page's texts: a list of Content entries, each with a page
 * title, a header title and body text, all read through plain getters.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The texts of the page that closes a card application. */
public class ClosingPageResponse extends BaseDcsResponse {
    /**
     * Null when the JSON lacks this key, since Gson leaves absent fields unset.
     */
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
        private String pageTitle;
        private String headerTitle;
        private String bodyText;

        public String getPageTitle() {
            return pageTitle;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public String getBodyText() {
            return bodyText;
        }
    }
}
