/*
 * Tile that isEnable always rejects; init sets only the image, leaving title and subtitle at their
 * initial values, and a click just logs the tile name.
 */
package com.beltera.mcs.views.carousel.tiles;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.XorStringDecoder;

public class TileViewMonthlyTrend extends CarouselTiles {

    @Override
    public CarouselTiles init() {
        setImage(DrawableResources.tile_google_pay);
        return this;
    }

    @Override
    public void onTileClick(int position) {
        logger.logChunked(XorStringDecoder.decode("", 567), name);

    }

    @Override
    public boolean isEnable() {
        return false;
    }

}
