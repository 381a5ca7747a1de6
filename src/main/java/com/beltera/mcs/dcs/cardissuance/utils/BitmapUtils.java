/*
 * Decodes image bytes into a bitmap shrunk by a power-of-two sample factor, and encodes a bitmap
 * back into PNG bytes. decodeSampledBitmap first reads only the image bounds, passes them to
 * calculateInSampleSize, then decodes the pixels with the factor it gets back.
 */
package com.beltera.mcs.dcs.cardissuance.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * Returns the largest power of two that keeps both sampled dimensions at or above the
     * requested size, or 1 when the image is already within it. For example, a 1000-wide,
     * 2000-high image with a 100 by 200 request has halves of 500 and 1000. The factor goes 1, 2,
     * 4, 8 and stops because 1000 / 8 = 125 is below 200, so the result is 8.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final float reqWidth, final float reqHeight) {
        int inSampleSize = 1;
        int height = 1;
        int width = 1;

        final int outHeight = options.outHeight;
        if(0 == Integer.parseInt("0")) {
            height = outHeight;
            width = options.outWidth;
        }

        if(height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Doubles the sample size while both halved dimensions still reach the requested size
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(final byte[] data, final float reqWidth, final float reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        if(0 == Integer.parseInt("0")) {
            // The bounds-only pass fills outWidth and outHeight without allocating pixels, which
            // calculateInSampleSize needs before the real decode.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(data, 0, data.length, options);

            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        }

        // This must be reset, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        if(0 == Integer.parseInt("0")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }

        // The bytes are copied out before closing, so a failing close is only logged and the PNG
        // data is still returned.
        byte[] bytes = stream.toByteArray();

        try {
            stream.close();
        } catch (Exception e) {
            AppLogger logger = new AppLogger();
            logger.logChunked(IntKeyStringDecoder.decode(0 == Integer.parseInt("0") ? 173 : 1, ""), e.getMessage());
        }

        return bytes;
    }
}
