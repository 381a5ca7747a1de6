package com.beltera.mcs.dcs.cardissuance.data.model;

import java.io.Serializable;
import java.util.List;

/** The next step ("process") of the application journey and the content it shows. */
public class JourneyTypeResponse extends BaseDcsResponse {
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content implements Serializable {
        private String processType;
        /** Ids of the step's content (terms, signatures, closing pages ...). */
        private List<Integer> contentIdList;
        private boolean lastProcess;
        /** Until when an unfinished application can be resumed. */
        private String resumeExpiryTime;
        private boolean journeyExitMenuEnabled;
        private List<String> journeyExitMenuOptionList;

        public String getProcessType() {
            return processType;
        }

        public List<Integer> getContentIdList() {
            return contentIdList;
        }

        public boolean isLastProcess() {
            return lastProcess;
        }

        public String getResumeExpiryTime() {
            return resumeExpiryTime;
        }

        public boolean isJourneyExitMenuEnabled() {
            return journeyExitMenuEnabled;
        }

        public List<String> getJourneyExitMenuOptionList() {
            return journeyExitMenuOptionList;
        }
    }
}
