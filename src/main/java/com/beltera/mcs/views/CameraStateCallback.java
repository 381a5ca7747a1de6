/*
 * Handles camera2 device state changes for a DepositCheckCameraPreview. When the device opens, it
 * is stored on the preview and the preview session is started. On disconnect or error, the device
 * is closed.
 */
package com.beltera.mcs.views;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import com.beltera.mcs.IntKeyStringDecoder;

class CameraStateCallback extends CameraDevice.StateCallback
{
    final DepositCheckCameraPreview outer;

    CameraStateCallback(DepositCheckCameraPreview outer)
    {
        this.outer = outer;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice)
    {
        String str = "";
        Log.e(
                (Integer.parseInt(str) != 0 ? null : IntKeyStringDecoder.decode(48, str)),
                (Integer.parseInt(str) != 0 ? null : IntKeyStringDecoder.decode((12 - 19), str)) );
        if (Integer.parseInt(str) == 0)
        {
            outer.cameraDevice = cameraDevice;
        }
        outer.startPreviewSession();
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice)
    {
        try
        {
            // Closes the device held by the preview rather than the one passed in, and leaves the
            // field set, unlike onError.
            outer.cameraDevice.close();
        }
        catch (DepositCheckCameraPreview$ParseException ex) {}
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error)
    {
        if (Integer.parseInt("0") == 0)
        {
            cameraDevice.close();
        }
        // Clearing the field after closing means that, once an error has been reported, the
        // preview no longer refers to any device.
        outer.cameraDevice = null;
    }
}
