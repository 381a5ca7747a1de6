/*
 * Stores an axis-aligned rectangle as four float edges and compares two rectangles by intersection
 * over union. The constructor takes edges as top, left, bottom, right, and toArray returns them in
 * a different order, so callers must not mix the two orders.
 */
package com.torrator.android.dyscan;

public final class BoundingBox {
  public final float top, left, bottom, right;
  public BoundingBox(float top, float left, float bottom, float right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }

  /**
   * Returns 0 when either box has zero or negative area, which also keeps the union above zero.
   * For example, boxes (0,0,2,2) and (1,1,3,3) each have area 4, overlap 1×1=1 and union 7, giving
   * about 0.143.
   */
  public static double iou(BoundingBox bb1, BoundingBox bb2) {
    double bb1_area = (bb1.bottom - bb1.top) * (bb1.right - bb1.left);
    if (bb1_area <= 0)
      return 0.;
    double bb2_area = (bb2.bottom - bb2.top) * (bb2.right - bb2.left);
    if (bb2_area <= 0)
      return 0.;
    float top = Math.max(bb1.top, bb2.top);
    float left = Math.max(bb1.left, bb2.left);
    float bottom = Math.min(bb1.bottom, bb2.bottom);
    float right = Math.min(bb1.right, bb2.right);
    // Each side length is clamped at zero, so boxes that do not meet get zero overlap rather than
    // a negative product.
    double overlap = Math.max(bottom - top, 0.) * Math.max(right - left, 0.);
    double union = bb1_area + bb2_area - overlap;
    return overlap / union;
  }

  /**
   * Returned order is left, top, right, bottom.
   */
  public final double[] toArray() {
    return new double[] {left, top, right, bottom};
  }
}
