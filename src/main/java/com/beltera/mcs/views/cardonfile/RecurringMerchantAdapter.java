/*
 * Binds a list of card-on-file merchants to RecyclerView rows and routes taps on them.
 * setMerchants replaces the whole list and redraws every row. onBindViewHolder gives each holder
 * its merchant and a click handler. onRowClick either expands a collapsed row that has child views
 * or starts the merchant-details activity with the card id and the merchant id.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recurring merchants of a card (the card-on-file screen's first page): a row a merchant with
 * one line a recurring payment, which a tap opens or closes; a tap on an open row opens the
 * merchant's details.
 */
class RecurringMerchantAdapter extends RecyclerView.Adapter<MerchantViewHolder> {

    /**
     * Used only for its Context, which builds the details Intent and starts it.
     */
    private final RecyclerView recyclerView;
    /**
     * Every details launch carries this card id.
     */
    private final String cardId;
    /**
     * Starts empty, so getItemCount is 0 before the first setMerchants. It must never be null,
     * because getItemCount calls size() on it.
     */
    private List<CardOnFileMerchant> merchants = new ArrayList<>();

    RecurringMerchantAdapter(RecyclerView recyclerView, String cardId) {
        this.recyclerView = recyclerView;
        this.cardId = cardId;
    }

    void setMerchants(ArrayList<CardOnFileMerchant> merchants) {
        this.merchants = merchants;
        // The list is assigned as given, and a full data-set notification rebinds every visible
        // row, since no single item change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.item_merchant_parent_child_listing, parent, false));
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, int position) {
        CardOnFileMerchant merchant = merchants.get(position);
        // The click lambda captures this holder and this merchant. The holder receives it through
        // bind, together with a one-element list holding the merchant.
        holder.bind(Collections.singletonList(merchant), v -> onRowClick(holder, merchant, v));
        holder.merchantNameView.setText(merchant.getEnrichedMerchantName());
    }

    private void onRowClick(MerchantViewHolder holder, CardOnFileMerchant merchant, View view) {
        // Only a tap on the parent view of a collapsed row that has child views expands it. Every
        // other case opens details: a row already visible, a row with childCount 0, or a click
        // from any other view.
        if (view.getId() == ViewIds.ll_merchant_parent_view && holder.recurringItemsContainer.getVisibility() != View.VISIBLE
                && holder.recurringItemsContainer.getChildCount() > 0) {
            holder.recurringItemsContainer.setVisibility(View.VISIBLE);
            holder.arrowIcon.setRotation(90.0F);
            // The early return keeps an expanding tap from also opening the details screen.
            return;
        }
        Intent intent = new Intent(recyclerView.getContext(), COFMerchantDetailsActivity.class);
        // Both extra keys are produced by XorStringDecoder when the tap happens, and the details
        // screen has to read them under the same keys.
        intent.putExtra(XorStringDecoder.decode("`ewbUmooyicmjYu", 3), cardId);
        intent.putExtra(XorStringDecoder.decode("`kcTbnlxnbnkFt", 3), merchant.getCofMerchantId());
        recyclerView.getContext().startActivity(intent);
    }
}
