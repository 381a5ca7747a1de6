package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The application reference the server gives the applicant's card application. */
public class AppReferenceIdResponse extends BaseDcsResponse {
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
        private String applicationReferenceId;
        /** False when the applicant already has an application to resume. */
        private boolean newApplication;

        public String getApplicationReferenceId() {
            return applicationReferenceId;
        }

        public boolean isNewApplication() {
            return newApplication;
        }
    }
}
