/*
 * Renders a mixed list of separator, header and account-card items, with each item building its
 * own view. getView asks each item what it is and builds a fresh view through the matching class.
 * For separators and headers it strips click and long-click behaviour, and it also hides headers
 * from accessibility services. Card items choose between an expanded and a collapsed view
 * according to isSelectable.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.List;

public class SummaryListAdapter extends BaseAdapter {

    /**
     * Held by reference. setItems swaps it without notifying, and getCount, getItem and getView
     * all read this same list.
     */
    private List<SummaryItem> items;

    /**
     * isSeparator is checked first, then isHeader. Any item that is neither is cast to AccountCardItem, so
     * other implementations throw ClassCastException.
     */
    public interface SummaryItem {
        boolean isHeader();

        boolean isSelectable();

        boolean isSeparator();
    }

    public SummaryListAdapter(List<SummaryItem> items) {
        this.items = items;
    }

    public void setItems(List<SummaryItem> items) {
        try {
            this.items = items;
        } catch (SummaryListAdaptor$ArrayOutOfBoundsException unused) {
        }
    }

    @Override
    public int getCount() {
        try {
            return this.items.size();
        } catch (SummaryListAdaptor$ArrayOutOfBoundsException unused) {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        try {
            return this.items.get(position);
        } catch (SummaryListAdaptor$ArrayOutOfBoundsException unused) {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String str = "0";
        // Integer.parseInt("0") is 0, so list is this.items and i keeps its passed value; get
        // throws if i is outside the list.
        List<SummaryItem> list = Integer.parseInt(str) != 0 ? null : this.items;
        if (Integer.parseInt("0") != 0) {
            i = 1;
            list = null;
        }
        SummaryItem summaryItem = list.get(i);
        // A null entry builds nothing, and the view argument is returned as passed, which may be
        // null.
        if (summaryItem != null) {
            String str2;
            if (summaryItem.isSeparator()) {
                String str3 = "34";
                SeparatorItem separatorItem = (SeparatorItem) summaryItem;
                // parseInt("0") is 0, so view comes from createView and str2 becomes "34". str
                // stays "0", so the long-click listener below is also cleared.
                if (Integer.parseInt("0") != 0) {
                    str2 = str;
                } else {
                    view = separatorItem.createView();
                    str2 = str3;
                }
                view.setOnClickListener(null);
                if (Integer.parseInt(str) != 0) {
                    str = str2;
                } else {
                    view.setOnLongClickListener(null);
                }
                // Has to come after setOnLongClickListener, because that setter makes a view
                // long-clickable whenever it is called, even with null.
                view.setLongClickable(false);
            } else if (summaryItem.isHeader()) {
                String str4 = "34";
                HeaderItem headerItem = (HeaderItem) summaryItem;
                int i7;
                String str5;
                // Integer.parseInt("0") is 0, so view comes from createView and i7 is 5. i8 then
                // ends at 13 and str stays "0", so each clearing call below runs. i9 goes from 0
                // to 7, so the accessibility delegate is installed.
                if (Integer.parseInt("0") != 0) {
                    i7 = 14;
                    str5 = "0";
                    view = null;
                } else {
                    view = headerItem.createView();
                    str5 = "34";
                    i7 = 5;
                }
                int i8;
                if (i7 != 0) {
                    view.setOnClickListener(null);
                    str5 = "0";
                    i8 = 0;
                } else {
                    i8 = i7 + 5;
                    view = null;
                }
                if (Integer.parseInt(str5) != 0) {
                    i8 += 8;
                    str4 = str5;
                } else {
                    view.setOnLongClickListener(null);
                    i8 += 13;
                }
                int i9;
                if (i8 != 0) {
                    view.setLongClickable(false);
                    i9 = 0;
                } else {
                    i9 = i8 + 5;
                    str = str4;
                }
                if (Integer.parseInt(str) == 0) {
                    // Comes after setOnClickListener, which turns a view clickable even when given
                    // null, so this is what leaves the header non-clickable.
                    view.setClickable(false);
                }
                i9 += 7;
                if (i9 != 0) {
                    // keeps the header non-clickable for accessibility services
                    ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                        @Override
                        public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
                            try {
                                view.setClickable(false);
                            } catch (SummaryListAdaptor$ArrayOutOfBoundsException unused) {
                            }
                        }
                    });
                }
                // Accessibility services skip the header view.
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                // Each call builds a new view from the item, and the view argument is not reused
                // for card rows.
                AccountCardItem rowItem = (AccountCardItem) summaryItem;
                if (rowItem.isSelectable()) {
                    view = rowItem.createExpandedView();
                } else {
                    view = rowItem.createCollapsedView();
                }
            }
        }
        return view;
    }
}
