/*
 * Supplies ValueItem choices to a spinner through an ArrayAdapter that reads from its own list
 * rather than ArrayAdapter's internal storage. getCount and getItem use that list directly, and
 * both the closed view and each dropdown row inflate a fresh app_dropdown_text layout and show the
 * item's display label.
 */
package com.beltera.mcs.dynamicworkflow.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;

import java.util.List;

public class PossibleValuesSpinnerAdapter extends ArrayAdapter<ValueItem> {
    /**
     * The super constructor gets no objects, so ArrayAdapter's own list stays empty and counts and
     * items come only from this field.
     */
    private List<ValueItem> items;
    public PossibleValuesSpinnerAdapter(@NonNull Context context, @NonNull List<ValueItem> items) {
        super(context, LayoutRes.app_dropdown_text);
        this.items = items;
    }

    @Override
    public ValueItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        try {
            // A null list yields 0 rows instead of throwing.
            return items.size();
        }
        catch (Exception ignored) { }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is not reused, so every call inflates a new row.
        View resultView = inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        TextView textView = resultView.findViewById(ViewIds.text1);
        ValueItem item = items.get(position);
        String displayText = item.getDisplayLabel();
        // An empty or null label leaves the layout's default text in place.
        if (!TextUtils.isEmpty(displayText)) {
            textView.setText(displayText);
        }
        return resultView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same as the dropdown row: a new view each call, showing the display label when it is not
        // empty.
        View resultView = inflater.inflate(LayoutRes.app_dropdown_text, parent, false);
        TextView textView = resultView.findViewById(ViewIds.text1);
        String displayText = items.get(position).getDisplayLabel();
        if (!TextUtils.isEmpty(displayText)) {
            textView.setText(displayText);
        }
        return resultView;
    }
}
