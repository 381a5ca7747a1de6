/*
 * Spinner adapter over a list of strings that it keeps itself, not in the ArrayAdapter's own
 * storage. The spinner's closed view and each drop-down row are inflated anew for every call, with
 * convertView ignored, and show the string at the given position.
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

import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter<String>
{
    /**
     * Holds the displayed strings; the super constructor is given no list, so getCount is
     * overridden to count this one.
     */
    private List<String> items;
    private LayoutInflater inflater;

    public StringSpinnerAdapter(Context context, LayoutInflater inflater, int layoutId, List<String> items)
    {
        super(context, layoutId);
        this.items = items;
        this.inflater = inflater;
    }

    @Override
    public int getCount()
    {
        try
        {
            return items.size();
        }
        catch (PreferencesSpinnerAdapter$NullPointerException e)
        {
        }
        return 0;
    }
    
    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent)
    {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // parameters while the spinner adds it itself.
        View rowView = inflater.inflate(LayoutRes.app_dropdown_text, parent, false);

        TextView textView = rowView.findViewById(ViewIds.text1);

        textView.setText(items.get(position));

        return rowView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Returns the spinner_text_value TextView, the root of a freshly inflated
        // spinner_title_prefs layout, showing the item.
        View rowView = inflater.inflate(LayoutRes.spinner_title_prefs, parent, false);

        TextView textView = rowView.findViewById(ViewIds.spinner_text_value);

        textView.setText(items.get(position));

        return textView;
    }
}
