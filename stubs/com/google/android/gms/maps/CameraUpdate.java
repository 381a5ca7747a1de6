package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services on a
 * device): how to work out the new camera from the current projection.
 */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(Projection current);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
