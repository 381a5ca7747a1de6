package com.beltera.mcs.sdk;

/**
 * What the card app did with a push message the host app handed to it.
 */
public final class PushResult {

    private final boolean handled;

    private PushResult(boolean handled) {
        this.handled = handled;
    }

    public static PushResult of(boolean handled) {
        return new PushResult(handled);
    }
}
