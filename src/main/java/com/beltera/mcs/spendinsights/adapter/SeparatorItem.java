/*
 * A list entry that only draws a divider row. It answers true to isSeparator and false to isHeader
 * and isSelectable, which routes it to the separator branch of SummaryListAdapter.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;

public class SeparatorItem implements SummaryListAdapter.SummaryItem {

    private Context context;

    public SeparatorItem(Context context) {
        this.context = context;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean isSeparator() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Inflates a new view with no parent on each call, using an inflater looked up by a decoded
     * service name and cast to LayoutInflater.
     */
    public View createView() {
        return ((LayoutInflater) context.getSystemService(IntKeyStringDecoder.decode(17, "}sj{`bHqw|w}i{m")))
                .inflate(LayoutRes.separator_list_views, null);
    }
}
