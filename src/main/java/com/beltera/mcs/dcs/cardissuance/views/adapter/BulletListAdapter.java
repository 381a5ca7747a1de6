/*
 * Fills a list of non-clickable bullet rows from a list of strings kept in its own field rather
 * than in the ArrayAdapter's storage. getCount and getView both read that field, and setItems
 * swaps it and makes the list redraw. Each inflated row caches its bullet and text views in a
 * holder stored as the view's tag, so recycled rows skip the lookups.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.List;

public class BulletListAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;
    private int rowLayoutResId;
    private List<String> items;

    public BulletListAdapter(Context context, int rowLayout, List<String> items) {
        // Only the layout id reaches the base class, so the base ArrayAdapter's own list stays
        // empty; counts and rows come from the items field instead.
        super(context, rowLayout);
        // Fetches the inflater system service by a name decoded at runtime; getView inflates every
        // new row through it.
        this.inflater = (LayoutInflater) context.getSystemService(XorStringDecoder.decode(".\"=*33\u0017 $- ,:*\"", -30));
        this.rowLayoutResId = rowLayout;
        this.items = items;
    }

    public void setItems(List<String> items) {
        try {
            this.items = items;
            // Makes the attached list view call getCount and getView again so the new strings
            // appear.
            this.notifyDataSetChanged();
        } catch (CardChoiceDescriptionAdapter$NullPointerException e){}
    }

    @Override
    public int getCount() {
        try {
            // A null list reads as zero rows, so the adapter can exist before data arrives.
            return (this.items != null) ? items.size() : 0;
        } catch (CardChoiceDescriptionAdapter$NullPointerException e){}
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DescriptionRowHolder holder = null;
        if (convertView == null) { // First time creation
            holder = new DescriptionRowHolder();

            convertView = inflater.inflate(rowLayoutResId, null);

            holder.bullet = convertView.findViewById(ViewIds.bullet_view);
            holder.text = (TextView)convertView.findViewById(ViewIds.text_card_choice_description_row);

            // Storing the holder as the tag lets a recycled view reuse its children instead of
            // searching for them again.
            convertView.setTag(holder);

            // Rows are not clickable
            convertView.setClickable(false);
        } else { // Recycled view
            holder = (DescriptionRowHolder)convertView.getTag();
        }
        String strItem = null;
        // When items is null the row is returned as inflated or as recycled, with whatever text it
        // last held.
        if (items != null) {
            strItem = items.get(position);
            // Null or empty entries show a blank row without a bullet.
            if (!TextUtils.isEmpty(strItem)) {
                if (holder != null) {
                    holder.text.setText(strItem);
                    holder.bullet.setVisibility(View.VISIBLE);
                    holder.text.setContentDescription(strItem);
                }
            } else if (holder != null) {
                holder.text.setText(null);
                holder.bullet.setVisibility(View.GONE);
                holder.text.setContentDescription(null);
            }
        }

        // These are reset on every call, not only at creation, so a recycled view never keeps
        // click handlers or clickability.
        convertView.setOnClickListener(null);
        convertView.setOnLongClickListener(null);
        convertView.setClickable(false);
        convertView.setLongClickable(false);

        // A new delegate is set each time; it puts the row back to non-clickable whenever an
        // accessibility event is filled in for it.
        ViewCompat.setAccessibilityDelegate(convertView, new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                try {
                    host.setClickable(false);
                } catch (CardChoiceDescriptionAdapter$NullPointerException e) {}
            }
        });
        return convertView;
    }

    /**
     * Holds the two child views looked up once per inflated row; the bullet is hidden for blank
     * entries.
     */
    class DescriptionRowHolder {

        View bullet;
        TextView text;
    }
}
