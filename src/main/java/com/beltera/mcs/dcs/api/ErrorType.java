package com.beltera.mcs.dcs.api;

/**
 * Why a card-issuance request failed.
 */
public enum ErrorType {
    SERVER,
    NETWORK_ERROR,
    RESOURCE,
    UNKNOWN_ERROR
}
