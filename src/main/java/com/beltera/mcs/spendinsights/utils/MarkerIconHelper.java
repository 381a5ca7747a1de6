/*
 * Turns a Drawable into a 40%-opaque bitmap kept in the bitmap field, and then into square Google
 * Maps marker icons of any requested size. setIconDrawable must run first, because toMarkerIcon
 * returns null until a bitmap is stored, and each later call replaces the stored bitmap.
 */
package com.beltera.mcs.spendinsights.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MarkerIconHelper {

    /**
     * Faded source image written by setIconDrawable and read by toMarkerIcon.
     */
    private Bitmap bitmap;

    /**
     * A BitmapDrawable returns its own backing bitmap; any other drawable is drawn at its
     * intrinsic size onto a new ARGB_8888 bitmap. A null drawable or a non-positive intrinsic size
     * throws inside the try, so the result is null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception ex) {
            return null;
        }
    }

    public BitmapDescriptor toMarkerIcon(int size) {
        if (this.bitmap == null) return null;
        // Scales to size x size without filtering; a non-square source is stretched.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(this.bitmap, size, size, false);
        return (BitmapDescriptorFactory.fromBitmap(resizedBitmap));
    }

    public void setIconDrawable(Drawable drawable) {
        try {
            // 102 of 255 is the alpha level; it changes the passed drawable itself, not a copy.
            drawable.setAlpha(102); // 40% opacity
            if (drawable instanceof BitmapDrawable) {
                Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                // The source bitmap cannot carry the drawable's alpha, so the drawable is drawn
                // onto a fresh bitmap to fix the fade into the pixels.
                Bitmap faded = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, faded.getWidth(), faded.getHeight());
                drawable.draw(new Canvas(faded));
                this.bitmap = faded;
            } else {
                // Other drawables are drawn with the alpha already set, and a failed conversion
                // stores null.
                this.bitmap = MarkerIconHelper.toBitmap(drawable);
            }
        } catch (Exception ex) { /* Ignore */ }
    }

}
