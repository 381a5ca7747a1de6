/*
 * Lists recent card-on-file transactions in a RecyclerView. Each row reuses the merchant row
 * layout with its shimmer and recurring-items parts hidden, and shows the source merchant name, an
 * amount prefixed by a currency symbol, and a localized date. The row container's tag holds its
 * transaction so the holder's click handler can open TransactionDetailActivity for it. setItems
 * swaps the backing list and redraws every row.
 */
package com.beltera.mcs.views.cardonfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.TransactionDetailActivity;
import com.beltera.mcs.views.cardonfile.model.CofRecentTransaction;

import java.util.ArrayList;
import java.util.List;

class RecentTransactionRecyclerAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Holds the caller's list reference directly; setItems replaces it.
     */
    private List<CofRecentTransaction> items;


    RecentTransactionRecyclerAdapter(Activity activity ,ArrayList<CofRecentTransaction> data) {
        this.activity = activity;
        this.items = data;
    }

    @Override
    public int getItemCount() {
        try {
            return items.size();
        } catch (RecentTransactionRecyclerAdapter$NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            bindViewHolder((RecentTransactionRecyclerAdapter.TransactionViewHolder) holder, position);
        } catch (RecentTransactionRecyclerAdapter$NullPointerException e) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createTransactionViewHolder(parent, viewType);
        } catch (RecentTransactionRecyclerAdapter$NullPointerException e) {
            return null;
        }
    }

    public RecentTransactionRecyclerAdapter.TransactionViewHolder createTransactionViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_merchant_parent_child_listing, parent, false);
        return new TransactionViewHolder(view);
    }

    public void bindViewHolder(RecentTransactionRecyclerAdapter.TransactionViewHolder holder, int position) {
        CofRecentTransaction item = items.get(position);

        // onClick reads this tag back to know which transaction was tapped.
        holder.itemContainer.setTag(item);

        // A null name leaves whatever text the recycled view already showed.
        if (item.getSourceMerchantName() != null) {
            holder.nameView.setText(item.getSourceMerchantName());
        }
        // A formatted 0.0 is the fallback when the item has no amount.
        String amount = OnDotAppUtils.formatAmount(activity, 0.0);
        // The resource default currency is used unless the item has a currency code, in which case
        // the symbol is looked up from that code and the item's notes.
        String currency = activity.getResources().getString(StringResourceIds2.default_currency);
        if (!TextUtils.isEmpty(item.getCurrencyCode())) {
            currency = OnDotAppUtils.getCurrencySymbol(activity, item.getCurrencyCode(), item.getNotes());
        }
        if (!TextUtils.isEmpty(item.getAmount())) {
            // The amount string must parse as a double before it is formatted.
            amount = OnDotAppUtils.formatAmount(activity, Double.parseDouble(item.getAmount().replace("", "")));
        }
        // If either part is null, the amount view keeps its previous text.
        if (currency != null && amount != null) {
            holder.amountView.setText(new StringBuilder().append(currency).append("").append(amount).toString());
        }
        // The transaction time in milliseconds is formatted with a decoded pattern.
        String dateString = DateUtils2.formatLocalizedDate(
                activity,
                item.getTransactionTimeMillis(),
                XorStringDecoder.decode("", -13),
                false);
        holder.dateView.setText(dateString);
        // The content description joins the date, a decoded separator and the link string.
        holder.dateView.setContentDescription(
                new StringBuilder().append(dateString)
                        .append(XorStringDecoder.decode("", 39)).append(activity.getString(StringResourceIds2.link))
                        .toString()); // spoken by screen readers

    }

    /**
     * A full refresh with notifyDataSetChanged redraws every row for the new list.
     */
    public void setItems(List<CofRecentTransaction> data) {
        try {
            items = data;
            notifyDataSetChanged();
        } catch (RecentTransactionRecyclerAdapter$NullPointerException e) {

        }
    }

    /**
     * Unlike MerchantViewHolder, this holder looks up its views once in the constructor and
     * handles clicks itself.
     */
    class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameView;
        private TextView amountView;
        private TextView dateView;
        private ConstraintLayout itemContainer;

        TransactionViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(ViewIds.ll_merchant_parent_view);
            nameView = (TextView) itemView.findViewById(ViewIds.merchantName);
            ShimmerFrameLayout shimmerContainer = itemView.findViewById(ViewIds.shimmer_icon_container);
            // Transaction rows never show the shimmer placeholder.
            shimmerContainer.setVisibility(View.GONE);
            amountView = (TextView) itemView.findViewById(ViewIds.tv_txn_amount);
            dateView = (TextView) itemView.findViewById(ViewIds.tv_txn_date);
            LinearLayout linearLayout = itemView.findViewById(ViewIds.ll_recurring_transactions_items);
            // Transaction rows have no nested recurring items, so that container stays hidden.
            linearLayout.setVisibility(View.GONE);

            // Only the container gets this listener, and onClick checks for its id before acting.
            itemContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.ll_merchant_parent_view) {
                CofRecentTransaction cofRecentTransaction = (CofRecentTransaction) v.getTag();

                // Rows without a transaction or a reference id do nothing when tapped.
                if (cofRecentTransaction == null || cofRecentTransaction.getTransactionReferenceId() == null) {
                    return;
                }

                Intent intent = new Intent(v.getContext(), TransactionDetailActivity.class);

                intent.putExtra(XorStringDecoder.decode("", 4), cofRecentTransaction.getTransactionReferenceId());
                intent.putExtra(XorStringDecoder.decode("", 451), cofRecentTransaction.getTransactionTimeMillis());

                List<String> txnReferenceIds = new ArrayList<>();

                txnReferenceIds.add(cofRecentTransaction.getTransactionReferenceId());
                // The list is built as an ArrayList, so the cast holds, and it carries only this
                // one transaction's reference id.
                intent.putExtra(XorStringDecoder.decode("", 163), (ArrayList<String>) txnReferenceIds);
                intent.putExtra(XorStringDecoder.decode("", 39), true);
                intent.putExtra(XorStringDecoder.decode("", 65), XorStringDecoder.decode("", 4));
                // The activity is started from the tapped view's context.
                v.getContext().startActivity(intent);
            }
        }
    }
}
