package com.torrator.android.dyscan;

/** How a scan looks: the prompt text, text scale, card-number animation, scan region and ambient light mode. */
public final class ScanConfig {

    public enum AmbientLight {
        LAST_AMBIENT_LIGHT
    }

    /** The scan region's edges. */
    public static final class Region {
        public final float top;
        public final float bottom;
        public final float left;
        public final float right;

        public Region(float top, float bottom, float left, float right) {
            this.top = top;
            this.bottom = bottom;
            this.left = left;
            this.right = right;
        }
    }

    public final String text;
    public final float scale;
    public final int animation;
    public final Region region;
    public final AmbientLight ambientLight;

    public ScanConfig(String text, float scale, int animation, Region region, AmbientLight ambientLight) {
        this.text = text;
        this.scale = scale;
        this.animation = animation;
        this.region = region;
        this.ambientLight = ambientLight;
    }
}
