/*
 * Supplies list rows for digital-wallet entries. Each row shows a fixed logo, the entry's card
 * type and number, and a title. The title is a provisioning prompt with a right arrow when the
 * model's isCardCanAddToPush is true, and an added label without the arrow otherwise. getCount,
 * getItem and getView all read the one list reference held in wallets, which callers replace
 * through setWallets.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.spendinsights.model.DigitalWalletModel;

import java.util.ArrayList;
import java.util.List;

public class DigitalWalletAdapter extends BaseAdapter {

    private List<DigitalWalletModel> wallets = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held for callers through its getter and setter; getView here does not read it.
     */
    private int selectedPosition;


    public DigitalWalletAdapter(Context context) {
        this.context = context;
        // Looks up a system service by the name the decoder yields for this key and string, and
        // casts the result to LayoutInflater; getView inflates every row with it.
        this.inflater = (LayoutInflater) this.context.getSystemService(IntKeyStringDecoder.decode(-85, "gmtazdN{}rywc}k"));
    }

    /**
     * Returns the stored list itself, so changes made through it are what getCount and getView see
     * next.
     */
    public List<DigitalWalletModel> getWallets() {
        return wallets;
    }

    public void setSelectedPosition(int selectedPosition) {
        try {
            this.selectedPosition = selectedPosition;
        } catch (DigitalWalletListAdapter$ParseException unused) {
        }
    }

    /**
     * Keeps the caller's list by reference without calling notifyDataSetChanged, so an attached
     * list view shows the new entries only after that call is made.
     */
    public void setWallets(List<DigitalWalletModel> wallets) {
        try {
            this.wallets = wallets;
        } catch (DigitalWalletListAdapter$ParseException unused) {
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        try {
            return this.wallets.size();
        } catch (DigitalWalletListAdapter$ParseException unused) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        try {
            return this.wallets.get(position);
        } catch (DigitalWalletListAdapter$ParseException unused) {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Integer.parseInt("0") is 0, so each if below takes its row-building branch. i7 steps
        // through 4, 0, 3, 0, 9, 0, 5 while str3 flips between "8" and "0", so every counter test
        // and every parseInt(str3) test succeeds in turn and no local is left null.
        List<DigitalWalletModel> wallets = this.wallets;
        String str = "0";
        int intValue = Integer.parseInt("0");
        String str2 = "8";
        TextView textView = null;
        DigitalWalletModel digitalWalletModel;
        int i7;
        String str3;
        if (intValue != 0) {
            str3 = "0";
            i7 = 8;
            digitalWalletModel = null;
        } else {
            // Indexes the list directly, so an i outside 0 to size minus one throws from List.get.
            digitalWalletModel = wallets.get(i);
            i7 = 4;
            str3 = "8";
        }
        LayoutInflater layoutInflater;
        if (i7 != 0) {
            layoutInflater = this.inflater;
            str3 = "0";
            i7 = 0;
        } else {
            i7 += 12;
            digitalWalletModel = null;
            layoutInflater = null;
        }
        View view2;
        if (Integer.parseInt(str3) != 0) {
            i7 += 11;
            view2 = null;
        } else {
            // Inflates a fresh row with no parent on every call; the recycled view argument is
            // never used.
            view2 = layoutInflater.inflate(LayoutRes.row_transaction_digital_list, null);
            i7 += 3;
            str3 = "8";
        }
        if (i7 != 0) {
            view2.setTag(this.context.getString(StringResourceIds2.PARAM_4));
            str3 = "0";
            i7 = 0;
        } else {
            i7 += 14;
            view2 = null;
        }
        View iconView;
        if (Integer.parseInt(str3) != 0) {
            i7 += 13;
            iconView = null;
        } else {
            iconView = view2.findViewById(ViewIds.merchant_icon);
            i7 += 9;
            str3 = "8";
        }
        if (i7 != 0) {
            ((ImageView) iconView).setImageResource(DrawableResources.card_google_pay_logo);
            str3 = "0";
            i7 = 0;
        } else {
            i7 += 10;
        }
        View childView;
        if (Integer.parseInt(str3) != 0) {
            i7 += 4;
            childView = null;
        } else {
            childView = view2.findViewById(ViewIds.arrow_right_list_row);
            i7 += 5;
            str3 = "8";
        }
        ImageView imageView;
        int i8;
        if (i7 != 0) {
            imageView = (ImageView) childView;
            childView = view2.findViewById(ViewIds.txtTitle);
            str3 = "0";
            i8 = 0;
        } else {
            i8 = i7 + 8;
            imageView = null;
        }
        TextView textView2;
        if (Integer.parseInt(str3) != 0) {
            i8 += 11;
            textView2 = null;
            str2 = str3;
        } else {
            textView2 = (TextView) childView;
            // This title is provisional, because the isCardCanAddToPush check below sets the final
            // title text.
            textView2.setText(this.context.getString(StringResourceIds2.push_provisioning_google_pay));
            i8 += 10;
        }
        View typeView;
        if (i8 != 0) {
            typeView = view2.findViewById(ViewIds.txtTxnType);
        } else {
            str = str2;
            typeView = null;
        }
        if (Integer.parseInt(str) == 0) {
            textView = (TextView) typeView;
            // Puts the model's combined card type and number into the transaction-type text view.
            textView.setText(digitalWalletModel.getCrdTypeWithNo());
        }
        textView.setVisibility(View.VISIBLE);
        // A card that can still be added keeps the prompt title and a visible arrow. Otherwise the
        // title switches to the added text, and the arrow is removed from layout with GONE rather
        // than just hidden.
        if (digitalWalletModel.isCardCanAddToPush()) {
            textView2.setText(this.context.getString(StringResourceIds2.push_provisioning_google_pay));
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView2.setText(this.context.getString(StringResourceIds2.push_provisioning_added));
            imageView.setVisibility(View.GONE);
        }
        return view2;
    }
}
