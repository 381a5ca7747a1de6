package com.beltera.mcs.api.connector;

import java.util.Map;

/**
 * A request as ApiClient builds it for the connector layer: its name, endpoint, method, the
 * connector that carries it and its parameters.
 */
public class ConnectorRequest {
    private String apiName;
    private String endpoint;
    private String methodType;
    private String partialUri;
    private ConnectorId connectorId;
    private Map<String, Object> parameters;
    private Map<String, Object> requestParams;

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public void setPartialUri(String partialUri) {
        this.partialUri = partialUri;
    }

    public ConnectorId getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(ConnectorId connectorId) {
        this.connectorId = connectorId;
    }

    /** The request fields, sent as the body of a backend request. */
    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public void setParams(Map<String, Object> params) {
        setParameters(params);
    }

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    public Map<String, Object> getQueryParams() {
        return parameters;
    }

    public Map<String, Object> getPayload() {
        return requestParams;
    }

    /** The name the request goes by: its API name, or the partial URI of a download. */
    public String getToken() {
        return apiName != null ? apiName : partialUri;
    }

    public String getCacheKey() {
        return endpoint != null ? endpoint : methodType;
    }
}
