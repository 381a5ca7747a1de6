package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

public class ApiClient {

    // region Public methods

    public void sendContextRequestA(String methodName, Context context,
                                    ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 551), XorStringDecoder.decode("", 4), methodName, params, context);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(context));
        tokenBuilder.append(XorStringDecoder.decode("", 121));
        tokenBuilder.append(XorStringDecoder.decode("", 3));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, context, errorResponseListener, XorStringDecoder.decode("", 819));
    }

    public void sendContextRequestB(String methodName, Context context,
                                           ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 6), XorStringDecoder.decode("", 3), methodName, params, context);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(context));
        tokenBuilder.append(XorStringDecoder.decode("", 93));
        tokenBuilder.append(XorStringDecoder.decode("", -45));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, context, errorResponseListener, XorStringDecoder.decode("", 539));
    }

    public void sendActivityRequestA(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(-112, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(25, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(413, ""));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(5, ""));
    }

    public void sendActivityRequestB(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(11, ""), IntKeyStringDecoder.decode(78, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(1989, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(3, ""));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(319, ""));
    }

    public void sendActivityRequestC(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 162), XorStringDecoder.decode("", 1593), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(XorStringDecoder.decode("", 899));
        tokenBuilder.append(XorStringDecoder.decode("", 2135));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, activity, errorResponseListener, XorStringDecoder.decode("", 76));
    }

    public void sendActivityRequestD(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(413, ""), IntKeyStringDecoder.decode(67, ""), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(IntKeyStringDecoder.decode(111, ""));
        tokenBuilder.append(IntKeyStringDecoder.decode(42, ""));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, activity, errorResponseListener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendActivityRequestE(String methodName, Activity activity,
                                            ErrorResponseListener errorResponseListener, Map<String, Object> params) {

        ConnectorRequest request = createRequest(XorStringDecoder.decode("", 1175), XorStringDecoder.decode("", 6), methodName, params, activity);
        StringBuilder tokenBuilder = new StringBuilder();
        tokenBuilder.append(buildBaseUrl(activity));
        tokenBuilder.append(XorStringDecoder.decode("", 6));
        tokenBuilder.append(XorStringDecoder.decode("", 157));
        String authToken = tokenBuilder.toString();

        sendRequest(request, authToken, activity, errorResponseListener, XorStringDecoder.decode("", 28));
    }
}
