package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

public class ApiClient {
    public void sendViaContext(String apiType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", -16), XorStringDecoder.decode("", 1701), apiType, parameters, context);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(context))
                .append(XorStringDecoder.decode("", 113))
                .append(XorStringDecoder.decode("", 285));

        enqueueRequest(connectorRequest, url.toString(), context, errorResponseListener, XorStringDecoder.decode("", 49));
    }

    public void sendViaContextAlt(String apiType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String connAuth = XorStringDecoder.decode("", 91);
        String apiKey = XorStringDecoder.decode("", 46);
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, context);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(context))
                .append(XorStringDecoder.decode("", 6))
                .append(XorStringDecoder.decode("", 113));

        enqueueRequest(connectorRequest, url.toString(), context, errorResponseListener,
            XorStringDecoder.decode("", 5));
    }

    public void sendViaActivity(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        ConnectorRequest connectorRequest = createRequest(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 5), apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 83))
                .append(XorStringDecoder.decode("", -41));

        enqueueRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", -34));
    }

    public void sendViaActivityAlt(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String connAuth = XorStringDecoder.decode("", 173);
        String apiKey = XorStringDecoder.decode("", -46);
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 67))
                .append(XorStringDecoder.decode("", 67));

        enqueueRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", 333));
    }

    public void sendViaActivityQuietly(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        try {
            String connAuth = IntKeyStringDecoder.decode(615, "");
            String apiKey = IntKeyStringDecoder.decode(70, "");
            sendFromActivity(apiType, connAuth, apiKey, activity, errorResponseListener, parameters);
        } catch (MCSApiHandler$IOException e) {
        }
    }

    public void sendViaActivityPlain(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String connAuth = IntKeyStringDecoder.decode(3, "");
        String apiKey = IntKeyStringDecoder.decode(4, "");
        ConnectorRequest connectorRequest = createRequest(connAuth, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(activity))
                .append(IntKeyStringDecoder.decode(1, ""))
                .append(IntKeyStringDecoder.decode(5, ""));

        enqueueRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            IntKeyStringDecoder.decode(4, ""));
    }

    public void sendViaActivityBuilt(String apiType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> parameters) {
        String authKey = XorStringDecoder.decode("", -67);
        String apiKey = XorStringDecoder.decode("", 158);
        ConnectorRequest connectorRequest = createRequest(authKey, apiKey, apiType, parameters, activity);

        StringBuilder url = new StringBuilder();
        url.append(buildBaseUrl(activity))
                .append(XorStringDecoder.decode("", 114))
                .append(XorStringDecoder.decode("", 4));

        enqueueRequest(connectorRequest, url.toString(), activity, errorResponseListener,
            XorStringDecoder.decode("", 25));
    }
}
