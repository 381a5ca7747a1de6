/*
 * Tile for applying for a new card: its title and subtitle come from the apply-for-new-card
 * strings, it is shown only while DcsManager reports the feature enabled for the current Context,
 * and a click only logs the tile name.
 */
package com.beltera.mcs.views.carousel.tiles;

import android.content.Context;

import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;

public class TileApplyCard extends CarouselTiles {

    private boolean isDcsEnabled(Context aContext) {
        return DcsManager.getInstance().isDcsEnabled(aContext);
    }

    @Override
    public CarouselTiles init() {
        // These getString calls go through mContext, so initTiles must already have run.
        setImage(DrawableResources.tile_applycard);
        setTitle(mContext.getString(StringResourceIds2.dcs_apply_for_new_card_title_text));
        setSubTitle(mContext.getString(StringResourceIds2.dcs_apply_for_new_card_sub_title_text));

        return this;
    }


    @Override
    public boolean isEnable() {
        return isDcsEnabled(mContext);
    }

    @Override
    public void onTileClick(int position) {
        logger.logChunked(TileApplyCard.class.getName(), name);
    }

}
