package com.beltera.mcs.dcs.cardissuance.data.model;

/**
 * What every card-issuance answer carries: the status of the request. The answers are read with
 * Gson, so the field names are the JSON keys.
 */
public class BaseDcsResponse {
    private ResponseStatus responseStatus;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public static class ResponseStatus {
        /** 0 when the request succeeded. */
        private int statusCode;
        /** The server's message for the user, if any. */
        private String userMessage;

        public int getStatusCode() {
            return statusCode;
        }

        public String getUserMessage() {
            return userMessage;
        }
    }
}
