/*
 * Receives the parsed CardScanResult from a ScanLauncher's handleResult.
 */
package com.beltera.mcs.views.scancard;

public interface ScanResultCallback {
    void onResult(CardScanResult result);
}
