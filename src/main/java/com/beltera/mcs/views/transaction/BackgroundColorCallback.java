/*
 * Picasso load callback for a transaction detail screen that stops the fragment's shimmer
 * placeholder and sets its background from a decoded colour string, with one colour when the image
 * loads and another when loading fails.
 */
package com.beltera.mcs.views.transaction;

import android.graphics.Color;

import com.beltera.mcs.XorStringDecoder;

class BackgroundColorCallback implements com.squareup.picasso.Callback {

    final TransactionDetailFragment detailFragment;
    BackgroundColorCallback(final TransactionDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    // Stops the loading animation and sets the layout's background colour.
    @Override
    public void onSuccess() {
        // The shimmer is stopped and recoloured only while it is still running, whereas onError
        // does both without checking.
        if (this.detailFragment.shimmerLayout.isShimmerStarted()) {
            this.detailFragment.shimmerLayout.stopShimmer();
            this.detailFragment.shimmerLayout.setBackgroundColor(Color.parseColor(XorStringDecoder.decode("xlmno0123", -5)));
        }
    }

    @Override
    public void onError(final Exception e) {
        this.detailFragment.shimmerLayout.stopShimmer();
        this.detailFragment.shimmerLayout.setBackgroundColor(Color.parseColor(XorStringDecoder.decode("1#$%&'()*", 146)));
    }
}
