package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** Whether the user has a card application to resume, and the choices offered for it. */
public class CheckPendingApplicationsResponse extends BaseDcsResponse {
    private List<PendingApplicationInfo> responseDataList;

    public List<PendingApplicationInfo> getResponseDataList() {
        return responseDataList;
    }

    public static class PendingApplicationInfo {
        private boolean pendingApplication;
        private List<String> journeyStartMenuOptionList;

        public boolean hasPendingApplication() {
            return pendingApplication;
        }

        public List<String> getJourneyStartMenuOptionList() {
            return journeyStartMenuOptionList;
        }
    }
}
