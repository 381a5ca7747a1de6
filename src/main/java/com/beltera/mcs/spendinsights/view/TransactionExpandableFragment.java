/*
 * Base fragment for spend screens that list transactions under expandable group headers. Expanding
 * a group collapses the one expanded before it. Every expand or collapse resizes the list to the
 * summed height of its rows and switches between the list and the empty view. Clicking a child
 * whose view carries a transaction tag opens TransactionDetailActivity with that group's
 * transaction ids and the transaction's id and date. Subclasses must assign expandableList,
 * emptyView and headers before these callbacks run.
 */
package com.beltera.mcs.spendinsights.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.MySpendTransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.HeaderSelectionListener;
import com.beltera.mcs.spendinsights.model.MySpendTransactionHeader;
import com.beltera.mcs.views.TransactionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class TransactionExpandableFragment extends Fragment implements
        MySpendActivity.SpendChangeListener, HeaderSelectionListener, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupCollapseListener {
    TextView emptyView;
    ExpandableListView expandableList;
    List<String> transactionIds;
    MySpendTransactionListAdapter headers;
    /**
     * -1 means no group has been expanded since the fragment was created.
     */
    private int expandedGroup = -1;

    /**
     * Only the expand and collapse listeners are registered here. onChildClick and onGroupClick
     * run only if the list is also given this fragment as those listeners.
     */
    void setGroupListeners() {
        expandableList.setOnGroupExpandListener(this);
        expandableList.setOnGroupCollapseListener(this);
    }

    // Sizes the list to the summed height of its rows and toggles the empty view.
    void refreshListLayout() {
        final ListAdapter listAdapter = expandableList.getAdapter();
        if (listAdapter == null) {
            return;
        }

        View view = null;
        int height = 0;
        // Rows are measured against the list's current width. Before the first layout pass that
        // width is 0, and rows are measured at their natural width.
        final int listWidth = expandableList.getWidth();
        final int widthMeasureSpec = listWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.UNSPECIFIED;

        // The previous row view is passed back as convertView, so the adapter may reuse one view
        // for every measurement.
        for(int position = 0; position < expandableList.getAdapter().getCount(); ++position) {
            view = listAdapter.getView(position, view, expandableList);
            if(position == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(widthMeasureSpec, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            view.measure(widthMeasureSpec, heightMeasureSpec);
            height += view.getMeasuredHeight();
        }

        // One divider is counted between each pair of rows. For example, 4 rows of 50px with 2px
        // dividers give 200 + 2*3 = 206px.
        expandableList.getLayoutParams().height = height + (expandableList.getDividerHeight() * (listAdapter.getCount() - 1));

        if(expandableList.getAdapter().getCount() > 0) {
            expandableList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            expandableList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onChildClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final int childPosition, final long l) {
        // Only child views tagged under PARAM_2 open details. Untagged children skip straight to
        // returning false.
        if(view != null && view.getTag(StringResourceIds2.PARAM_2) != null) {
            Intent i = new Intent(getActivity(), TransactionDetailActivity.class);
            final MySpendTransactionHeader header = headers.getHeader(groupPosition);
            // When the header is null, transactionIds keeps the value left by an earlier click, or
            // null if there was none.
            if (header != null) {
                transactionIds = header.getTransactionIds();
            }

            OndotTransaction transaction = (OndotTransaction) view.getTag(StringResourceIds2.PARAM_2);
            // The id list is cast to ArrayList for the extra, so the header must supply an
            // ArrayList.
            i.putExtra(XorStringDecoder.decode("76$(4)*>\"##\u0011&4\"", 67), (ArrayList<String>) transactionIds);
            i.putExtra(XorStringDecoder.decode("wcv}ly\u007fSy|n~bsp`|yyGp~h", 261), true);
            i.putExtra(XorStringDecoder.decode("> #", 15), transaction.getTransactionId());
            i.putExtra(XorStringDecoder.decode("ruigyjoyg`~E{~q", 6), transaction.getTransDate());
            i.putExtra(XorStringDecoder.decode("$&$", 21), XorStringDecoder.decode("> \"", 15));
            startActivity(i);
        }

        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView expandableList, final View groupView, final int groupPosition, final long l) {
        // Not consuming the click lets the list expand or collapse the group, which then triggers
        // onGroupExpand or onGroupCollapse.
        return false;
    }

    @Override
    public void onGroupCollapse(final int groupPosition) {
        refreshListLayout();
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        // Example: with group 1 open, expanding group 3 collapses group 1 first, which refreshes
        // the layout through onGroupCollapse. expandedGroup then becomes 3 and the layout is
        // refreshed again. Expanding the already-recorded group skips the collapse.
        if(expandedGroup != -1 && groupPosition != expandedGroup) {
            expandableList.collapseGroup(expandedGroup);
        }

        expandedGroup = groupPosition;
        refreshListLayout();
    }

}
