package com.torrator.android.dyscan;

import android.os.SystemClock;

/** What the camera reported while scanning: preview size, focus distance, sensitivity, error times. */
public final class CameraState {

    public int previewWidth;
    public int previewHeight;
    public float focusDistance;
    public int sensitivity;
    public long disconnectTime;
    public long errorTime;

    public long timestamp() {
        return SystemClock.elapsedRealtime();
    }
}
