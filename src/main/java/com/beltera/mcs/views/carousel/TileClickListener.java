package com.beltera.mcs.views.carousel;

import android.view.View;

import com.beltera.mcs.views.carousel.tiles.CarouselTiles;

/** Told when a carousel tile is tapped. */
public interface TileClickListener {
    void onTileClicked(View view, CarouselTiles tile, int position);
}
