package com.torrator.android.dyscan;

import java.util.List;

/** What the overlay shows over a recognised card: the boxes around the digits and the texts read. */
public final class OverlayResult {

    public final List<BoundingBox> boxes;
    public final List<String> texts;

    public OverlayResult(List<BoundingBox> boxes, List<String> texts) {
        this.boxes = boxes;
        this.texts = texts;
    }
}
