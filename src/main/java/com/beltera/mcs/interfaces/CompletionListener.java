/*
 * Callback pair that reports either completion or an error, without details.
 */
package com.beltera.mcs.interfaces;

public interface CompletionListener {

    void onComplete();

    void onError();
}
