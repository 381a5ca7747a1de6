package com.beltera.mcs.dcs.api;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;

public class ResponseMessages {

    //Helper to extract, if possible, the user message from the response status.
    public static String extractUserMessage(BaseDcsResponse response) {
        //Assume every one of these might be null.
        if (response != null && response.getResponseStatus() != null) {
            return response.getResponseStatus().getUserMessage();
        }

        return null;
    }
}
