/*
 * Shows the front of one card from the shared CardBase64Image list. newInstance stores the card's
 * index in the arguments. onCreate reads the index back, records the list size and decodes that
 * card's Base64 image into bytes. onCreateView inflates the layout, draws those bytes as the card
 * image with the bank logo, fills the text fields from string resources, sets a position
 * description and applies the brand font. onCreateView relies on onCreate having already set
 * cardImageBytes, cardIndex and cardCount.
 */
package com.beltera.mcs.dcs.cardissuance.views.fragment.cardselection;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.DimenRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.cardissuance.data.model.CardBase64Image;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductListResponse;
import com.beltera.mcs.dcs.cardissuance.utils.BitmapUtils;
import com.beltera.mcs.dcs.cardissuance.views.utils.BankLogoUtils;
import com.beltera.mcs.dcs.cardissuance.views.utils.TextStyleUtils;

import java.util.List;

public class CardFrontFragment extends Fragment {
    /**
     * Stays null when the list or the entry is missing or the encoded image is empty; onCreateView
     * then leaves the card image and logo unset.
     */
    private byte[] cardImageBytes;

    /**
     * Zero-based position in the shared list, used for lookups, and shown one-based in the content
     * description.
     */
    private int cardIndex;
    /**
     * Set in onCreate only when the entry at cardIndex exists; otherwise it stays 0 and the
     * description reads "of 0".
     */
    private int cardCount;

    /**
     * Integer.parseInt("0") is 0, so the else branch runs and a fresh Bundle carries the index.
     */
    public static CardFrontFragment newInstance(int cardIndex) {
        CardFrontFragment fragment = new CardFrontFragment();
        Bundle args = null;
        if (Integer.parseInt("0") != 0) {
            fragment = null;
        } else {
            args = new Bundle();
        }
        // This key must match the one onCreate decodes with XorStringDecoder, or getInt falls back
        // to 0 and every page shows the first card.
        args.putInt(IntKeyStringDecoder.decode(649, "jkyh]a|ye{|z"), cardIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = "0";
        String str2 = "31";
        ProductListResponse.Card card = null;
        int i;
        String str3;
        Bundle args;
        CardFrontFragment cardFrontFragment;
        // The parseInt checks take the branches that read the arguments; i becomes 9, which
        // selects the key data below and resets str3 to "0".
        if (Integer.parseInt("0") != 0) {
            i = 5;
            str3 = "0";
            args = null;
            cardFrontFragment = null;
        } else {
            args = getArguments();
            cardFrontFragment = this;
            str3 = "31";
            i = 9;
        }
        int keyNumerator;
        String encodedKey;
        int keyDivisor;
        if (i != 0) {
            keyNumerator = 709;
            encodedKey = "fgulYexeyg`~";
            keyDivisor = 121;
            str3 = "0";
        } else {
            keyNumerator = 256;
            encodedKey = null;
            keyDivisor = 0;
        }
        // With str3 at "0" the key is decoded from encodedKey with 709 / 121, which is 5 in
        // integer division. getArguments is null when no arguments were set, so the fragment must
        // come from newInstance.
        cardFrontFragment.cardIndex = args.getInt(Integer.parseInt(str3) == 0 ? XorStringDecoder.decode(encodedKey, keyNumerator / keyDivisor) : encodedKey);
        // cardIndex must be below the list size, since get throws otherwise; this check only skips
        // a null list or a null entry.
        if (CardBase64Image.getInstance().getCard() != null && CardBase64Image.getInstance().getCard().get(this.cardIndex) != null) {
            CardBase64Image instance = CardBase64Image.getInstance();
            int i3;
            if (Integer.parseInt("0") != 0) {
                i3 = 7;
                str2 = "0";
            } else {
                // The branch values route to the path that stores the size and then reads the list
                // again for the card.
                this.cardCount = instance.getCard().size();
                i3 = 2;
            }
            List<ProductListResponse.Card> cards;
            CardFrontFragment fragment;
            if (i3 != 0) {
                cards = CardBase64Image.getInstance().getCard();
                fragment = this;
            } else {
                str = str2;
                cards = null;
                fragment = null;
            }
            // str is still "0" here, so the entry at cardIndex is the card whose encoded image is
            // read.
            String encodedImage = (Integer.parseInt(str) == 0 ? cards.get(fragment.cardIndex) : card).getEncodedImage();
            // TextUtils.isEmpty also treats null as empty, so cardImageBytes keeps its null value
            // in that case.
            if (!TextUtils.isEmpty(encodedImage)) {
                // Malformed input throws IllegalArgumentException.
                this.cardImageBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself;
        // container only supplies layout params.
        View view = inflater.inflate(LayoutRes.item_dcs_card_front_layout, container, false);
        String str = "0";
        TextView cvvValue = null;
        View found;
        int i;
        String str2;
        // Each step casts the previous lookup and starts the next one, so found always runs one
        // view ahead; the counters and str2 alternate so that every step takes the branch that
        // assigns a view. Reordering a lookup would cast the wrong view.
        if (Integer.parseInt("0") != 0) {
            found = view;
            str2 = "0";
            i = 8;
            view = null;
        } else {
            found = view.findViewById(ViewIds.card_layout);
            i = 15;
            str2 = "37";
        }
        RelativeLayout cardLayout;
        int i1;
        if (i != 0) {
            cardLayout = (RelativeLayout) found;
            found = view.findViewById(ViewIds.card_image);
            i1 = 0;
            str2 = "0";
        } else {
            i1 = i + 12;
            cardLayout = null;
        }
        ImageView cardImage;
        if (Integer.parseInt(str2) != 0) {
            i1 += 7;
            cardImage = null;
        } else {
            cardImage = (ImageView) found;
            found = view.findViewById(ViewIds.card_issuer_logo);
            i1 += 13;
            str2 = "37";
        }
        ImageView issuerLogo;
        if (i1 != 0) {
            issuerLogo = (ImageView) found;
            found = view.findViewById(ViewIds.card_holder_name);
            i1 = 0;
            str2 = "0";
        } else {
            i1 += 5;
            issuerLogo = null;
        }
        TextView cardHolderName;
        int i2;
        if (Integer.parseInt(str2) != 0) {
            i2 = i1 + 8;
            cardHolderName = null;
        } else {
            cardHolderName = (TextView) found;
            found = view.findViewById(ViewIds.expiry_view);
            str2 = "37";
            i2 = i1 + 12;
        }
        TextView expiryLabel;
        if (i2 != 0) {
            expiryLabel = (TextView) found;
            found = view.findViewById(ViewIds.expiry_value);
            i2 = 0;
            str2 = "0";
        } else {
            i2 += 9;
            expiryLabel = null;
        }
        TextView expiryValue;
        if (Integer.parseInt(str2) != 0) {
            i2 += 9;
            expiryValue = null;
        } else {
            expiryValue = (TextView) found;
            found = view.findViewById(ViewIds.cvv_view);
            i2 += 15;
            str2 = "37";
        }
        TextView cvvLabel;
        if (i2 != 0) {
            cvvLabel = (TextView) found;
            found = view.findViewById(ViewIds.cvv_value);
            str2 = "0";
        } else {
            cvvLabel = null;
        }
        if (Integer.parseInt(str2) == 0) {
            cvvValue = (TextView) found;
            found = view.findViewById(ViewIds.card_number_view);
        }
        TextView cardNumber = (TextView) found;
        byte[] imageBytes = this.cardImageBytes;
        String str3;
        // getDimension gives the card width and height in pixels as floats, and they are passed to
        // BitmapUtils for decoding the bytes. The logo is loaded only together with an image.
        if (imageBytes != null) {
            float width = getResources().getDimension(DimenRes.card_width);
            Resources resources = getResources();
            str3 = "37";
            cardImage.setImageBitmap(BitmapUtils.decodeSampledBitmap(imageBytes, width, resources.getDimension(DimenRes.card_height)));
            BankLogoUtils.loadBankLogo(getActivity(), issuerLogo);
        } else {
            str3 = "37";
        }
        // Number, expiry, CVV and holder name come from fixed string resources, not from the card;
        // only the image, logo and description name vary by card.
        cardNumber.setText(getString(StringResourceIds2.dcs_dummy_card_number_text));
        String str4;
        int i3;
        // Starting from i3 at 12, the counters and str4 keep alternating so that each of the
        // following text and font steps runs once, in order.
        if (Integer.parseInt("0") != 0) {
            str4 = "0";
            i3 = 4;
        } else {
            expiryLabel.setText(getString(StringResourceIds2.dcs_exp_date_text));
            str4 = "37";
            i3 = 12;
        }
        int i4;
        if (i3 != 0) {
            expiryValue.setText(getString(StringResourceIds2.dcs_dummy_exp_date));
            str4 = "0";
            i4 = 0;
        } else {
            i4 = i3 + 8;
        }
        if (Integer.parseInt(str4) != 0) {
            i4 += 11;
        } else {
            cvvLabel.setText(getString(StringResourceIds2.dcs_cvv_text));
            i4 += 11;
            str4 = "37";
        }
        if (i4 != 0) {
            cvvValue.setText(getString(StringResourceIds2.dcs_dummy_cvv));
            str4 = "0";
            i4 = 0;
        } else {
            i4 += 14;
        }
        if (Integer.parseInt(str4) != 0) {
            i4 += 13;
        } else {
            cardHolderName.setText(getString(StringResourceIds2.dcs_dummy_card_holder_name));
            i4 += 4;
            str4 = "37";
        }
        int i5;
        if (i4 != 0) {
            // Reads the shared list again and skips the description when it lacks the card at
            // cardIndex. The position is one-based: with cardIndex 0 and 3 cards, it reads 1 and 3.
            List<ProductListResponse.Card> cards = CardBase64Image.getInstance().getCard();
            if (cards != null && this.cardIndex < cards.size() && cards.get(this.cardIndex) != null) {
                // cardCount was taken in onCreate, so it can differ from the size of the list read
                // here if the shared list changed in between.
                cardLayout.setContentDescription(cards.get(this.cardIndex).getName() + IntKeyStringDecoder.decode(3, "#Gdtc(") + (this.cardIndex + 1) + IntKeyStringDecoder.decode(57, "9u}<") + this.cardCount);
            }
            str4 = "0";
            i5 = 0;
        } else {
            i5 = i4 + 4;
        }
        if (Integer.parseInt(str4) != 0) {
            i5 += 4;
        } else {
            // The brand font goes to all six text views, holder name through card number, after
            // their text is set.
            TextStyleUtils.applyBrandFont(getActivity(), cardHolderName);
            i5 += 10;
            str4 = "37";
        }
        int i6;
        if (i5 != 0) {
            TextStyleUtils.applyBrandFont(getActivity(), expiryLabel);
            str4 = "0";
            i6 = 0;
        } else {
            i6 = i5 + 7;
        }
        if (Integer.parseInt(str4) != 0) {
            i6 += 7;
            str3 = str4;
        } else {
            TextStyleUtils.applyBrandFont(getActivity(), expiryValue);
            i6 += 7;
        }
        if (i6 != 0) {
            TextStyleUtils.applyBrandFont(getActivity(), cvvLabel);
        } else {
            str = str3;
        }
        if (Integer.parseInt(str) == 0) {
            TextStyleUtils.applyBrandFont(getActivity(), cvvValue);
        }
        TextStyleUtils.applyBrandFont(getActivity(), cardNumber);
        return view;
    }
}
