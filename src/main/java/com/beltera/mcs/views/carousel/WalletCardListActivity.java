/*
 * Shows a ListView of only those CarouselController cards that it reports as wallet-eligible, and
 * opens the card activity for the tapped one. All the work happens in buildUserInterface.
 * requestData does nothing, because the list comes straight from the controller rather than from a
 * request.
 */
package com.beltera.mcs.views.carousel;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.beltera.mcs.R;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.NavigationDrawerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened from the wallet tile when several cards can be added to the wallet: lists them; a tap
 * opens the wallet screen of that card.
 */
public class WalletCardListActivity extends NavigationDrawerActivity {

    @Override
    public void buildUserInterface() {
        ListView list = (ListView) LayoutInflater.from(this).inflate(R.layout.layout_wallet_card_list, null);
        setMainContent(list);
        setTitleBar(true, true, false, getString(StringResourceIds2.landing_page_digital_wallet_title));
        CarouselController carousel = CarouselController.getInstance();
        List<OndotCard> cards = new ArrayList<>();
        // The filter keeps the controller's order, and when no card is eligible the list is simply
        // empty.
        for (OndotCard card : carousel.getCards()) {
            if (carousel.isWalletEligible(card)) {
                cards.add(card);
            }
        }
        CardListAdapter adapter = new CardListAdapter(cards, this);
        list.setAdapter(adapter);
        // The tapped card is taken from the adapter by position, and that adapter was built from
        // the filtered list.
        list.setOnItemClickListener((parent, view, position, id) ->
                carousel.openCardActivity(this, (OndotCard) adapter.getItem(position)));
    }

    @Override
    public void requestData() {
    }
}
