/*
 * Base for spinner adapters that take their items from subclasses. A subclass supplies the count
 * through itemCount and each row's label through textAt, and this class turns them into rows
 * inflated from one shared dropdown layout.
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

public abstract class DropDownTextAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;
    public DropDownTextAdapter(Context context, LayoutInflater inflater, int resource) {
        // The resource goes to ArrayAdapter, but its internal list is never filled; item data
        // comes only from the abstract methods.
        super(context, resource);
        this.inflater = inflater;
    }

    public abstract int itemCount();

    @Override
    public int getCount() {
        // Routing the count through itemCount lets the spinner size itself from the subclass's own
        // data.
        return itemCount();
    }

    public abstract String textAt(int position);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View retval = null;
        TextView text = null;
        // Each call inflates a fresh row and ignores convertView.
        View dropDownView =  inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        text = (TextView) dropDownView.findViewById(ViewIds.text1);
        text.setText(textAt(position));
        retval = dropDownView;
        return retval;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View retval = null;
        TextView text = null;
        View dropDownView =  inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        text = (TextView) dropDownView.findViewById(ViewIds.text1);
        text.setText(textAt(position));
        // For the closed spinner only the inner TextView is returned, not the inflated root.
        retval = text;
        return retval;
    }
}
