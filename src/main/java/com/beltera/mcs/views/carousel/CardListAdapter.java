/*
 * Feeds a list of OndotCard objects to a list view and builds each row from scratch. getView
 * stores the card at the requested position in mCard and then calls buildRow, which reads that
 * shared field. buildRow therefore shows the right card only when getView has set it first. Each
 * row shows the card's masked number, user names and an on or off icon with text, and is disabled
 * when operational status is 0. setCards swaps the backing list and tells observers to refresh.
 */
package com.beltera.mcs.views.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.CommaJoiner;

import java.util.List;

/**
 * Adapterclass to act as intermediate between data and view
 * Whenever a refresh call is made to the ListView, getView would be executed
 */

public class CardListAdapter extends BaseAdapter {


    private final AppLogger logger = new AppLogger();
    private List<OndotCard> cards;
    /**
     * Holds the card of the row being built: getView writes it, buildRow and getCard read it, and
     * afterwards it keeps the last card rendered.
     */
    private OndotCard      mCard;

    private Context mContext;

    public CardListAdapter(List<OndotCard> cards, Context context) {
        setCards(cards);


        mContext = context;
    }


    public OndotCard getCard() {
        return mCard;
    }

    @Override
    public int getCount() {
        // A null list throws NullPointerException here, which this catch does not cover, so a list
        // must be set before the adapter is attached.
        try {
            return cards.size();
        } catch (IndexOutOfBoundsException e) {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        try {

            return cards.get(i);
        } catch (IndexOutOfBoundsException ioe) {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell cards apart.
        return 0;
    }

    /**
     * Push the new list of cards to the adapter and call notifyDataSetChanged to make the ListView update it's content
     *
     * @param cards
     */
    public void setCards(List<OndotCard> cards) {
        try {

            this.cards = cards;
            notifyDataSetChanged();

        } catch (IndexOutOfBoundsException ioe) {

        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        mCard = cards.get(position);

        // A null entry returns the recycled view unchanged; otherwise convertView is ignored and
        // buildRow inflates a fresh row with no parent.
        return (mCard != null) ? buildRow() : convertView;
    }

    /**
     * All the rows are generated here
     * The basic roleWrapper is generic for all kinds of cards
     * <p>
     *
     * @return
     */
    public View buildRow() {
        logger.logChunked(XorStringDecoder.decode("", 157), XorStringDecoder.decode("", 3));

        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(XorStringDecoder.decode("", 5));
        View roleWrapper = mInflater.inflate(LayoutRes.row_card_list, null);

        ImageView imgCard = (ImageView) roleWrapper.findViewById(ViewIds.imgcard);
        imgCard.setVisibility(View.VISIBLE);


        ImageView imgCardLockUnlock = (ImageView) roleWrapper.findViewById(ViewIds.imgCardLockUnlock);
        imgCardLockUnlock.setVisibility(View.VISIBLE);

        TextView cardNumber = (TextView) roleWrapper.findViewById(ViewIds.txtCardNumber);

        String cardNumberString;
        if (mCard.getCrdNo() != null) {
            cardNumberString = mCard.getCrdNo();
            // Strips spaces, then keeps the last four characters when more than five remain. "4111
            // 1111 1111 1234" becomes "4111111111111234" and then "1234", while a five-character
            // value such as "12345" is kept whole.
            cardNumberString = cardNumberString.replace(" ", "");
            //Get last 4 digits only
            if (cardNumberString.length() > 5)
                cardNumberString = cardNumberString.substring(cardNumberString.length() - 4);
            // The spoken description starts with the same alternate prefix and prefix text as the
            // visible label. It then passes the digits through CommaJoiner.toCommaSeparated, while
            // the visible text uses the plain digits.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(AssetStore.resolveAlternate(mContext.getApplicationContext(), mCard.getcardType(), mCard.getCardGroupId()));
            stringBuilder.append(mContext.getString(StringResourceIds2.app_card_number_prefix_text));
            stringBuilder.append(CommaJoiner.toCommaSeparated(cardNumberString));

            cardNumber.setContentDescription(stringBuilder.toString().replace("", mContext.getString(StringResourceIds2.card_number_masked_accessibility)));
            cardNumber.setText(AssetStore.resolveAlternate(mContext.getApplicationContext(), mCard.getcardType(), mCard.getCardGroupId()) + mContext.getString(StringResourceIds2.app_card_number_prefix_text) + cardNumberString);
        }

        String userName = getCard().getcardUserName();
        ViewFlipper vf = (ViewFlipper) roleWrapper.findViewById(ViewIds.vfUserNames);
        OnDotAppUtils.setUserNames(mContext, userName, vf, null, true);

        TextView onOffTextView = (TextView) roleWrapper.findViewById(ViewIds.onOffTextView);
        ImageView cardOnOffIcon = (ImageView) roleWrapper.findViewById(ViewIds.imgCardOnOff);
        cardOnOffIcon.setVisibility(View.VISIBLE);

        // The row starts in the on state. It switches icon, text and description together only
        // when the card's on flag equals, ignoring case, the string that ascii(-39, -58, "")
        // returns. A null flag makes equalsIgnoreCase return false and keeps the on state.
        int cardDrawableResourceId = DrawableResources.card_on_icon;

        onOffTextView.setText(StringResourceIds2.app_landingscreen__cardsrow_on_text);
        cardOnOffIcon.setContentDescription(mContext.getString(StringResourceIds2.app_cards_cardOn));

        if (ascii(-39, -58, "").equalsIgnoreCase(mCard.getisCardOn())) {
            //card off
            cardDrawableResourceId = DrawableResources.card_off_icon;
            onOffTextView.setText(StringResourceIds2.app_landingscreen__cardsrow_off_text);
            cardOnOffIcon.setContentDescription(mContext.getString(StringResourceIds2.app_cards_cardOff));


        }
        cardOnOffIcon.setImageResource(cardDrawableResourceId);

        // Status 0 disables the whole row, and the cast requires the row_card_list root to be a
        // LinearLayout.
        if(getCard().getOperationalStatus() == 0)
             OnDotAppUtils.setLayoutEnabled(false, (LinearLayout) roleWrapper);
        return roleWrapper;
    }


    // Decodes the string with the difference of the two values as key
    private String ascii(int from, int to, String intCodedString) {
        // For the call above, the key is -39 - (-58) = 19.
        return XorStringDecoder.decode(intCodedString, from - to);
    }
}
