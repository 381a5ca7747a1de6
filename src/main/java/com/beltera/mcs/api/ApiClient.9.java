package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.ResponseListener;
import java.util.Map;

/**
 * API client. Each call below builds a request, assembles the endpoint URL from the base URL
 * and encoded path parts, and hands both to {@code sendRequest}.
 */
public class ApiClient {

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performRequest(String requestKey, Activity activity, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int step;
        int serviceKey;
        String serviceCipher;
        String guard;
        if (startFlag != 0) {
            step = 15;
            guard = "";
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            guard = "";
            serviceKey = 527;
            step = 8;
        }
        int finalStep = 0;
        int pathKey;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathKey = 32;
            guard = "";
            step = 0;
        } else {
            step += 11;
            service = null;
            pathKey = 0;
        }
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            pathKey = 1;
            pathCipher = null;
        } else {
            pathKey += 32;
            step += 11;
            pathCipher = "";
            guard = "";
        }
        int buildStep;
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 12;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 14;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            buildStep += 14;
            guard = "";
        }
        String baseUrl;
        int urlStep;
        if (buildStep != 0) {
            baseUrl = getBaseUrl(activity);
            guard = "";
            urlStep = 0;
        } else {
            urlStep = buildStep + 6;
            baseUrl = null;
        }
        int keyOffset;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            keyOffset = 1;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyOffset = -1;
            urlStep += 5;
            guard = "";
            keyBase = 12;
        }
        String urlPart;
        if (urlStep != 0) {
            urlPart = IntKeyStringDecoder.decode(keyBase - keyOffset, "");
            guard = "";
            urlStep = 0;
        } else {
            urlStep += 11;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            suffixSeed = 0;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            suffixSeed = -28;
            urlStep += 5;
        }
        String suffixCipher;
        if (urlStep != 0) {
            suffixKey = suffixSeed + 58;
            suffixCipher = "";
        } else {
            finalStep = urlStep + 12;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 5;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 9;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.sendRequest(request, url, activity, listener, IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performQuery(String requestKey, Activity activity, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int serviceKey;
        String serviceCipher;
        String guard;
        int step;
        if (startFlag != 0) {
            step = 7;
            guard = "";
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            guard = "";
            serviceKey = 29;
            step = 2;
        }
        int finalStep = 0;
        int pathKey;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathKey = -40;
            guard = "";
            step = 0;
        } else {
            step += 12;
            service = null;
            pathKey = 0;
        }
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            pathKey = 1;
            pathCipher = null;
        } else {
            pathKey += 47;
            step += 3;
            pathCipher = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 13;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 14;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = getBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 8;
            baseUrl = null;
        }
        int keyFactor;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyFactor = 0;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyFactor = 55;
            step += 12;
            guard = "";
            keyBase = 9;
        }
        String urlPart;
        if (step != 0) {
            urlPart = IntKeyStringDecoder.decode(keyBase * keyFactor, "");
            guard = "";
            step = 0;
        } else {
            step += 6;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            step += 13;
            suffixSeed = 256;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            suffixSeed = 187;
            step += 8;
        }
        String suffixCipher;
        if (step != 0) {
            suffixKey = suffixSeed / 40;
            suffixCipher = "";
        } else {
            finalStep = step + 6;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 9;
        }
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.sendRequest(request, url, activity, listener, IntKeyStringDecoder.decode(136, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performLookup(String requestKey, Activity activity, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        int serviceKey;
        String guard;
        int step;
        if (startFlag != 0) {
            step = 12;
            guard = "";
            serviceKey = 1;
        } else {
            serviceKey = 39;
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String service = "";
        String pathCipher;
        if (step != 0) {
            service = XorStringDecoder.decode("", serviceKey);
            guard = "";
            pathCipher = "";
            step = 0;
        } else {
            step += 15;
            pathCipher = null;
        }
        int pathKey;
        if (Integer.parseInt(guard) != 0) {
            step += 13;
            pathKey = 1;
        } else {
            pathKey = 99;
            step += 6;
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, XorStringDecoder.decode(pathCipher, pathKey), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 15;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 10;
            guard = "";
        }
        String urlPart;
        if (step != 0) {
            urlPart = getBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 5;
            urlPart = null;
        }
        int partKey;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            partKey = 0;
        } else {
            builder.append(urlPart);
            step += 15;
            guard = "";
            partKey = -25;
            urlPart = "";
        }
        if (step != 0) {
            partKey -= 15;
            urlPart = XorStringDecoder.decode(urlPart, partKey);
            guard = "";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(guard) != 0) {
            step += 11;
            suffixGuard = guard;
        } else {
            builder.append(urlPart);
            step += 6;
            urlPart = "";
        }
        if (step != 0) {
            suffixKey = -27;
        } else {
            finalStep = step + 14;
            finalGuard = suffixGuard;
        }
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 15;
        } else {
            builder.append(XorStringDecoder.decode(urlPart, suffixKey));
            finalStep += 4;
        }
        ApiClient target;
        String url;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.sendRequest(request, url, activity, listener, XorStringDecoder.decode("", 705));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performUpdate(String requestKey, Activity activity, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        String guard;
        int step;
        int serviceKey;
        String serviceCipher;
        if (startFlag != 0) {
            guard = "";
            step = 10;
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceCipher = "";
            step = 3;
            serviceKey = 5;
            guard = "";
        }
        int suffixSeed = 0;
        int pathSeed;
        String service;
        int buildStep;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathSeed = 53;
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 10;
            service = null;
            pathSeed = 0;
        }
        int pathKey;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 8;
            pathKey = 1;
        } else {
            pathKey = pathSeed * 3;
            buildStep += 13;
            guard = "";
        }
        String path;
        int requestStep;
        if (buildStep != 0) {
            path = IntKeyStringDecoder.decode(pathKey, "");
            guard = "";
            requestStep = 0;
        } else {
            requestStep = buildStep + 5;
            path = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 12;
            request = null;
        } else {
            request = createRequest(service, path, requestKey, args, activity);
            requestStep += 8;
            guard = "";
        }
        StringBuilder builder;
        if (requestStep != 0) {
            builder = new StringBuilder();
            guard = "";
            requestStep = 0;
        } else {
            requestStep += 8;
            builder = null;
            request = null;
        }
        String baseUrl;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 15;
            baseUrl = null;
        } else {
            baseUrl = getBaseUrl(activity);
            requestStep += 4;
            guard = "";
        }
        int keyFactor = 11;
        int keyBase;
        int urlStep;
        if (requestStep != 0) {
            builder.append(baseUrl);
            keyBase = 21;
            guard = "";
            urlStep = 0;
        } else {
            urlStep = requestStep + 11;
            keyBase = 0;
            keyFactor = 0;
        }
        String urlPart;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 15;
            urlPart = null;
        } else {
            urlPart = IntKeyStringDecoder.decode(keyBase * keyFactor, "");
            urlStep += 2;
            guard = "";
        }
        if (urlStep != 0) {
            builder.append(urlPart);
            guard = "";
            urlStep = 0;
            suffixSeed = 37;
        } else {
            urlStep += 14;
        }
        String suffixCipher;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 13;
            suffixCipher = null;
            suffixGuard = guard;
        } else {
            suffixKey = suffixSeed * 51;
            urlStep += 15;
            suffixCipher = "";
        }
        if (urlStep != 0) {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
        } else {
            finalGuard = suffixGuard;
        }
        ApiClient target;
        String url;
        if (Integer.parseInt(finalGuard) != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.sendRequest(request, url, activity, listener, IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Builds a request and its endpoint URL, then sends it.
     */
    public void performSubmit(String requestKey, Activity activity, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        String suffixGuard = "";
        String url = null;
        String guard;
        int step;
        int serviceKey;
        String serviceCipher;
        if (startFlag != 0) {
            guard = "";
            step = 8;
            serviceKey = 1;
            serviceCipher = null;
        } else {
            serviceKey = -84;
            serviceCipher = "";
            step = 2;
            guard = "";
        }
        int finalStep = 0;
        int pathSeed;
        String service;
        if (step != 0) {
            service = IntKeyStringDecoder.decode(serviceKey, serviceCipher);
            pathSeed = 9;
            guard = "";
            step = 0;
        } else {
            step += 7;
            service = null;
            pathSeed = 0;
        }
        int pathKey;
        String pathCipher;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            pathKey = 1;
            pathCipher = null;
        } else {
            pathKey = pathSeed * 59;
            step += 10;
            pathCipher = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(service, IntKeyStringDecoder.decode(pathKey, pathCipher), requestKey, args, activity);
            guard = "";
            step = 0;
        } else {
            step += 6;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 6;
            guard = "";
        }
        String baseUrl;
        int urlStep;
        if (step != 0) {
            baseUrl = getBaseUrl(activity);
            guard = "";
            urlStep = 0;
        } else {
            urlStep = step + 8;
            baseUrl = null;
        }
        int keyOffset;
        int keyBase;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 15;
            keyOffset = 1;
            keyBase = 0;
        } else {
            builder.append(baseUrl);
            keyBase = 104;
            urlStep += 11;
            guard = "";
            keyOffset = 4;
        }
        String urlPart;
        if (urlStep != 0) {
            urlPart = IntKeyStringDecoder.decode(keyOffset + keyBase, "");
            guard = "";
            urlStep = 0;
        } else {
            urlStep += 6;
            urlPart = null;
        }
        int suffixSeed;
        if (Integer.parseInt(guard) != 0) {
            urlStep += 7;
            suffixGuard = guard;
            suffixSeed = 0;
        } else {
            builder.append(urlPart);
            suffixSeed = 29;
            urlStep += 2;
        }
        String suffixCipher;
        if (urlStep != 0) {
            suffixKey = suffixSeed * 11;
            suffixCipher = "";
        } else {
            finalStep = urlStep + 12;
            finalGuard = suffixGuard;
            suffixCipher = null;
        }
        if (Integer.parseInt(finalGuard) != 0) {
            finalStep += 12;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixCipher));
            finalStep += 14;
        }
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
        }
        target.sendRequest(request, url, activity, listener, IntKeyStringDecoder.decode(4, ""));
    }

    /**
     * Builds a request and its endpoint URL from a plain context, then sends it.
     */
    public void performContextRequest(String requestKey, Context context, ResponseListener listener, Map<String, Object> args) {
        String finalGuard = "";
        int startFlag = Integer.parseInt("0");
        int suffixKey = 1;
        int step = 7;
        String suffixGuard = "";
        int serviceKey;
        String guard;
        if (startFlag != 0) {
            guard = "";
            serviceKey = 1;
        } else {
            guard = "";
            step = 2;
            serviceKey = 7;
        }
        int finalStep = 0;
        String service = "";
        String path;
        if (step != 0) {
            service = XorStringDecoder.decode("", serviceKey);
            guard = "";
            path = "";
            step = 0;
        } else {
            step += 12;
            path = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            request = null;
        } else {
            request = createRequest(service, path, requestKey, args, context);
            step += 10;
            guard = "";
        }
        StringBuilder builder;
        if (step != 0) {
            builder = new StringBuilder();
            guard = "";
            step = 0;
        } else {
            step += 9;
            builder = null;
            request = null;
        }
        String urlPart;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            urlPart = null;
        } else {
            urlPart = getBaseUrl(context);
            step += 11;
            guard = "";
        }
        int partKey = 14;
        int urlStep;
        if (step != 0) {
            builder.append(urlPart);
            urlPart = "";
            guard = "";
            urlStep = 0;
        } else {
            urlStep = step + 14;
            partKey = 0;
        }
        if (Integer.parseInt(guard) != 0) {
            urlStep += 4;
        } else {
            partKey += 90;
            urlPart = XorStringDecoder.decode(urlPart, partKey);
            urlStep += 4;
            guard = "";
        }
        if (urlStep != 0) {
            builder.append(urlPart);
            urlPart = "";
            guard = "";
        } else {
            finalStep = urlStep + 13;
        }
        if (Integer.parseInt(guard) != 0) {
            finalStep += 9;
            suffixGuard = guard;
        } else {
            suffixKey = 143;
            finalStep += 3;
        }
        if (finalStep != 0) {
            builder.append(XorStringDecoder.decode(urlPart, suffixKey));
        } else {
            finalGuard = suffixGuard;
        }
        ApiClient target;
        String url;
        if (Integer.parseInt(finalGuard) != 0) {
            target = null;
            url = null;
        } else {
            url = builder.toString();
            target = this;
        }
        target.sendRequest(request, url, context, listener, XorStringDecoder.decode("", 87));
    }
}
