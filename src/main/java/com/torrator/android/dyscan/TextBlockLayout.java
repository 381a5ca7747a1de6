/*
 * Combines text lines into a block whose bounds are the union of the line bounds. The lines are
 * sorted top to bottom when vertical and left to right otherwise. The block then keeps each line's
 * text in that order and one flat array of all the lines' boxes.
 */
package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TextBlockLayout {
    public final ArrayList lines;
    public final BoundingBox bounds;
    public final BoundingBox[] boxes;
    public final ArrayList<String> texts;
    public final boolean vertical;

    public TextBlockLayout(ArrayList<Line> lines, Boolean vertical) {
        this.lines = lines;
        // A null vertical flag throws NullPointerException when unboxed here.
        this.vertical = vertical;
        this.texts = new ArrayList<>();

        float minLeft = 1.0f;
        float minTop = 1.0f;
        float maxRight = 0.0f;
        float maxBottom = 0.0f;

        Iterator linesIterator = lines.iterator();
        while (linesIterator.hasNext()) {
            BoundingBox bounds = ((Line)linesIterator.next()).bounds;

            if (bounds.left < minLeft) {
                minLeft = bounds.left;
            }
            if (bounds.right > maxRight) {
                maxRight = bounds.right;
            }
            if (bounds.top < minTop) {
                minTop = bounds.top;
            }
            if (bounds.bottom > maxBottom) {
                maxBottom = bounds.bottom;
            }
        }

        BoundingBox bounds = new BoundingBox(minTop, minLeft, maxBottom, maxRight);
        this.bounds = bounds;

        // Sorts the caller's list in place, and the stored lines field is that same list.
        Collections.sort(lines, vertical ? Line.byTop : Line.byLeft);

        int offset = 0;
        int total = 0;

        Iterator linesIterator1 = lines.iterator();

        while(linesIterator1.hasNext()) {
            Line line = (Line)linesIterator1.next();
            this.texts.add(line.text);
            // The box array is sized by the total text length. This equals the box count only when
            // each detection holds one character: for example, lines "12" and "345" from five
            // one-character detections fill all five slots.
            total = line.text.length() + total;
        }

        this.boxes = new BoundingBox[total];

        Iterator linesIterator2 = lines.iterator();
        while(linesIterator2.hasNext()) {
            Iterator boxIterator = ((Line)linesIterator2.next()).boxes.iterator();

            while(boxIterator.hasNext()) {
                this.boxes[offset] = (BoundingBox)boxIterator.next();
                offset++;
            }
        }
    }
}
