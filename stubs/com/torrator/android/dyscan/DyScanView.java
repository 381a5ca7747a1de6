/*
 * Stand-in for the card scanner's camera view (com.torrator.android.dyscan.DyScanView): the view
 * that runs the device camera and reads a card from its frames. There is no camera here, so this
 * view only frames where the card would be held and reads nothing; its result listener is never
 * called. It has the members the app's scan screen (views.scancard.ScanActivity) calls.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DyScanView extends FrameLayout {

    /** Hears the card a scan read, or why the scan failed. */
    public interface DyScanResultListener {
        void onSuccess(CreditCard creditCard);

        void onFailure(int reason);
    }

    private DyScanResultListener resultListener;
    private boolean verticalCard;

    public DyScanView(Context context) {
        this(context, null);
    }

    public DyScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setResultListener(DyScanResultListener listener) {
        this.resultListener = listener;
    }

    /** The camera may be used (there is none here). */
    public void onPermissionsGranted() {
    }

    public boolean isVertical() {
        return verticalCard;
    }

    /** Whether the card is held upright (the frame turns). */
    public void setVertical(boolean vertical) {
        this.verticalCard = vertical;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        resultListener = null;
    }
}
