/*
 * Payment-due tile, shown only when the controller's current card has a payment due date and a
 * named feature is present in FeatureListStore. Its title and subtitle are localized payment
 * texts, and a click logs the clicked position.
 */
package com.beltera.mcs.views.carousel.tiles;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.FeatureListStore;
import com.beltera.mcs.views.carousel.CarouselController;

public class TilePaymentPayoff extends CarouselTiles {

    private boolean isDuePending() {

        OndotCard currentCard = CarouselController.getInstance().getCurrentCard();

        // With no selected card there is no due payment to show, so the tile stays hidden.
        if (currentCard == null)
            return false;

        return CarouselController.getInstance().hasPaymentDueDate(currentCard);
    }

    @Override
    public CarouselTiles init() {
        setImage(DrawableResources.tile_payment_payoff);
        setTitle(mContext.getString(StringResourceIds2.app_text_payment_due));
        setSubTitle(mContext.getString(StringResourceIds2.app_text_schedule_payment_now_label));

        return this;
    }


    @Override
    public boolean isEnable() {
        // The && short-circuits, so the feature store is only queried once a due payment exists.
        return isDuePending() && FeatureListStore.getInstance(mContext).isStored(XorStringDecoder.decode("", 2223));
    }

    @Override
    public void onTileClick(int position) {
        // This tile logs the page position rather than its name.
        logger.logChunked(IntKeyStringDecoder.decode(175, ""), IntKeyStringDecoder.decode(26, "") + position);
    }


}
