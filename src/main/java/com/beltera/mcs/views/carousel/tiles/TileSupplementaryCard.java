/*
 * Tile that is never enabled; init leaves title, subtitle and image at their initial field values,
 * and a click only logs the name.
 */
package com.beltera.mcs.views.carousel.tiles;

import com.beltera.mcs.IntKeyStringDecoder;

public class TileSupplementaryCard extends CarouselTiles {


    @Override
    public void onTileClick(int position) {
        logger.logChunked(IntKeyStringDecoder.decode(16, ""), name);

    }

    @Override
    public CarouselTiles init() {

        return this;
    }

    @Override
    public boolean isEnable() {
        return false;
    }
}
