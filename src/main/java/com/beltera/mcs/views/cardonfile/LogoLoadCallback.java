/*
 * Receives the outcome of the Picasso logo load started by MerchantListAdapter.loadMerchantLogo
 * for one MerchantViewHolder. On success it hides that holder's shimmer only if it is still
 * visible. On error it hides the shimmer and paints the icon container with a fixed background
 * colour.
 */
package com.beltera.mcs.views.cardonfile;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.beltera.mcs.XorStringDecoder;
import com.squareup.picasso.Callback;

class LogoLoadCallback implements Callback {
    final MerchantViewHolder holder;

    LogoLoadCallback(MerchantViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        if (holder.shimmerIconContainer.isShimmerVisible()) {
            holder.shimmerIconContainer.hideShimmer();
        }
    }

    // On a failed load the shimmer is hidden and a fallback background colour is set.
    @Override
    public void onError(Exception e) {
        MerchantViewHolder mh = holder;

        mh.shimmerIconContainer.hideShimmer();

        FrameLayout ll = holder.shimmerIconContainer;

        // The decoded text must be a form Color.parseColor accepts; otherwise that call throws
        // IllegalArgumentException.
        String lly = XorStringDecoder.decode("%789:;<=>", 6);
        ll.setBackgroundColor(Color.parseColor(lly));

    }
}
