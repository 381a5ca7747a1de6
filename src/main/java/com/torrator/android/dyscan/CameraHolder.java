package com.torrator.android.dyscan;

import android.hardware.Camera;

/** The legacy camera the preview controller uses; open() takes the first back-facing camera. */
@SuppressWarnings("deprecation")
public final class CameraHolder {

    /** No camera could be opened or it went away. */
    public static final class CameraException extends Exception {
    }

    public Camera camera;
    public int cameraId = -1;

    public void open() throws CameraException {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    camera = Camera.open(id);
                    cameraId = id;
                    return;
                } catch (RuntimeException e) {
                    break;
                }
            }
        }
        throw new CameraException();
    }
}
