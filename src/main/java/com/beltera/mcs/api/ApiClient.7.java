package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import java.util.Map;

// Request builders: each one decodes its path pieces, appends them to the base URL
// and hands the request to dispatchRequest.
public class ApiClient {

    public void dispatchFromContext(String responseType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        ConnectorRequest request = this.createRequest(XorStringDecoder.decode("", flag != 0 ? 1 : 663),
                XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 3), responseType, body, context);
        int secondFlag = Integer.parseInt("0");
        String lastCheck = "";
        StringBuilder builder;
        String state;
        int step;
        if (secondFlag != 0) {
            state = "";
            step = 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step = 9;
            state = "";
        }
        int finalStep = 0;
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(context);
            state = "";
            step = 0;
        } else {
            step += 14;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 13;
            key = 1;
        } else {
            builder.append(part);
            step += 14;
            state = "";
            key = 4;
            part = "";
        }
        if (step != 0) {
            key += 27;
            part = XorStringDecoder.decode(part, key);
            state = "";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(state) != 0) {
            step += 7;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 14;
            part = "";
        }
        if (step != 0) {
            suffixKey = 6;
        } else {
            finalStep = step + 14;
            check = lastCheck;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 12;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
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
        target.dispatchRequest(request, url, context, errorResponseListener, XorStringDecoder.decode("", 10));
    }

    public void dispatchWithPayload(String responseType, String endpointSuffix, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        ConnectorRequest request = this.createRequest(endpointSuffix, responseType, responseType, body, activity);
        String lastCheck = "";
        StringBuilder builder;
        if (Integer.parseInt("0") != 0) {
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
        }
        String part = this.buildBaseUrl(activity);
        int flag = Integer.parseInt("0");
        int finalStep = 0;
        String state;
        int step;
        int key;
        if (flag != 0) {
            state = "";
            step = 4;
            key = 0;
        } else {
            builder.append(part);
            state = "";
            key = 63;
            part = "";
            step = 9;
        }
        if (step != 0) {
            part = XorStringDecoder.decode(part, key * 13);
        } else {
            finalStep = step + 15;
            lastCheck = state;
        }
        if (Integer.parseInt(lastCheck) != 0) {
            finalStep += 10;
        } else {
            builder.append(part);
            builder.append(endpointSuffix);
            finalStep += 8;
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
        target.dispatchRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", -112));
    }

    public void dispatchFromActivity(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            step = 10;
            state = "";
            firstKey = 1;
        } else {
            firstKey = 12;
            step = 11;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 15;
            second = null;
        }
        int secondFlag = Integer.parseInt(state);
        int secondKey = 5;
        if (secondFlag != 0) {
            step += 5;
            secondKey = 1;
        } else {
            step += 13;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 15;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 15;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 15;
            part = null;
        }
        int nextStep;
        int key;
        if (Integer.parseInt(state) != 0) {
            nextStep = step + 11;
            key = 256;
        } else {
            builder.append(part);
            key = 533;
            nextStep = step + 11;
            part = "";
            state = "";
        }
        int lastStep;
        if (nextStep != 0) {
            part = XorStringDecoder.decode(part, key / 121);
            state = "";
            lastStep = 0;
        } else {
            lastStep = nextStep + 11;
        }
        if (Integer.parseInt(state) != 0) {
            lastStep += 9;
            lastCheck = state;
        } else {
            builder.append(part);
            lastStep += 13;
            part = "";
        }
        if (lastStep != 0) {
            suffixKey = 57;
        } else {
            finalStep = lastStep + 12;
            check = lastCheck;
        }
        if (Integer.parseInt(check) == 0) {
            builder.append(XorStringDecoder.decode(part, suffixKey));
        }
        finalStep += 13;
        String url;
        ApiClient target;
        if (finalStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.dispatchRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 1155));
    }

    public void dispatchWithCode(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        String lastCheck = "";
        String firstSource;
        int step;
        String state;
        if (flag != 0) {
            state = "";
            step = 10;
            firstSource = null;
        } else {
            firstSource = "";
            step = 12;
            state = "";
        }
        int suffixKey = 1;
        int finalStep = 0;
        int secondKey;
        String first;
        if (step != 0) {
            first = IntKeyStringDecoder.decode(1, firstSource);
            secondKey = 61;
            state = "";
            step = 0;
        } else {
            step += 9;
            first = null;
            secondKey = 0;
        }
        String second;
        if (Integer.parseInt(state) != 0) {
            step += 8;
            secondKey = 1;
            second = null;
        } else {
            secondKey += 44;
            step += 13;
            second = "";
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, second), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 8;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 10;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 9;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 4;
            part = null;
        }
        int firstFactor;
        int secondFactor;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            firstFactor = 0;
            secondFactor = 0;
        } else {
            builder.append(part);
            firstFactor = 35;
            secondFactor = 19;
            step += 7;
            state = "";
        }
        String path;
        if (step != 0) {
            path = IntKeyStringDecoder.decode(firstFactor * secondFactor, "");
            state = "";
            step = 0;
        } else {
            step += 11;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 15;
            key = 256;
            lastCheck = state;
        } else {
            builder.append(path);
            key = 448;
            step += 10;
        }
        String suffixSource;
        if (step != 0) {
            suffixKey = key / 136;
            suffixSource = "";
        } else {
            finalStep = step + 12;
            check = lastCheck;
            suffixSource = null;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 10;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            finalStep += 4;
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
        target.dispatchRequest(request, url, activity, errorResponseListener, IntKeyStringDecoder.decode(6, ""));
    }

    public void dispatchWithFlag(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            step = 12;
            state = "";
            firstKey = 1;
        } else {
            firstKey = 49;
            step = 13;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 8;
            second = null;
        }
        int secondKey;
        if (Integer.parseInt(state) != 0) {
            step += 15;
            secondKey = 1;
        } else {
            secondKey = 2301;
            step += 15;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 7;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 7;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 7;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 9;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 9;
            key = 256;
        } else {
            builder.append(part);
            key = 296;
            step += 2;
            part = "";
            state = "";
        }
        if (step != 0) {
            part = XorStringDecoder.decode(part, key / 61);
            state = "";
            step = 0;
        } else {
            step += 4;
        }
        if (Integer.parseInt(state) != 0) {
            step += 11;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 10;
            part = "";
        }
        if (step != 0) {
            suffixKey = -56;
        } else {
            finalStep = step + 6;
            check = lastCheck;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 14;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
            finalStep += 13;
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
        target.dispatchRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 217));
    }

    public void dispatchWithPrefix(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int suffixKey = 14;
        String lastCheck = "";
        int firstKey;
        String state;
        int step;
        if (flag != 0) {
            state = "";
            firstKey = 1;
            step = 5;
        } else {
            step = 14;
            firstKey = 5;
            state = "";
        }
        int finalStep = 0;
        String first = "";
        String second;
        if (step != 0) {
            first = XorStringDecoder.decode("", firstKey);
            state = "";
            second = "";
            step = 0;
        } else {
            step += 10;
            second = null;
        }
        int secondKey;
        if (Integer.parseInt(state) != 0) {
            step += 4;
            secondKey = 1;
        } else {
            secondKey = -88;
            step += 13;
            state = "";
        }
        ConnectorRequest request;
        if (step != 0) {
            request = this.createRequest(first, XorStringDecoder.decode(second, secondKey), responseType, body, activity);
            state = "";
            step = 0;
        } else {
            step += 4;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            step += 13;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            step += 3;
            state = "";
        }
        String part;
        if (step != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            step += 6;
            key = 0;
        } else {
            builder.append(part);
            step += 11;
            state = "";
            key = 25;
            part = "";
        }
        if (step != 0) {
            part = XorStringDecoder.decode(part, key * 27);
            state = "";
            step = 0;
        } else {
            step += 11;
        }
        if (Integer.parseInt(state) != 0) {
            step += 13;
            lastCheck = state;
        } else {
            builder.append(part);
            step += 6;
            part = "";
        }
        if (step == 0) {
            finalStep = step + 5;
            suffixKey = 1;
            check = lastCheck;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 11;
        } else {
            builder.append(XorStringDecoder.decode(part, suffixKey));
            finalStep += 10;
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
        target.dispatchRequest(request, url, activity, errorResponseListener, XorStringDecoder.decode("", 1159));
    }

    public void dispatchFromContextAlt(String responseType, Context context, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int flag = Integer.parseInt("0");
        int secondKey = 8;
        int suffixKey = 1;
        String lastCheck = "";
        int step;
        int firstKey;
        String firstSource;
        String state;
        if (flag != 0) {
            state = "";
            step = 8;
            firstKey = 1;
            firstSource = null;
        } else {
            firstKey = 59;
            step = 13;
            firstSource = "";
            state = "";
        }
        int finalStep = 0;
        String first;
        int nextStep;
        if (step != 0) {
            first = IntKeyStringDecoder.decode(firstKey, firstSource);
            state = "";
            nextStep = 0;
        } else {
            nextStep = step + 6;
            first = null;
            secondKey = 0;
        }
        String second;
        if (Integer.parseInt(state) != 0) {
            nextStep += 10;
            secondKey = 1;
            second = null;
        } else {
            secondKey -= 32;
            nextStep += 5;
            second = "";
            state = "";
        }
        ConnectorRequest request;
        if (nextStep != 0) {
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, second), responseType, body, context);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 5;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            nextStep += 12;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            nextStep += 2;
            state = "";
        }
        String part;
        if (nextStep != 0) {
            part = this.buildBaseUrl(context);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 14;
            part = null;
        }
        int firstFactor;
        int secondFactor;
        if (Integer.parseInt(state) != 0) {
            nextStep += 5;
            firstFactor = 0;
            secondFactor = 0;
        } else {
            builder.append(part);
            firstFactor = 27;
            secondFactor = 19;
            nextStep += 3;
            state = "";
        }
        String path;
        if (nextStep != 0) {
            path = IntKeyStringDecoder.decode(firstFactor * secondFactor, "");
            state = "";
            nextStep = 0;
        } else {
            nextStep += 5;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            nextStep += 12;
            key = 0;
            lastCheck = state;
        } else {
            builder.append(path);
            key = 45;
            nextStep += 11;
        }
        String suffixSource;
        if (nextStep != 0) {
            suffixKey = key * 31;
            suffixSource = "";
        } else {
            finalStep = nextStep + 10;
            check = lastCheck;
            suffixSource = null;
        }
        if (Integer.parseInt(check) != 0) {
            finalStep += 12;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            finalStep += 2;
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
        target.dispatchRequest(request, url, context, errorResponseListener, IntKeyStringDecoder.decode(6, ""));
    }

    public void dispatchWithSuffix(String responseType, Activity activity, ErrorResponseListener errorResponseListener, Map<String, Object> body) {
        String check = "";
        int firstKey;
        String firstSource;
        if (Integer.parseInt("0") != 0) {
            firstKey = 5;
            firstSource = null;
        } else {
            firstKey = 85;
            firstSource = "";
        }
        String first = IntKeyStringDecoder.decode(firstKey, firstSource);
        int flag = Integer.parseInt("0");
        int suffixKey = 1;
        String lastCheck = "";
        int step;
        String secondSource;
        int secondKey;
        String state;
        if (flag != 0) {
            step = 7;
            state = "";
            secondSource = null;
            secondKey = 1;
        } else {
            secondSource = "";
            secondKey = 4;
            state = "";
            step = 9;
        }
        int finalStep = 0;
        ConnectorRequest request;
        int nextStep;
        if (step != 0) {
            request = this.createRequest(first, IntKeyStringDecoder.decode(secondKey, secondSource), responseType, body, activity);
            state = "";
            nextStep = 0;
        } else {
            nextStep = step + 9;
            request = null;
        }
        StringBuilder builder;
        if (Integer.parseInt(state) != 0) {
            nextStep += 6;
            builder = null;
            request = null;
        } else {
            builder = new StringBuilder();
            nextStep += 2;
            state = "";
        }
        String part;
        if (nextStep != 0) {
            part = this.buildBaseUrl(activity);
            state = "";
            nextStep = 0;
        } else {
            nextStep += 11;
            part = null;
        }
        int minuend;
        int subtrahend;
        if (Integer.parseInt(state) != 0) {
            nextStep += 9;
            minuend = 0;
            subtrahend = 0;
        } else {
            builder.append(part);
            minuend = -32;
            subtrahend = -60;
            nextStep += 6;
            state = "";
        }
        String path;
        int lastStep;
        if (nextStep != 0) {
            path = IntKeyStringDecoder.decode(minuend - subtrahend, "");
            state = "";
            lastStep = 0;
        } else {
            lastStep = nextStep + 5;
            path = null;
        }
        int key;
        if (Integer.parseInt(state) != 0) {
            lastStep += 15;
            lastCheck = state;
            key = 0;
        } else {
            builder.append(path);
            key = 31;
            lastStep += 8;
        }
        String suffixSource;
        if (lastStep != 0) {
            suffixKey = key - 42;
            suffixSource = "";
        } else {
            finalStep = lastStep + 12;
            suffixSource = null;
            check = lastCheck;
        }
        int doneStep;
        if (Integer.parseInt(check) != 0) {
            doneStep = finalStep + 4;
        } else {
            builder.append(IntKeyStringDecoder.decode(suffixKey, suffixSource));
            doneStep = finalStep + 9;
        }
        String url;
        ApiClient target;
        if (doneStep != 0) {
            url = builder.toString();
            target = this;
        } else {
            target = null;
            url = null;
        }
        target.dispatchRequest(request, url, activity, errorResponseListener, IntKeyStringDecoder.decode(17, ""));
    }
}
