/*
 * Turns a string into a drawable image by rendering it through an off-screen TextView. The view is
 * styled, measured at its natural size and laid out. It is then drawn into a bitmap of that size
 * and wrapped as a BitmapDrawable.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;

public class TextDrawableFactory {
    /** Renders the given text into a bitmap drawable. */
    public static Drawable createTextDrawable(Context context, String text) {
        TextView txtView = new TextView(context);
        txtView.setTextColor(ContextCompat.getColor(context, ColorRes.color_app_text));

        txtView.setPadding(0, 0, 5, 0);

        // set the text
        txtView.setText(String.valueOf(text));

        // lay out the view
        txtView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED gives the text its full unwrapped size. Layout must run
        // before draw so the view renders within these bounds.
        txtView.layout(0, 0, txtView.getMeasuredWidth(), txtView.getMeasuredHeight());

        // to create image from view
        int width = txtView.getMeasuredWidth();
        int height = txtView.getMeasuredHeight();

        // The new bitmap starts fully transparent, so only the drawn text shows in the drawable.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        txtView.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);

        return drawable;
    }
}
