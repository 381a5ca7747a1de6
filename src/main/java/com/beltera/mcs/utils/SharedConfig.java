/*
 * Singleton subclass of WebViewController whose only change is setting the inherited fallbackUrl
 * to a decoded value in its private constructor; getInstance creates it on first use.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.IntKeyStringDecoder;

public class SharedConfig extends WebViewController {

    private static SharedConfig instance = null;

    private SharedConfig() {
        // keep this private for singleton
        super();
        this.fallbackUrl = IntKeyStringDecoder.decode(
                185, "");
    }

    public static SharedConfig getInstance() {
        if (instance == null) {
            instance = new SharedConfig();
        }
        return instance;
    }

}
