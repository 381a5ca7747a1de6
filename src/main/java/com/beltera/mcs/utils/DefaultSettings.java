/*
 * Lazily created singleton of WebViewController whose constructor fills the inherited fallbackUrl
 * with a decoded string.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.IntKeyStringDecoder;

public class DefaultSettings extends WebViewController {
    private static DefaultSettings instance = null;

    public DefaultSettings() {
        this.fallbackUrl = IntKeyStringDecoder.decode(172, "");
    }

    public static DefaultSettings getInstance() {
        if (instance == null) {
            instance = new DefaultSettings();
        }

        return instance;
    }
}
