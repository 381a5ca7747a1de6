/*
 * Supplies plain strings to DropDownTextAdapter, using the list's size as the count and each
 * element as the label at its position.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public class StringDropDownAdapter extends DropDownTextAdapter {
    private List<String> items;
    public StringDropDownAdapter(Context context, LayoutInflater inflater, int resource, List<String> items) {
        super(context, inflater, resource);
        // Stored by reference, so later changes to the caller's list change what the spinner
        // reports.
        this.items = items;
    }

    @Override
    public int itemCount() {
        int retval = 0;
        try {
            retval = items.size();
        } catch (ArraySpinnerAdapter$Exception e) {

        }
        return retval;
    }

    @Override
    public String textAt(int position) {
        String retval = null;
        try {
            // The element is used unchanged as the row text.
            retval = items.get(position);
        } catch (ArraySpinnerAdapter$Exception e) {

        }
        return retval;
    }
}
