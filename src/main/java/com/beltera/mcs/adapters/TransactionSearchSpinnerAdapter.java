/*
 * Lists TransactionSearchActivity.SpinnerItem entries in a dropdown, taking each row's label from
 * the item's toString and the count from the list size.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import com.beltera.mcs.views.TransactionSearchActivity;

import java.util.List;

public class TransactionSearchSpinnerAdapter extends DropDownTextAdapter {
    /**
     * Stored by reference as the caller passed it, without a copy.
     */
    private List<TransactionSearchActivity.SpinnerItem> items;
    public TransactionSearchSpinnerAdapter(Context context, LayoutInflater inflater, int resource, List<TransactionSearchActivity.SpinnerItem> items) {
        super(context, inflater, resource);
        this.items = items;
    }

    @Override
    public int itemCount() {
        int retval = 0;
        try {
            retval = items.size();
        } catch (CustomAccountSpinnerAdapter$ParseException e) {

        }
        return retval;
    }

    @Override
    public String textAt(int position) {
        String retval = null;
        try {
            // The row label is whatever SpinnerItem.toString returns, so changing that method
            // changes the text shown in both the closed and open spinner.
            retval = items.get(position).toString();
        } catch (CustomAccountSpinnerAdapter$ParseException e) {

        }
        return retval;
    }
}
