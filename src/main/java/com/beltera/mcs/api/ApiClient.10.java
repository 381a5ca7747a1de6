package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import java.util.Map;

public class ApiClient
{
    // =========================================================================
    // Start request
    // =========================================================================
    public void startRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 93), XorStringDecoder.decode("", 217), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(XorStringDecoder.decode("", 178));
        requestUrl.append(XorStringDecoder.decode("", 49));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 42));
    }

    // =========================================================================
    // Restart request
    // =========================================================================
    public void restartRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 2013), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(XorStringDecoder.decode("", 6));
        requestUrl.append(XorStringDecoder.decode("", -57));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 5));
    }

    // =========================================================================
    // Stop request
    // =========================================================================
    public void stopRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", -4), XorStringDecoder.decode("", -27), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(XorStringDecoder.decode("", 5));
        requestUrl.append(XorStringDecoder.decode("", 1029));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 1159));
    }

    // =========================================================================
    // Stop request with context
    // =========================================================================
    public void stopRequestWithContext(final String operationID, Context context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 539), XorStringDecoder.decode("", -53), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(XorStringDecoder.decode("", 551));
        requestUrl.append(XorStringDecoder.decode("", 40));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 38));
    }

    // =========================================================================
    // Pause request
    // =========================================================================
    public void pauseRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(13, ""), IntKeyStringDecoder.decode(-104, ""), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(IntKeyStringDecoder.decode(399, ""));
        requestUrl.append(IntKeyStringDecoder.decode(385, ""));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, IntKeyStringDecoder.decode(83, ""));
    }

    // =========================================================================
    // Resume request
    // =========================================================================
    public void resumeRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 93), XorStringDecoder.decode("", -14), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(XorStringDecoder.decode("", 118));
        requestUrl.append(XorStringDecoder.decode("", -97));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, XorStringDecoder.decode("", 4));
    }

    // =========================================================================
    // Cancel request
    // =========================================================================
    public void cancelRequest(final String operationID, Activity context, final ErrorResponseListener errorListener, final Map<String, Object> objectsToSend) {
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(3355, ""), IntKeyStringDecoder.decode(16, ""), operationID, objectsToSend, context);

        StringBuilder requestUrl = new StringBuilder();
        requestUrl.append(buildBaseUrl(context));
        requestUrl.append(IntKeyStringDecoder.decode(34, ""));
        requestUrl.append(IntKeyStringDecoder.decode(99, ""));

        sendRequest(connectorRequest, requestUrl.toString(), context, errorListener, IntKeyStringDecoder.decode(799, ""));
    }

}
