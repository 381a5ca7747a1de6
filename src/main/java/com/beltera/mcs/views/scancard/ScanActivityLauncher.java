/*
 * Starts ScanActivity under request code 1012 and turns its returned Intent into a CardScanResult.
 * start uses BaseActivity's result wrapper, with the context as listener, when it can, and
 * otherwise plain startActivityForResult. handleResult reads two string extras and hands the
 * result to the callback.
 */
package com.beltera.mcs.views.scancard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.ActivityResultHelper;
import com.beltera.mcs.views.BaseActivity;

public class ScanActivityLauncher implements ScanLauncher {

    @Override
    public void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        // The context must be a BaseActivity that implements OnActivityResultListener, or else an
        // Activity; any other context throws ClassCastException.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getStartActivityForResultWrapper().launch(intent, 1012, (ActivityResultHelper.OnActivityResultListener) context);
        } else {
            ((Activity) context).startActivityForResult(intent, 1012);
        }

    }

    @Override
    public void handleResult(int requestCode, Intent data, ScanResultCallback callback) {
        // Other request codes and a null Intent, such as after enter-manually, are ignored. The
        // result code is not checked.
        if (requestCode == 1012 && data != null) {
            CardScanResult result = new CardScanResult();
            result.setCardNumber(data.getStringExtra(XorStringDecoder.decode("", 13)));
            result.setExpiryDate(data.getStringExtra(XorStringDecoder.decode("", 3)));
            callback.onResult(result);
        }
    }
}
