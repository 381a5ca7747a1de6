/*
 * Starts a card scan and converts its returned Intent into a callback result.
 */
package com.beltera.mcs.views.scancard;

import android.content.Context;
import android.content.Intent;

public interface ScanLauncher {

    void start(Context context);

    void handleResult(int requestCode, Intent data, ScanResultCallback callback);
}
