/*
 * Supplies drawables for image tags in HTML text by starting a Picasso load into a BitmapDrawable
 * subclass that is returned at once and filled in later, either with the loaded bitmap or with the
 * error drawable passed to the constructor. The box size comes from a width computed once from the
 * Activity's display, and each finished load reports through the callback.
 */
package com.beltera.mcs.push.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;

import com.beltera.mcs.DrawableResources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class HtmlImageGetter implements Html.ImageGetter  {

    private Context context;
    private Drawable errorDrawable;
    private ImageLoadCallback callback;
    private int maxWidth = 0;

    public interface ImageLoadCallback {
        /**
         * Called when the drawable has been set
         */
        void onSuccess();
        /**
         * Called when image load failed
         */
        void onError();
    }

    public HtmlImageGetter(Drawable errorDrawable, Context context, ImageLoadCallback callback) {
        this.context = context;
        this.callback = callback;
        this.errorDrawable = errorDrawable;
        calculateMaxWidth();
    }

    /**
     * The context must be an Activity, otherwise this cast throws ClassCastException in the
     * constructor.
     */
    private void calculateMaxWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The box is 13.88% of the screen width, for example 1080 px gives 149 after truncation.
        maxWidth = (int) ((displayMetrics.widthPixels) * 13.88 / 100);
    }

    @Override
    public Drawable getDrawable(String source) {
        try {
            ImageTarget holder = new ImageTarget();//The target holds the instance of drawable in it and we return it at last.
            Picasso.get().load(source).error(DrawableResources.ic_camera).into(holder);
            // The holder is returned before the load finishes and draws nothing until setDrawable
            // stores an image.
            return holder;
        }
        catch (PicassoImageGetter$NullPointerException e) {
            return null;
        }
    }

    /**
     * Implementation of Picasso target
     */
    private class ImageTarget extends BitmapDrawable implements Target {
        protected Drawable image;
        public ImageTarget() {
            super();
        }
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            //Setting a default image if the image source is bad
            setDrawable(HtmlImageGetter.this.errorDrawable, maxWidth, maxWidth);

            callback.onError();
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            setDrawable(new BitmapDrawable(context.getResources(), bitmap),
                    maxWidth, maxWidth);
        }

        @SuppressWarnings("deprecation")
        public void setDrawable(Drawable drawable, int width, int height) {
            this.image = drawable;

            // A landscape image keeps its aspect ratio, for example 400x200 at width 149 gives a
            // height of 74. Portrait and square images are set to a width by width square.
            double ratio = 1;
            //Scale landscape images to the given width
            if(drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                ratio = (double) width / drawable.getIntrinsicWidth();
                ratio *= 100;
                height = (int) (drawable.getIntrinsicHeight() * ratio / 100);
            }

            drawable.setBounds(0, 0, width,
                    height);
            this.setBounds(0, 0, width,
                    height);

            // The failure path also passes through here, so onSuccess fires just before onError.
            callback.onSuccess();
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null)
                image.draw(canvas);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
