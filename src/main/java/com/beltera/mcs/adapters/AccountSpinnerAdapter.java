/*
 * Feeds a spinner with accounts, showing each one as its type, a fixed separator and its number.
 * The account list supplied to the constructor decides the count, and both the closed and open
 * views read rows from it by position.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotAccount;

import java.util.List;

public class AccountSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Held by reference from the constructor; the ArrayAdapter's own item list stays empty.
     */
    private List<OndotAccount> accounts;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        int retval = 0;
        try {
            retval = accounts.size();
        } catch (FundTransferAdapter$Exception e) {

        }

        return retval;
    }

    public AccountSpinnerAdapter(Context baseContext, LayoutInflater layoutInflater, int spinerRowId, List<OndotAccount> ondotAccounts) {
        // Only the layout resource reaches ArrayAdapter, which is why getCount is overridden to
        // report the account list's size.
        super(baseContext, spinerRowId);
        this.accounts = ondotAccounts;
        this.inflater = layoutInflater;
    }

    public View getDropDownView(int position, View convertView,	ViewGroup parent) {

        View retval = null;
        // A new row is inflated on every call, and convertView is never reused.
        View dropDownView =  inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        retval = dropDownView;
        TextView txtAcntName = ((TextView) dropDownView.findViewById(ViewIds.text1));

        StringBuilder value = new StringBuilder();
        value.append(accounts.get(position).getactType());
        // The row text is joined as type, separator, number; a null type or number is appended as
        // the text "null".
        value.append(XorStringDecoder.decode(";<", 27));
        value.append(accounts.get(position).getactNumber());
        txtAcntName.setText(value.toString());

        return retval;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retval = null;

        View dropDownView =  inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        // Returns the TextView showing the selected account's type, separator and number in
        // the closed spinner.
        retval = dropDownView.findViewById(ViewIds.text1);
        ((TextView) retval).setText(accounts.get(position).getactType() + XorStringDecoder.decode(";<", 27) + accounts.get(position).getactNumber());

        return retval;

    }
}
