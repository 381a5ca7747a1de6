package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

public class ApiClient {

    public void sendFromActivity(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params){
        ConnectorRequest request = createRequest(XorStringDecoder.decode("", -57), XorStringDecoder.decode("", 70), name, params, activity);
        StringBuilder sb = new StringBuilder();
        sb.append(buildBaseUrl(activity));
        sb.append(XorStringDecoder.decode("", 437));
        sb.append(XorStringDecoder.decode("", 6));

        executeRequest(request, sb.toString(), activity, errorListener, XorStringDecoder.decode("", -47));

    }

    public void sendFromContext(String name, Context context, ErrorResponseListener errorListener, Map<String, Object> params){
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(51, ""), IntKeyStringDecoder.decode(5, ""), name, params, context);
        StringBuilder builder = new StringBuilder();
        builder.append(buildBaseUrl(context));
        builder.append(IntKeyStringDecoder.decode(41, ""));
        builder.append(IntKeyStringDecoder.decode(975, ""));
        executeRequest(connectorRequest, builder.toString(), context, errorListener, IntKeyStringDecoder.decode(1681, ""));
    }

    public void sendFromActivityQuietly(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        try {
            ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 42), XorStringDecoder.decode("", 32), name, params, activity);
            StringBuilder builder = new StringBuilder();
            builder.append(buildBaseUrl(activity));
            builder.append(XorStringDecoder.decode("", 5));
            builder.append(XorStringDecoder.decode("", 1849));
            executeRequest(connectorRequest, builder.toString(), activity, errorListener, XorStringDecoder.decode("", 6));
        } catch (MCSApiHandler$IOException e) {
            // failures are ignored here
        }
    }

    public void sendFromActivityChecked(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        ConnectorRequest connectorRequest = createRequest(IntKeyStringDecoder.decode(513, ""), IntKeyStringDecoder.decode(149, ""), name, params, activity);
        StringBuilder sb = new StringBuilder();
        sb.append(buildBaseUrl(activity));
        sb.append(IntKeyStringDecoder.decode(-38, ""));
        sb.append(IntKeyStringDecoder.decode(329, ""));
        executeRequest(connectorRequest, sb.toString(), activity, errorListener, IntKeyStringDecoder.decode(203, ""));
    }

    public void sendFromActivityTagged(String name, Activity activity, ErrorResponseListener errorListener, Map<String, Object> params) {
        ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(143, ""), IntKeyStringDecoder.decode(2009, ""), name, params, activity);
        StringBuilder builder = new StringBuilder();
        builder.append(buildBaseUrl(activity));
        builder.append(IntKeyStringDecoder.decode(59, ""));
        executeRequest(request, builder.append(IntKeyStringDecoder.decode(5, "")).toString(), activity, errorListener, IntKeyStringDecoder.decode(119, ""));
    }

    public void sendFromContextQuietly(String name, Context context, ErrorResponseListener errorListener, Map<String, Object> params) {
        try {
            ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(-49, ""), IntKeyStringDecoder.decode(4, ""), name, params, context);
            StringBuilder builder = new StringBuilder();
            builder.append(buildBaseUrl(context));
            builder.append(IntKeyStringDecoder.decode(3, ""));
            builder.append(IntKeyStringDecoder.decode(214, ""));
            executeRequest(request, builder.toString(), context, errorListener, IntKeyStringDecoder.decode(5, ""));
        } catch (MCSApiHandler$IOException e) {
            // failures are ignored here
        }
    }
}
