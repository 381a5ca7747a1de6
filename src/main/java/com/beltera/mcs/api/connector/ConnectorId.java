package com.beltera.mcs.api.connector;

/**
 * Which connector carries a request: the card-services backend, a plain download, a download from
 * an absolute URL, or the local stub data.
 */
public enum ConnectorId {
    CBES,
    DEFAULT,
    DIRECT_URL,
    STUB
}
