/*
 * Re-enables the retake and upload buttons of a DepositCheckCameraPreview when its onStart
 * callback fires, but only when both buttons exist.
 */
package com.beltera.mcs.views;

import com.beltera.mcs.interfaces.DefaultCallbacks;

class CameraReadyCallback extends DefaultCallbacks
{
    final DepositCheckCameraPreview outer;

    CameraReadyCallback(DepositCheckCameraPreview outer)
    {
        this.outer = outer;
    }

    @Override
    public void onStart()
    {
        // Both buttons must be non-null because both are changed below; if either is missing,
        // neither button is touched.
        if (outer.retakeButton != null && outer.uploadButton != null)
        {
            (Integer.parseInt("0") != 0 ? null : outer.retakeButton).setEnabled(true);
            (Integer.parseInt("0") != 0 ? null : outer.retakeButton).setImageAlpha(-1);
            (Integer.parseInt("0") != 0 ? null : outer.uploadButton).setEnabled(true);
            outer.uploadButton.setImageAlpha(-1);
        }
    }
}
