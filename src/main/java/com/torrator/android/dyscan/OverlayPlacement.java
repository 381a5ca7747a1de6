/*
 * Computes vertical pixel positions for an overlay relative to a guide area on the scan view. The
 * area is centered vertically, its width is a fraction of the view width, and its height follows
 * the ratio 1.586. The placement string decides whether the overlay sits above, in the middle of,
 * or below the area. Both dp offsets are converted to pixels once, in the constructor.
 */
package com.torrator.android.dyscan;

public final class OverlayPlacement {
    public final DyScanView view;
    public String placement;
    public final float largeOffset;
    public final float smallOffset;

    public OverlayPlacement(DyScanView view) {
        this.view = view;
        this.placement = "bottom";
        this.largeOffset = DisplayUtils.dpToPx(60.0F, view.getResources());
        this.smallOffset = DisplayUtils.dpToPx(15.0F, view.getResources());
    }

    /**
     * For example, a 1000 px wide view gives a 900 px area about 567.5 px tall. A vertical card
     * gives 600 px wide and about 951.6 px tall.
     */
    public float getCardHeight() {
        if (this.view.verticalCard) {
            return getAreaWidth() * 1.586F;
        }
        return getAreaWidth() / 1.586F;
    }

    public float getAreaWidth() {
        float unitWidth = 0.9F;
        if (this.view.verticalCard) {
            unitWidth = 0.6F;
        }
        return unitWidth * ((float) this.view.getWidth());
    }

    public float getAreaTop() {
        float h = getCardHeight();
        float h1 = (float)this.view.getHeight();
        return (h1 - h) / 2.0F;
    }

    public float getAreaBottom() {
        return (this.getAreaTop() + this.getCardHeight());
    }

    public float getPlacementTop() {
        String placement = this.placement;
        // Each hash is confirmed with equals: "top" gives option 0, "center" 1, "bottom" 2, and
        // any other string -1.
        int hash = placement.hashCode();
        int option = -1;
        if (hash != -1383228885) {
            if (hash != -1364013995) {
                if (hash == 115029 && placement.equals("top")) {
                    option = 0;
                }
            } else if (placement.equals("center")) {
                option = 1;
            }
        } else if (placement.equals("bottom")) {
            option = 2;
        }
        // Any option other than top or center, unknown strings included, puts the top just below
        // the area by the small offset.
        if (option != 0) {
            if (option != 1) {
                return this.getAreaBottom() + this.smallOffset;
            }
            return this.getAreaTop() + (this.getCardHeight() - this.largeOffset) / 2.0F;
        }
        return this.getAreaTop() - this.largeOffset;
    }

    public float getPlacementBottom() {
        String placement = this.placement;
        int hash = placement.hashCode();
        int option = -1;
        if (hash != -1383228885) {
            if (hash != -1364013995) {
                if (hash == 115029 && placement.equals("top")) {
                    option = 0;
                }
            } else if (placement.equals("center")) {
                option = 1;
            }
        } else if (placement.equals("bottom")) {
            option = 2;
        }
        // Only top puts the bottom below the area. Every other placement, center and bottom
        // included, returns the area top minus the large offset.
        if (option != 0) {
            return this.getAreaTop() - this.largeOffset;
        }
        return this.getAreaBottom() + this.smallOffset;
    }
}
