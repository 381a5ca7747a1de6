/*
 * Holds a title and a context and inflates a header row that shows that title. Because isHeader
 * returns true, SummaryListAdapter casts the item to this class and calls createView.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;

public class HeaderItem implements SummaryListAdapter.SummaryItem {

    private String title;
    private Context context;

    public HeaderItem(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public boolean isSeparator() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Integer.parseInt("0") is 0, so context becomes this.context and i is 9. The inflater is
     * therefore fetched and str stays "0", since the "26" values never reach str. Both inflate and
     * findViewById then run, and each call returns a newly inflated view.
     */
    public View createView() {
        int i = 14;
        TextView textView = null;
        Context context;
        String str = "0";
        String str2 = "0";
        LayoutInflater from = null;
        if (Integer.parseInt("0") != 0) {
            str = "26";
            context = null;
            str2 = str;
        } else {
            context = this.context;
            i = 9;
            str2 = "26";
        }
        if (i != 0) {
            // The system service name comes from the decoder, and the result is cast to
            // LayoutInflater.
            from = (LayoutInflater) context.getSystemService(IntKeyStringDecoder.decode(-25, "+)0%>8\u0012'!6=3'1'"));
        } else {
            str = str2;
        }
        View inflate = (Integer.parseInt(str) != 0 ? null : from).inflate(LayoutRes.header_title_list_view, null);
        if (Integer.parseInt(str) == 0) {
            textView = (TextView) inflate.findViewById(ViewIds.title_header_text);
        }
        textView.setText(this.title);
        return inflate;
    }
}
