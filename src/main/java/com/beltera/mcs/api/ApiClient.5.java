package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;

import com.beltera.mcs.api.connector.ConnectorId;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

public class ApiClient {

    // Each request method builds its URL from the base URL and decoded segments,
    // then hands the request to sendRequest.

    public void sendContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        String encodedA;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 15;
            encodedA = null;
        } else {
            keyB = 100;
            step = 10;
            encodedA = "";
            guard = "";
        }
        int finalStep = 0;
        int keyC;
        String url;
        if (step != 0) {
            url = IntKeyStringDecoder.decode(keyB, encodedA);
            keyC = 7;
            guard = "";
            step = 0;
        } else {
            step += 5;
            url = null;
            keyC = 0;
        }
        int keyD;
        String encodedB;
        if (Integer.parseInt(guard) != 0) {
            step += 15;
            keyD = 1;
            encodedB = null;
        } else {
            keyD = keyC * 23;
            step += 13;
            encodedB = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, IntKeyStringDecoder.decode(keyD, encodedB), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 9;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 8;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(context);
            guard = "";
            step = 0;
        } else {
            step += 4;
            baseUrl = null;
        }
        int keyE;
        int keyF;
        if (Integer.parseInt(guard) != 0) {
            step += 5;
            keyE = 0;
            keyF = 0;
        } else {
            builder.append(baseUrl);
            keyE = 56;
            keyF = 37;
            step += 11;
            guard = "";
        }
        String part;
        if (step != 0) {
            part = IntKeyStringDecoder.decode(keyE - keyF, "");
            guard = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        int keyG;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            keyG = 256;
            guardB = guard;
        } else {
            builder.append(part);
            keyG = 1365;
            step += 13;
        }
        String encodedC;
        if (step != 0) {
            keyA = keyG / 208;
            encodedC = "";
        } else {
            finalStep = step + 15;
            guardA = guardB;
            encodedC = null;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(IntKeyStringDecoder.decode(keyA, encodedC));
        }
        finalStep += 11;
        String requestUrl;
        ApiClient client;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.sendRequest(request, requestUrl, context, listener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendToUrl(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            String url,
            Map<String, Object> paramList
    ) {
        ConnectorRequest request = new ConnectorRequest();
        String guardB = "";
        int step;
        String guard;
        if (Integer.parseInt("0") != 0) {
            step = 12;
            request = null;
            guard = "";
        } else {
            request.setPartialUri(partialUri);
            step = 8;
            guard = "";
        }
        if (step != 0) {
            request.setConnectorId(ConnectorId.DIRECT_URL);
        } else {
            guardB = guard;
        }
        if (Integer.parseInt(guardB) == 0) {
            request.setParams(paramList);
        }
        sendRequest(request, url, context, listener, IntKeyStringDecoder.decode(3, ""));
    }

    public void sendActivityRequest(
            String partialUri,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 5;
        int keyB = 1;
        String guardB = "";
        int initStep;
        int keyC;
        String encodedA;
        String guard;
        if (flag != 0) {
            guard = "";
            initStep = 15;
            keyC = 1;
            encodedA = null;
        } else {
            encodedA = "";
            initStep = 13;
            keyC = 5;
            guard = "";
        }
        int finalStep = 0;
        String url;
        int keyD;
        int midStep;
        if (initStep != 0) {
            url = IntKeyStringDecoder.decode(keyC, encodedA);
            guard = "";
            keyD = 11;
            midStep = 0;
        } else {
            midStep = initStep + 13;
            url = null;
            keyD = 0;
        }
        String encodedB;
        int step;
        if (Integer.parseInt(guard) != 0) {
            step = midStep + 11;
            keyD = 1;
            encodedB = null;
        } else {
            keyD += 39;
            step = midStep + 15;
            encodedB = "";
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, IntKeyStringDecoder.decode(keyD, encodedB), partialUri, paramList, activity);
            guard = "";
            step = 0;
        } else {
            step += 4;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 11;
            guard = "";
        }
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 14;
            baseUrl = null;
        }
        int keyE;
        if (Integer.parseInt(guard) != 0) {
            step += 10;
            keyA = 1;
            keyE = 0;
        } else {
            builder.append(baseUrl);
            keyE = 29;
            step += 12;
            guard = "";
        }
        String part;
        if (step != 0) {
            part = IntKeyStringDecoder.decode(keyA - keyE, "");
            guard = "";
            step = 0;
        } else {
            step += 10;
            part = null;
        }
        int keyF;
        if (Integer.parseInt(guard) != 0) {
            step += 4;
            guardB = guard;
            keyF = 0;
        } else {
            builder.append(part);
            keyF = 61;
            step += 7;
        }
        String encodedC;
        if (step != 0) {
            keyB = keyF * 37;
            encodedC = "";
        } else {
            finalStep = step + 10;
            guardA = guardB;
            encodedC = null;
        }
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(keyB, encodedC));
            finalStep += 15;
        }
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.sendRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(175, ""));
    }

    public void submitContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 8;
        } else {
            keyB = 533;
            step = 2;
            guard = "";
        }
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 9;
            encoded = null;
        }
        int guardValue = Integer.parseInt(guard);
        int keyC = 4;
        if (guardValue != 0) {
            step += 10;
            keyC = 1;
        } else {
            step += 4;
            guard = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, XorStringDecoder.decode(encoded, keyC), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 2;
            guard = "";
        }
        String segment;
        int buildStep;
        if (step != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = step + 8;
            segment = null;
        }
        int keyD;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            keyD = 0;
        } else {
            builder.append(segment);
            buildStep += 9;
            guard = "";
            keyD = 37;
            segment = "";
        }
        if (buildStep != 0) {
            keyD += 106;
            segment = XorStringDecoder.decode(segment, keyD);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 15;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 6;
            segment = "";
        }
        if (buildStep != 0) {
            keyA = -16;
        } else {
            finalStep = buildStep + 8;
            guardA = guardB;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(XorStringDecoder.decode(segment, keyA));
        }
        finalStep += 15;
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.sendRequest(request, requestUrl, context, listener, XorStringDecoder.decode("", 2091));
    }

    public void dispatchContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        String guard;
        int step;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 5;
        } else {
            keyB = 72;
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 11;
            encoded = null;
        }
        int keyC;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyC = 1;
        } else {
            step += 5;
            guard = "";
            keyC = 4;
        }
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, XorStringDecoder.decode(encoded, keyC), partialUri, paramList, context);
            guard = "";
            step = 0;
        } else {
            step += 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            step += 11;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 14;
            guard = "";
        }
        String segment;
        if (step != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            step = 0;
        } else {
            step += 11;
            segment = null;
        }
        int buildStep;
        int keyD;
        if (Integer.parseInt(guard) != 0) {
            buildStep = step + 5;
            keyD = 0;
        } else {
            builder.append(segment);
            buildStep = step + 13;
            guard = "";
            segment = "";
            keyD = 39;
        }
        if (buildStep != 0) {
            segment = XorStringDecoder.decode(segment, keyD * 33);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 7;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 4;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 6;
            segment = "";
        }
        if (buildStep != 0) {
            keyA = 16;
        } else {
            finalStep = buildStep + 5;
            guardA = guardB;
        }
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 10;
        } else {
            builder.append(XorStringDecoder.decode(segment, keyA));
            finalStep += 2;
        }
        String requestUrl;
        ApiClient client;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.sendRequest(request, requestUrl, context, listener, XorStringDecoder.decode("", 5));
    }

    public void sendPathRequest(
            String partialUri,
            String path,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        ConnectorRequest request = createRequest(path, path, partialUri, paramList, activity);
        String guardA = "";
        int flag = Integer.parseInt("0");
        String guardB = "";
        StringBuilder builder;
        String guard;
        int step;
        if (flag != 0) {
            step = 14;
            guard = "";
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step = 13;
            guard = "";
        }
        int finalStep = 0;
        String baseUrl;
        if (step != 0) {
            baseUrl = buildBaseUrl(activity);
            guard = "";
            step = 0;
        } else {
            step += 15;
            baseUrl = null;
        }
        int guardValue = Integer.parseInt(guard);
        int keyA = 9;
        int keyB;
        if (guardValue != 0) {
            step += 12;
            keyB = 0;
            keyA = 0;
            guardB = guard;
        } else {
            builder.append(baseUrl);
            keyB = 27;
            step += 9;
        }
        String part;
        if (step != 0) {
            part = IntKeyStringDecoder.decode(keyA * keyB, "");
        } else {
            finalStep = step + 4;
            guardA = guardB;
            part = null;
        }
        if (Integer.parseInt(guardA) == 0) {
            builder.append(part);
            builder.append(path);
        }
        finalStep += 4;
        ApiClient client;
        String requestUrl;
        if (finalStep != 0) {
            requestUrl = builder.toString();
            client = this;
        } else {
            client = null;
            requestUrl = null;
        }
        client.sendRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(-19, ""));
    }

    public void submitActivityRequest(
            String partialUri,
            Activity activity,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int step;
        int keyB;
        String encodedA;
        String guard;
        if (flag != 0) {
            step = 5;
            guard = "";
            keyB = 1;
            encodedA = null;
        } else {
            step = 10;
            encodedA = "";
            keyB = 13;
            guard = "";
        }
        int keyC = 0;
        String url;
        int keyD;
        if (step != 0) {
            url = IntKeyStringDecoder.decode(keyB, encodedA);
            guard = "";
            keyD = 13;
            step = 0;
        } else {
            step += 14;
            url = null;
            keyD = 0;
        }
        int keyE;
        if (Integer.parseInt(guard) != 0) {
            step += 14;
            keyE = 1;
        } else {
            keyE = keyD * 21;
            step += 2;
            guard = "";
        }
        String query;
        int requestStep;
        if (step != 0) {
            query = IntKeyStringDecoder.decode(keyE, "");
            guard = "";
            requestStep = 0;
        } else {
            requestStep = step + 13;
            query = null;
        }
        ConnectorRequest request;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 15;
            request = null;
        } else {
            request = createRequest(url, query, partialUri, paramList, activity);
            requestStep += 4;
            guard = "";
        }
        StringBuilder builder;
        int buildStep;
        if (requestStep != 0) {
            builder = new StringBuilder();
            buildStep = 0;
            guard = "";
        } else {
            buildStep = requestStep + 13;
            request = null;
            builder = null;
        }
        String baseUrl;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 6;
            baseUrl = null;
        } else {
            baseUrl = buildBaseUrl(activity);
            buildStep += 4;
            guard = "";
        }
        int keyF;
        int keyG;
        if (buildStep != 0) {
            builder.append(baseUrl);
            keyF = -42;
            guard = "";
            keyG = 45;
            buildStep = 0;
        } else {
            buildStep += 14;
            keyG = 0;
            keyF = 0;
        }
        String part;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 13;
            part = null;
        } else {
            part = IntKeyStringDecoder.decode(keyF - keyG, "");
            buildStep += 4;
            guard = "";
        }
        if (buildStep != 0) {
            builder.append(part);
            guard = "";
            buildStep = 0;
            keyC = 50;
        } else {
            buildStep += 14;
        }
        String encodedB;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 14;
            encodedB = null;
            guardB = guard;
        } else {
            keyA = keyC + 54;
            buildStep += 9;
            encodedB = "";
        }
        if (buildStep != 0) {
            builder.append(IntKeyStringDecoder.decode(keyA, encodedB));
        } else {
            guardA = guardB;
        }
        ApiClient client;
        String requestUrl;
        if (Integer.parseInt(guardA) != 0) {
            client = null;
            requestUrl = null;
        } else {
            requestUrl = builder.toString();
            client = this;
        }
        client.sendRequest(request, requestUrl, activity, listener, IntKeyStringDecoder.decode(21, ""));
    }

    public void executeContextRequest(
            String partialUri,
            Context context,
            ErrorResponseListener listener,
            Map<String, Object> paramList
    ) {
        String guardA = "";
        int flag = Integer.parseInt("0");
        int keyA = 1;
        String guardB = "";
        int keyB;
        int step;
        String guard;
        if (flag != 0) {
            guard = "";
            keyB = 1;
            step = 8;
        } else {
            keyB = 3249;
            step = 10;
            guard = "";
        }
        String noUrl = null;
        int finalStep = 0;
        String url = "";
        String encoded;
        if (step != 0) {
            url = XorStringDecoder.decode("", keyB);
            encoded = "";
            guard = "";
            step = 0;
        } else {
            step += 11;
            encoded = null;
        }
        if (Integer.parseInt(guard) != 0) {
            step += 10;
        } else {
            step += 9;
            guard = "";
            keyA = 6;
        }
        int requestStep;
        ConnectorRequest request;
        if (step != 0) {
            request = createRequest(url, XorStringDecoder.decode(encoded, keyA), partialUri, paramList, context);
            guard = "";
            requestStep = 0;
        } else {
            requestStep = step + 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(guard) != 0) {
            requestStep += 12;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            requestStep += 14;
            guard = "";
        }
        String segment;
        int buildStep;
        if (requestStep != 0) {
            segment = buildBaseUrl(context);
            guard = "";
            buildStep = 0;
        } else {
            buildStep = requestStep + 8;
            segment = null;
        }
        int keyC;
        if (Integer.parseInt(guard) != 0) {
            buildStep += 7;
            keyC = 0;
        } else {
            builder.append(segment);
            guard = "";
            keyC = 62;
            segment = "";
            buildStep += 5;
        }
        if (buildStep != 0) {
            keyC += 6;
            segment = XorStringDecoder.decode(segment, keyC);
            guard = "";
            buildStep = 0;
        } else {
            buildStep += 4;
        }
        if (Integer.parseInt(guard) != 0) {
            buildStep += 8;
            guardB = guard;
        } else {
            builder.append(segment);
            buildStep += 4;
            segment = "";
        }
        int keyD;
        int keyE;
        if (buildStep != 0) {
            keyD = 48;
            keyE = -9;
        } else {
            buildStep += 13;
            guardA = guardB;
            keyD = 0;
            keyE = 0;
            finalStep = buildStep;
        }
        if (Integer.parseInt(guardA) != 0) {
            finalStep += 10;
        } else {
            segment = XorStringDecoder.decode(segment, keyE + keyD);
            finalStep += 12;
        }
        sendRequest(request, finalStep != 0 ? builder.append(segment).toString() : noUrl, context, listener, XorStringDecoder.decode("", 5));
    }
}
