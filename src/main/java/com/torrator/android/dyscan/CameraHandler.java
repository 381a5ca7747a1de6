/*
 * Defines the lifecycle every camera controller offers the scan view (start, stop, close,
 * pause/active/ready checks, a state snapshot and touch forwarding) and chooses the concrete
 * controller from the running Android version.
 */
package com.torrator.android.dyscan;

import android.os.Build;
import android.view.MotionEvent;

public abstract class CameraHandler {

    /**
     * Nothing in this class reads or writes this flag; subclasses or callers set it.
     */
    public boolean running;

    public abstract void start();
    public abstract void stop();
    public abstract void close();
    public abstract boolean isPaused();
    public abstract boolean isActive();
    public abstract boolean isReady();
    public abstract HttpPostTask.CameraInfo getState();
    public abstract void onTouchEvent(MotionEvent event);

    // Uses the Camera2 API from Lollipop on, the legacy camera before that.
    public static CameraHandler create(
            OverlayPlacement placement,
            AutoFitTextureView textureView,
            CameraState cameraState,
            DyScanView scanView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new Camera2Controller(
                    placement,
                    textureView,
                    cameraState,
                    scanView
            );
        }

        // Reached only below API level 21; this constructor takes no CameraState, so cameraState
        // is not passed on this path.
        return new CameraPreviewController(
                placement,
                textureView,
                scanView
        );
    }
}
