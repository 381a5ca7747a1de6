package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.api.connector.OperationDispatcher;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.sdk.internal.ApiResponseHandler;
import java.util.Map;

// Each Integer.parseInt(...) guard selects which branch, and so which decoder key, is used.
public class ApiClient {

    private boolean matchesSdkListener(String prefix, ErrorResponseListener listener) {
        String expected = Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "";
        return expected.equals(prefix) && listener instanceof ApiResponseHandler;
    }

    private void sendPackageBroadcast(Context context, String state) {
        try {
            Intent intent = new Intent(IntKeyStringDecoder.decode(1275, ""));
            if (Integer.parseInt("0") != 0) {
                intent = null;
            } else {
                intent.putExtra(IntKeyStringDecoder.decode(6, ""), state);
            }
            // Only this app's package receives the broadcast
            intent.setPackage(context.getPackageName());
            LocalBroadcastManager manager = Integer.parseInt("0") == 0 ? LocalBroadcastManager.getInstance(context) : null;
            manager.sendBroadcast(intent);
        } catch (MCSApiHandler$IOException e) {
        }
    }

    public void sendContextMessage(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 99);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1581);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        String segment;
        if (Integer.parseInt("0") != 0) {
            segment = XorStringDecoder.decode(baseUrl, 0);
        } else {
            builder.append(baseUrl);
            segment = XorStringDecoder.decode("", 285);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(XorStringDecoder.decode(suffixSource, 4));
        }
        executeRequest(request, builder.toString(), context, listener, XorStringDecoder.decode("", 5));
    }

    public void sendActivityMessage(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 4);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 5);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, activity);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(activity);
        String segment;
        if (Integer.parseInt("0") != 0) {
            segment = XorStringDecoder.decode(baseUrl, 0);
        } else {
            builder.append(baseUrl);
            segment = XorStringDecoder.decode("", 1155);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(XorStringDecoder.decode(suffixSource, 15));
        }
        executeRequest(request, builder.toString(), activity, listener, XorStringDecoder.decode("", 5));
    }

    public void sendContextNotice(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 399);
        String operation = XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 1215);
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        String segment;
        if (Integer.parseInt("0") != 0) {
            segment = XorStringDecoder.decode(baseUrl, 90);
        } else {
            builder.append(baseUrl);
            segment = XorStringDecoder.decode("", 188);
        }
        String suffixSource;
        if (Integer.parseInt("0") != 0) {
            suffixSource = segment;
        } else {
            builder.append(segment);
            suffixSource = "";
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(XorStringDecoder.decode(suffixSource, 206));
        }
        executeRequest(request, builder.toString(), context, listener, XorStringDecoder.decode("", 231));
    }

    public void sendActivityNotice(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        try {
            String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(5, "");
            String operation = IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1395, "");
            ConnectorRequest request = Integer.parseInt("0") != 0 ? null : createRequest(service, operation, name, parsedParams, activity);
            StringBuilder builder = new StringBuilder();
            builder.append(Integer.parseInt("0") != 0 ? null : buildBaseUrl(activity));
            builder.append(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(2703, ""));
            builder.append(Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(5, ""));
            ApiClient target;
            String url;
            if (Integer.parseInt("0") != 0) {
                target = null;
                url = null;
            } else {
                url = builder.toString();
                target = this;
            }
            target.executeRequest(request, url, activity, listener, IntKeyStringDecoder.decode(1265, ""));
        } catch (MCSApiHandler$IOException e) {
        }
    }

    public MessageListener wrapListener(final Context context, final String message, final MessageListener listener) {
        try {
            return new MessageListener() {
                @Override
                public void onValueChanged(String field, Object value) {
                    try {
                        if (listener != null) {
                            listener.onValueChanged(field, value);
                        }
                        if (!TextUtils.isEmpty(message)) {
                            String expected = Integer.parseInt("0") != 0
                                    ? XorStringDecoder.decode(null, 256 / 256)
                                    : XorStringDecoder.decode("", 881 / 219);
                            if (message.equalsIgnoreCase(expected)) {
                                OperationDispatcher.getInstance().runOperation(context, field, value);
                            }
                        }
                    } catch (MCSApiHandler$IOException e) {
                    }
                }

                @Override
                public void onMessage(String message, String url) {
                    if (listener != null) {
                        listener.onMessage(message, url);
                    }
                }
            };
        } catch (MCSApiHandler$IOException e) {
            return null;
        }
    }

    public void sendContextEvent(String name, Context context, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(-54, "");
        String operation = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(58, "");
        ConnectorRequest request = createRequest(service, operation, name, parsedParams, context);
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String baseUrl = buildBaseUrl(context);
        int segmentKey;
        if (Integer.parseInt("0") != 0) {
            segmentKey = 0;
        } else {
            builder.append(baseUrl);
            segmentKey = 52;
        }
        String segment = IntKeyStringDecoder.decode(segmentKey, "");
        int suffixKey;
        if (Integer.parseInt("0") != 0) {
            suffixKey = 65;
        } else {
            builder.append(segment);
            suffixKey = 78;
        }
        if (Integer.parseInt("0") == 0) {
            builder.append(IntKeyStringDecoder.decode(suffixKey, ""));
        }
        executeRequest(request, builder.toString(), context, listener, IntKeyStringDecoder.decode(385, ""));
    }

    public void sendActivityEvent(String name, Activity activity, ErrorResponseListener listener, Map<String, Object> parsedParams) {
        String service = Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(57, "");
        String operation = IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1479, "");
        ConnectorRequest request = Integer.parseInt("0") != 0 ? null : createRequest(service, operation, name, parsedParams, activity);
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : buildBaseUrl(activity));
        builder.append(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(439 / 118, ""));
        builder.append(Integer.parseInt("0") != 0 ? IntKeyStringDecoder.decode(1, null) : IntKeyStringDecoder.decode(34, ""));
        ApiClient target;
        String url;
        if (Integer.parseInt("0") != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.executeRequest(request, url, activity, listener, IntKeyStringDecoder.decode(34, ""));
    }
}
