/*
 * Merges the detections that form one text line. The line's bounds are the union of their boxes,
 * and its text and box list follow the detections sorted left to right.
 */
package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class Line {
    public static final Comparator byLeft = new Comparator() {
        public final int compare(Object o1, Object o2) {
            return Float.compare(((Line) o1).bounds.left, ((Line) o2).bounds.left);
        }
    };
    public static final Comparator byTop = new Comparator() {

        public final int compare(Object o1, Object o2) {
            return Float.compare(((Line) o1).bounds.top, ((Line) o2).bounds.top);
        }
    };

    public final BoundingBox bounds;
    public final ArrayList<BoundingBox> boxes;
    public final String text;

    public Line(ArrayList<Detection> detections) {
        // Starts from opposite corners of the unit square, so coordinates are expected in 0 to 1.
        // With no detections the bounds stay inverted at left 1 and right 0, and the text is
        // empty.
        float minLeft = 1.0f;
        float minTop = 1.0f;
        float maxRight = 0.0f;
        float maxBottom = 0.0f;

        for (Detection detection : detections) {
            if (detection.box.left < minLeft) {
                minLeft = detection.box.left;
            }
            if (detection.box.right > maxRight) {
                maxRight = detection.box.right;
            }
            if (detection.box.top < minTop) {
                minTop = detection.box.top;
            }
            if (detection.box.bottom > maxBottom) {
                maxBottom = detection.box.bottom;
            }
        }
        BoundingBox boundingBox = new BoundingBox(minTop, minLeft, maxBottom, maxRight);
        bounds = boundingBox;

        // Sorts the caller's list in place, so the order the caller holds is changed too.
        Collections.sort(detections, Detection.byLeft);

        ArrayList<BoundingBox> boxes = new ArrayList<>();
        String text = "";

        for (Detection detection : detections) {
            // For example, detections "4" at left 0.3 and "1" at left 0.1 give the text "14", with
            // the boxes in the same order.
            text = text.concat(detection.text);
            boxes.add(detection.box);
        }

        this.boxes = boxes;
        this.text = text;
    }
}
