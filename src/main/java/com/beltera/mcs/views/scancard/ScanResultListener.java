/*
 * Lets a host receive the scan result that ScanCardHelper passes on.
 */
package com.beltera.mcs.views.scancard;

public interface ScanResultListener {
    void onResult(CardScanResult result);
}
