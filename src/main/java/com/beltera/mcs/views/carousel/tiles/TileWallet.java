/*
 * Wallet tile for push-provisioning cards into Google Pay. It is shown only when the
 * push-provision feature is supported, Google Pay is installed and the controller reports a
 * wallet-eligible card. On click it counts the cards that pass every check plus a per-card
 * push-provisioning test. Exactly one such card is opened directly, several open
 * WalletCardListActivity to choose from, and none leaves the click with no effect beyond the log
 * line.
 */
package com.beltera.mcs.views.carousel.tiles;

import android.content.Intent;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.views.carousel.WalletCardListActivity;
import com.beltera.mcs.views.carousel.CarouselController;

import java.util.List;

public class TileWallet extends CarouselTiles {


    private boolean isPushProvisionEnabled() {
        return PrefsListStore.getInstance(mContext).isFeatureSupported(IntKeyStringDecoder.decode(131, ""));
    }

    private boolean isWalletEnabled(OndotCard card) {

        // Per-card test used only by onTileClick; it repeats the feature and install checks for
        // each card and adds canAddPushProvisioning on top of wallet eligibility.
        return isPushProvisionEnabled() && isAppInstalled() && CarouselController.getInstance().isWalletEligible(card) && card.canAddPushProvisioning();
    }

    @Override
    public CarouselTiles init() {

        setImage(DrawableResources.tile_google_pay);

        return this;
    }

    /**
     * Protected so a subclass can replace the install check, which both isEnable and
     * isWalletEnabled go through.
     */
    protected boolean isAppInstalled() {
        return GooglePayTokenHelper.isGooglePayInstalled(mContext);
    }


    @Override
    public boolean isEnable() {
        return isPushProvisionEnabled() && isAppInstalled() && CarouselController.getInstance().hasWalletEligibleCard();
    }

    @Override
    public void onTileClick(int position) {
        logger.logChunked(IntKeyStringDecoder.decode(1827, ""), name);
        List<OndotCard> cards = CarouselController.getInstance().getCards();
        OndotCard wCard = null;
        int count = 0;
        if (cards != null && !cards.isEmpty()) {
            for (OndotCard card : cards) {
                if (isWalletEnabled(card)) {
                    count++;
                    // wCard ends up as the last matching card and is only used when count is 1.
                    // For cards A (match), B (no match), C (match), count is 2 and the list
                    // activity opens instead.
                    wCard = card;
                }
            }
        }
        if (wCard != null) {
            if (count == 1) {
                //Single eligible card: open it directly
                CarouselController.getInstance().openCardActivity(mContext, wCard);
            } else {
                //If more wallet eligible cards exist launch Wallet list activity to select wallets
                Intent i = new Intent(mContext, WalletCardListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(i);
            }
        }
    }



}
