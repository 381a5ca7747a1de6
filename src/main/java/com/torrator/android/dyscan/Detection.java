/*
 * Holds one recognized piece of text with its score and bounding box. It also supplies comparators
 * for ordering detections and finds the image quadrant the box overlaps most.
 */
package com.torrator.android.dyscan;

import java.util.Comparator;

public final class Detection {
    public final String text;
    public float score;
    public final BoundingBox box;

    public Detection(float f2, String str, BoundingBox boundingBox) {
        this.score = f2;
        this.text = str;
        this.box = boundingBox;
    }

    /**
     * Sorts by descending score because the second argument's score is compared first.
     */
    public static final Comparator byScore = new Comparator() {

        public final int compare(Object obj, Object obj2) {
            return Float.compare(((Detection) obj2).score, ((Detection) obj).score);
        }
    };
    public static final Comparator byLeft = new Comparator() {

        public final int compare(Object obj, Object obj2) {
            Detection first = (Detection) obj;
            return Float.compare(first.box.left, ((Detection) obj2).box.left);
        }
    };

    // Index of the image quadrant that overlaps this detection the most.
    public final int getQuadrant() {
        BoundingBox[] quadrants;
        int result;
        double bestArea;
        int index = 0;
        // With boxes given as top, left, bottom, right, the quadrants in order are 0 top-left, 1
        // top-right, 2 bottom-left and 3 bottom-right of the unit square.
        quadrants = new BoundingBox[]{new BoundingBox(0.0f, 0.0f, 0.5f, 0.5f), new BoundingBox(0.0f, 0.5f, 0.5f, 1.0f), new BoundingBox(0.5f, 0.0f, 1.0f, 0.5f), new BoundingBox(0.5f, 0.5f, 1.0f, 1.0f)};
        bestArea = 0.0;
        result = 0;

        int length = quadrants.length;
        for (int i = 0; i < length; ++i) {
            double area = BoundingBox.iou(quadrants[i], this.box);
            // Strict greater-than keeps the earlier quadrant on ties, and a box that overlaps no
            // quadrant yields 0.
            if (area > bestArea) {
                bestArea = area;
                result = index;
            }
            ++index;
        }

        return result;
    }
}
