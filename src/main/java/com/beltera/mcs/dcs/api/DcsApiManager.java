package com.beltera.mcs.dcs.api;

import android.content.Context;

import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.api.volley.RequestSettings;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.logger.AppLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the card-issuance requests that DcsCardIssuanceApi describes: one request at a time is
 * built (body type, name, form fields, JSON body or multipart parts) and then executed through
 * VolleyHttpHandler, whose answer Gson reads into the given response class.
 */
public class DcsApiManager {

    public enum RequestBodyType {
        /** No body. */
        NONE,
        /** URL-encoded form fields. */
        FORM,
        /** A JSON text. */
        JSON,
        /** Multipart parts (files). */
        MULTIPART
    }

    private static final String TAG = "DcsApiManager";
    private static DcsApiManager instance;

    private final Context context;
    private final VolleyHttpHandler handler;
    private final AppLogger logger = new AppLogger();
    private RequestBuilder requestBuilder;
    private RequestConfig requestConfig;

    private DcsApiManager(Context context) {
        this.context = context.getApplicationContext();
        this.handler = VolleyHttpHandler.getInstance();
        resetRequest();
    }

    public static synchronized DcsApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new DcsApiManager(context);
        }
        return instance;
    }

    /** Forgets the request built last. */
    public void resetRequest() {
        requestConfig = new RequestConfig();
        requestBuilder = new RequestBuilder();
    }

    public RequestBuilder getRequestBuilder() {
        return requestBuilder;
    }

    public RequestConfig getRequestConfig() {
        return requestConfig;
    }

    /** Settings of the request being built that are set apart from its body: its name. */
    public class RequestConfig {
        private String name;
        private String pendingName;

        public void setName(String name) {
            this.pendingName = name;
            this.name = name;
        }

        public void reset() {
            pendingName = null;
            name = null;
        }

        public void apply() {
            name = pendingName;
        }

        public boolean commit() {
            apply();
            return true;
        }
    }

    /** The body of the request being built, and its execution. */
    public class RequestBuilder {
        private RequestBodyType bodyType = RequestBodyType.NONE;
        private String name;
        private Map<String, String> params;
        private String body;
        private List<Map<String, DcsMultipartRequest.MultipartPart>> multipartParts;
        private Map<String, String> multipartFields;

        public RequestBuilder bodyType(RequestBodyType bodyType) {
            this.bodyType = bodyType;
            return this;
        }

        public RequestBuilder name(String name) {
            this.name = name;
            return this;
        }

        /** The form fields (FORM). */
        public RequestBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The JSON text (JSON). */
        public RequestBuilder body(String body) {
            this.body = body;
            return this;
        }

        /** The file parts and the text fields sent with them (MULTIPART). */
        public RequestBuilder multipart(List<Map<String, DcsMultipartRequest.MultipartPart>> parts,
                                        Map<String, String> fields) {
            this.multipartParts = parts;
            this.multipartFields = fields;
            return this;
        }

        /**
         * Sends the request with the HTTP method (Volley's numbering: 0 GET, 1 POST, 2 PUT) to the
         * URL; the answer, read as responseClass, or the error goes to the callback.
         */
        public <T> void execute(Class<T> responseClass, int method, String url, ResultCallback<T> callback) {
            String requestName = name != null ? name : requestConfig.name;
            logger.logChunked(TAG, requestName + " " + method + " " + url);
            RequestSettings settings = new RequestSettings(method, url, callback);
            switch (bodyType) {
                case FORM:
                    handler.requestObjectWithHeaders(context, responseClass, null,
                            params != null ? params : new HashMap<>(), null, settings);
                    break;
                case JSON:
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    handler.requestObject(context, responseClass, body, headers, settings);
                    break;
                case MULTIPART:
                    handler.requestList(context, responseClass, multipartParts, multipartFields, null, settings);
                    break;
                default:
                    handler.requestObject(context, responseClass, null, null, settings);
                    break;
            }
        }
    }
}
