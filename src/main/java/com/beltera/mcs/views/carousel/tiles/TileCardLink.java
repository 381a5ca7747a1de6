/*
 * Tile shown when at least one card in CarouselController's list is on; a click opens
 * EducationalActivity unless a private preference says education is off. The preference is read on
 * every click rather than in init, so a change takes effect without rebuilding the tile. When
 * education is off, a click only logs.
 */
package com.beltera.mcs.views.carousel.tiles;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.carousel.EducationalActivity;
import com.beltera.mcs.views.carousel.CarouselController;

import java.util.List;

public class TileCardLink extends CarouselTiles {

    private boolean isCardOn() {

        List<OndotCard> result = CarouselController.getInstance().getCards();

        // A null or empty card list counts as no card on, so the tile stays hidden.
        if (result != null && !result.isEmpty()) {
            for (OndotCard c : result) {
                // true as soon as any card is on
                if (CarouselController.getInstance().isCardOn(c)) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public CarouselTiles init() {
        setTitle("");
        setSubTitle("");
        setImage(DrawableResources.tile_cardlink);
        return this;
    }

    public boolean isEducationOn() {
        // When the key has never been written the default true applies, so the educational screen
        // keeps opening until something stores false.
        return mContext.getSharedPreferences(XorStringDecoder.decode("", 106), Context.MODE_PRIVATE)
                .getBoolean(XorStringDecoder.decode("", 125), true);
    }

    @Override
    public boolean isEnable() {
        return isCardOn();
    }

    @Override
    public void onTileClick(int position) {
        logger.logChunked(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 5) + name);

        if (isEducationOn()) {
            Intent i = new Intent(mContext, EducationalActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity,
            // such as the application context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);
        }
    }


}
