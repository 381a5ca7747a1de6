package com.beltera.mcs.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.b;
import androidx.activity.result.d.c;
import androidx.fragment.app.d;

public class ActivityResultHelper {
    OnActivityResultListener listener;
    b<Intent> mStartForResult;
    int requestCode;
    c contract = new c();

    private void onActivityResult(ActivityResult result) {
        Intent data = result.a();
        if (listener != null) listener.onReceiveActivityResult(requestCode, result.b(), data);
    }

    public void launch(Intent intent, int requestCode, OnActivityResultListener listener) {
        this.listener = listener;
        if (Integer.parseInt("0") == 0) {
            this.requestCode = requestCode;
        }
        mStartForResult.a(intent);
    }

    public void register(d fragment) {
       try
       {
           mStartForResult = fragment.registerForActivityResult(contract, this::onActivityResult);
       } catch (StartActivityForResultWrapper$ArrayOutOfBoundsException e) {

       }
    }

    public interface OnActivityResultListener {
        void onReceiveActivityResult(int requestCode, int resultCode, Intent data);
    }
}
