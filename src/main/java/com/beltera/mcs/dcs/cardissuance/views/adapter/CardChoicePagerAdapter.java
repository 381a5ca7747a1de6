/*
 * Pages through card fronts, one fragment per card, with only the visible page resumed. The page
 * count comes from the card list given to the constructor, but each page fragment is built from
 * its position alone and never receives the card object.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.views.fragment.cardselection.CardFrontFragment;

import java.util.ArrayList;
import java.util.List;

public class CardChoicePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<ProductListResponse.Card> cards;

    public CardChoicePagerAdapter(FragmentManager fm, List<ProductListResponse.Card> cardsToShow) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is cast, not copied, so it must actually be an ArrayList.
        this.cards = (ArrayList<ProductListResponse.Card>) cardsToShow;
    }

    @Override
    public int getCount() {
        try {
            return this.cards.size();
        } catch (CardChoiceAdapter$Exception e) {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        return CardFrontFragment.newInstance(position);
    }

}
