/*
 * Pairs a detection array with a long timestamp. Both references are final, but the array's
 * contents can still change.
 */
package com.torrator.android.dyscan;

public final class TimedDetections {
    public final long timestamp;
    public final Detection[] detections;

    public TimedDetections(long timestamp, Detection[] detections) {
        this.timestamp = timestamp;
        this.detections = detections;
    }
}
