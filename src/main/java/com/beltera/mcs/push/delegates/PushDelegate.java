package com.beltera.mcs.push.delegates;

/** The host's part in push handling (Card-App SDK mode); the standalone app has none. */
public interface PushDelegate {
}
