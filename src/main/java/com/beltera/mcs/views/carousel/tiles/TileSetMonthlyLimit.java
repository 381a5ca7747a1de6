/*
 * Tile that isEnable always reports as hidden; init sets an image and clears the title and
 * subtitle, and a click only logs the tile name.
 */
package com.beltera.mcs.views.carousel.tiles;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;

public class TileSetMonthlyLimit extends CarouselTiles {

    @Override
    public CarouselTiles init() {
        setImage(DrawableResources.tile_google_pay);
        setTitle("");
        setSubTitle("");
        return this;
    }

    @Override
    public void onTileClick(int position) {
        logger.logChunked(IntKeyStringDecoder.decode(127, ""), name);

    }

    @Override
    public boolean isEnable() {
        return false;
    }

}
