package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.constants.SessionState;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

// Request-sending methods: each builds a payload from the base string, decoded fragments and
// caller values, then hands it to the dispatcher.
public class ApiClient {

    public void sendStartRequest(String deviceId, String responseType, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(responseType, responseType, deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(XorStringDecoder.decode("", 52 + 13));
        stringBuilder.append(responseType);
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 99));
    }

    public void sendStopRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 133), XorStringDecoder.decode("", 3), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(XorStringDecoder.decode("", -29 + 35));
        stringBuilder.append(XorStringDecoder.decode("", 31));
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 1131));
    }

    public void sendPauseRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(106, ""), IntKeyStringDecoder.decode(633 / 179, ""), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(IntKeyStringDecoder.decode(38 + 9, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(65, ""));
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, IntKeyStringDecoder.decode(64, ""));
    }

    public void sendResumeRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 9 + 22), XorStringDecoder.decode("", - 61 - - 8), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(XorStringDecoder.decode("", 412 / 136));
        stringBuilder.append(XorStringDecoder.decode("", 3));
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 39));
    }

    public void sendCancelRequest(String deviceId, Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", - 59 + 121), XorStringDecoder.decode("", 33 - - 13), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(XorStringDecoder.decode("", 43 + 54));
        stringBuilder.append(XorStringDecoder.decode("", 74));
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, XorStringDecoder.decode("", 24));
    }

    public void sendUpdateRequest(String deviceId,Activity activityContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {

        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(143, ""), IntKeyStringDecoder.decode(55 * 17, ""), deviceId, paramsExtra, activityContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(activityContext);
        stringBuilder.append(url);
        stringBuilder.append(IntKeyStringDecoder.decode(248 / 62, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(24 + 36, ""));
        String dataUri = stringBuilder.toString();
        dispatchRequest(connectorRequest, dataUri, activityContext, listener, IntKeyStringDecoder.decode(507, ""));
    }

    public void sendUpdateRequestFromContext(String deviceId, Context devContext, ErrorResponseListener listener, Map<String, Object> paramsExtra) {
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(-21 + 58, ""), deviceId, paramsExtra, devContext);

        StringBuilder stringBuilder = new StringBuilder();
        String url = buildBaseUrl(devContext);
        stringBuilder.append(url);
        stringBuilder.append(IntKeyStringDecoder.decode(13 - -14, ""));
        stringBuilder.append(IntKeyStringDecoder.decode(7 + 72, ""));
        String dataUri = stringBuilder.toString();
        SessionState.setItems(null);
        dispatchRequest(connectorRequest, dataUri, devContext, listener, IntKeyStringDecoder.decode(531, ""));
    }
}
