package com.beltera.mcs.sdk.internal.api.response;

import com.beltera.mcs.XorStringDecoder;

import java.util.Map;

/**
 *
 * This class is used for parsing API Service response.
 *
 *
 */
public class ApiResponse {

    /**
     * Status
     */
    private int status;

    /**
     * Status message.
     */
    private String statusMessage;

    /**
     * Response data
     */
    private Object data;

    /**
     * Response payload
     */
    private Object payload;

    /**
     * Constructor
     */
    public ApiResponse() {

    }

    /**
     * Method to parse response data.
     *
     * @param response
     *            Service response data
     * @return Parsed API Response data array
     */
    public static ApiResponse parse(final Map<String, Object> response) {
        int status = -1; // Default value
        final ApiResponse data = new ApiResponse();
        String statusMessage = null;

        if (response.get(XorStringDecoder.decode("", -28) ) != null) {
            @SuppressWarnings("unchecked") final Map<String, Object> status_data = (Map<String, Object>) response.get(XorStringDecoder.decode("", 23) );

            if (status_data != null) {

                if (status_data.get(XorStringDecoder.decode("", 13) ) != null) {
                    status = Integer.parseInt(status_data.get(XorStringDecoder.decode("", 2013)).toString());
                }

                if (status_data.get(XorStringDecoder.decode("", 5) ) != null) {
                    statusMessage = status_data.get(XorStringDecoder.decode("", 1037) ).toString();
                }

                data.data = status_data.get(XorStringDecoder.decode("", 117) );
            }
        }

        if (response.get(XorStringDecoder.decode("", 4) ) != null) {
            data.payload = response.get(XorStringDecoder.decode("", 12) );
        }

        data.status = status;

        data.statusMessage = statusMessage;

        return data;
    }

    /**
     * @return the statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @return the status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return the payload
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * @return true For Status 4
     */
    public boolean isStatusFour() {
        boolean flag = false;
        try {
            if (this.status == 4) {
                flag = true;
            }
        } catch (ResponseStatus$ArrayOutOfBoundsException ignore) {
            // Do nothing.
        }
        return flag;
    }

    /**
     * @return true For Status 0
     */
    public boolean isOk() {
        return this.status == 0;
    }
}
