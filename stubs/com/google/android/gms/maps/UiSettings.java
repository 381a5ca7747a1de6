package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (play-services-maps needs Google Play services on a
 * device): holds the settings; the stand-in map draws no buttons and never tilts.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled = true;
    private boolean tiltGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }
}
