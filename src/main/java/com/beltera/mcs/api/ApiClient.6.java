package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

// Request methods of the API client. Each one builds a connector request, composes the target
// from the base URL and two encoded path segments, and hands both to sendRequest.
// Uses these members declared elsewhere in the class:
// private ConnectorRequest createRequest(String, String, String, Map<String, Object>, Context);
// private String buildBaseUrl(Context context);
// private void sendRequest(ConnectorRequest request, String body, Context context, ErrorResponseListener listener, String tag);
public class ApiClient {
    public void sendStatusUpdate(String urlMode,
                                 Activity activity,
                                 ErrorResponseListener onUserResponse,
                                 Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(689, ""),
                IntKeyStringDecoder.decode(168, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(-12, "");
        final String secondSegment = IntKeyStringDecoder.decode(155, "");

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(27, "")
        );
    }

    public void sendErrorReport(String urlMode,
                                Context context,
                                ErrorResponseListener onUserResponse,
                                Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 26),
                XorStringDecoder.decode("", 2773),
                urlMode,
                parameters,
                context
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(context);
        final String firstSegment = XorStringDecoder.decode("", 567);
        final String secondSegment = XorStringDecoder.decode("", 116);

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                context,
                onUserResponse,
                XorStringDecoder.decode("", 3)
        );
    }

    public void sendTrackingEvent(String urlMode,
                                  Activity activity,
                                  ErrorResponseListener onUserResponse,
                                  Map<String, Object> parameters) {
        if (parameters != null) {
            final String paramKey = IntKeyStringDecoder.decode(4, "");
            final String paramValue = IntKeyStringDecoder.decode(605, "");

            parameters.put(paramKey, paramValue);
        }

        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(2, ""),
                IntKeyStringDecoder.decode(158, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(4, "");
        final String secondSegment = IntKeyStringDecoder.decode(19, "");

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(92, "")
        );
    }

    public void sendPurchaseResult(String urlMode,
                                   Activity activity,
                                   ErrorResponseListener onUserResponse,
                                   Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(-34, ""),
                IntKeyStringDecoder.decode(1643, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(969, "");
        final String secondSegment = IntKeyStringDecoder.decode(26, "");

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(91, "")
        );
    }

    public void sendSessionInfo(String urlMode,
                                Activity activity,
                                ErrorResponseListener onUserResponse,
                                Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 90),
                XorStringDecoder.decode("", 4),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = XorStringDecoder.decode("", 66);
        final String secondSegment = XorStringDecoder.decode("", 287);

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                XorStringDecoder.decode("", 120)
        );
    }

    public void sendAdRequest(String urlMode,
                              Activity activity,
                              ErrorResponseListener onUserResponse,
                              Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                XorStringDecoder.decode("", 6),
                XorStringDecoder.decode("", 513),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = XorStringDecoder.decode("", 48);
        final String secondSegment = XorStringDecoder.decode("", 179);

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                XorStringDecoder.decode("", 166)
        );
    }

    public void sendRegistration(String urlMode,
                                 Activity activity,
                                 ErrorResponseListener onUserResponse,
                                 Map<String, Object> parameters) {
        ConnectorRequest myConnectorRequest = createRequest(
                IntKeyStringDecoder.decode(54, ""),
                IntKeyStringDecoder.decode(5, ""),
                urlMode,
                parameters,
                activity
        );

        final StringBuilder strContentUrl = new StringBuilder();
        final String baseUrl = this.buildBaseUrl(activity);
        final String firstSegment = IntKeyStringDecoder.decode(-83, "");
        final String secondSegment = IntKeyStringDecoder.decode(215, "");

        strContentUrl.append(baseUrl);
        strContentUrl.append(firstSegment);
        strContentUrl.append(secondSegment);

        final String jsonMcsUrl = strContentUrl.toString();

        this.sendRequest(
                myConnectorRequest,
                jsonMcsUrl,
                activity,
                onUserResponse,
                IntKeyStringDecoder.decode(162, "")
        );
    }

}
