/*
 * Binds a merchant list row. bind looks up the row's views on every call, hides and empties the
 * recurring-items container, then inflates one child row for each recurring merchant of every item
 * whose recurring list has at least two entries. The same click listener is set on each child row
 * and on the parent layout.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;

import java.util.List;

// Holds the views of a merchant list row.
class MerchantViewHolder extends RecyclerView.ViewHolder {

    TextView merchantNameView;
    ImageView merchantIcon;
    ShimmerFrameLayout shimmerIconContainer;
    TextView amountView;
    TextView dateView;
    ImageView arrowIcon;
    ConstraintLayout parentLayout;
    LinearLayout recurringItemsContainer;
    Context context;

    MerchantViewHolder(View itemView) {
        super(itemView);

    }

    /**
     * Takes the whole item list rather than one item, so the children added come from every item
     * in the list.
     */
    void bind(List<CardOnFileMerchant> items, View.OnClickListener clickListener) {
        context = this.itemView.getContext();
        parentLayout = (ConstraintLayout) this.itemView.findViewById(ViewIds.ll_merchant_parent_view);
        merchantNameView = (TextView) this.itemView.findViewById(ViewIds.merchantName);
        shimmerIconContainer = (ShimmerFrameLayout) this.itemView.findViewById(ViewIds.shimmer_icon_container);
        merchantIcon = (ImageView) this.itemView.findViewById(ViewIds.merchant_icon);
        amountView = (TextView) this.itemView.findViewById(ViewIds.tv_txn_amount);
        dateView = (TextView) this.itemView.findViewById(ViewIds.tv_txn_date);
        arrowIcon = (ImageView) this.itemView.findViewById(ViewIds.arrow_right_list_row);
        recurringItemsContainer = (LinearLayout) this.itemView.findViewById(ViewIds.ll_recurring_transactions_items);
        recurringItemsContainer.setVisibility(View.GONE);
        // Emptying first keeps a recycled holder from piling up child rows from earlier binds.
        recurringItemsContainer.removeAllViews();



        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getRecurringMerchants() != null) {
                int SIZE = items.get(i).getRecurringMerchants().size();

                // Lists with zero or one entry add nothing; a list of three adds three child rows.
                if (SIZE >= 2) {
                    for (int j = 0; j < SIZE; j++) {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // With a null root, the layout's own root layout params are dropped, and
                        // addView gives the child the container's default params.
                        View nestedView = inflater.inflate(LayoutRes.item_merchant_parent_child_listing, null, false);
                        // Child rows and the parent share one listener, so the listener has to
                        // tell them apart by the view it receives.
                        nestedView.setOnClickListener(clickListener);

                        recurringItemsContainer.addView(nestedView);
                    }
                }
            }
        }

        parentLayout.setOnClickListener(clickListener);
    }
}
