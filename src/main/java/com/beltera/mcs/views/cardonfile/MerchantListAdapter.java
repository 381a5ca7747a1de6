/*
 * Adapter for the card-on-file merchant list. Each merchant becomes a MerchantParentHolder
 * inflated from the parent/child listing layout. Binding fills the name, the logo via
 * loadMerchantLogo and Picasso with LogoLoadCallback, the date and amount of the last transaction,
 * and stores the merchant id as the tag of the row's parent layout. A click on that layout
 * collapses the row's child container when it is visible. Otherwise it expands the container or
 * opens COFMerchantDetailsActivity, depending on the child count and the tag. Every bound merchant
 * must carry last transaction details.
 */
package com.beltera.mcs.views.cardonfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.spendinsights.utils.CardIdParser;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for Card on File Merchants
 */
class MerchantListAdapter extends RecyclerView.Adapter {

    /**
     * setMerchants stores the caller's list reference itself. Until then the list is empty, so
     * getItemCount returns 0.
     */
    private List<CardOnFileMerchant> merchants = new ArrayList<CardOnFileMerchant>();
    private String detailsExtra;
    /**
     * The fragment's cardName, sent to the details screen as an extra on click.
     */
    private final String cardId;

    MerchantListAdapter(String cardId) {
        // A constant decoded once here and passed as an extra when opening the details screen.
        detailsExtra = IntKeyStringDecoder.decode(256 - 211, "CAABTQ^QG");
        this.cardId = cardId;
    }

    public void setMerchants(List<CardOnFileMerchant> merchants) {
        try {
            this.merchants = merchants;
            // Rebinds every visible row, since no per-item change information is available.
            notifyDataSetChanged();
        } catch (COFMerchantRecyclerAdapter$Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        try {
            return merchants.size();
        } catch (COFMerchantRecyclerAdapter$Exception e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because createParentHolder is the only source of holders, whatever
            // viewType is.
            bindParentHolder((MerchantParentHolder) holder, position);
        } catch (COFMerchantRecyclerAdapter$Exception e) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createParentHolder(parent, viewType);
        } catch (COFMerchantRecyclerAdapter$Exception e) {
            return null;
        }
    }

    public MerchantParentHolder createParentHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = Integer.parseInt("0") != 0 ? null : LayoutInflater.from(context).inflate(LayoutRes.item_merchant_parent_child_listing, parent, false);
        return new MerchantParentHolder(view);
    }

    public void bindParentHolder(final MerchantParentHolder holder, int position) {
        if (merchants == null || merchants.isEmpty()) {
            return;
        }
        CardOnFileMerchant merchant = Integer.parseInt("0") != 0 ? null : merchants.get(position);
        TextView v = Integer.parseInt("0") != 0 ? null : holder.merchantNameView;
        if (Integer.parseInt("0") == 0) {
            v.setText(merchant.getEnrichedMerchantName());
        }

        // Holders are reused across positions, so every child row left over from a previous bind
        // is hidden before this merchant is shown.
        int recurringItems = holder.recurringItemsContainer.getChildCount();
        for (int i = 0; i < recurringItems; i++) {
            LinearLayout ll = holder.recurringItemsContainer;
            View vll = Integer.parseInt("0") != 0 ? null : ll.getChildAt(i);
            vll.setVisibility(View.GONE);
        }

        Drawable placeholderIcon = holder.context.getDrawable(DrawableResources.ic_category_others);
        // While the logo loads, the placeholder is the card icon for the last transaction's card
        // id when details exist, and a generic category icon otherwise.
        loadMerchantLogo(merchant, holder, merchant.getLastTransactionDetails() != null ? CardIdParser.getCardIcon(holder.context, merchant.getLastTransactionDetails().getCardId()) : placeholderIcon);

        // The amount prefix defaults to the default_currency string and is replaced by the
        // merchant's notes when they are non-null. For example, notes "Monthly plan" with amount
        // "-12.50" give "Monthly plan" followed by the output of OnDotAppUtils.format for 12.5.
        String contentDescriptionMerchantNotes = (Integer.parseInt("0") != 0 ? null : holder.context.getResources()).getString(StringResourceIds2.default_currency);

        View vholderca = null;
        if (merchant.getNotes() != null) {
            contentDescriptionMerchantNotes = merchant.getNotes();
        }
        for (int i = 0; i < recurringItems; i++) {
            LinearLayout ll = holder.recurringItemsContainer;
            View vll = Integer.parseInt("0") != 0 ? null : ll.getChildAt(i);
            vll.setVisibility(View.GONE);
        }

        vholderca = Integer.parseInt("0") != 0 ? null : holder.amountView;
        vholderca.setVisibility(View.VISIBLE);
        vholderca = Integer.parseInt("0") != 0 ? null : holder.dateView;
        vholderca.setVisibility(View.VISIBLE);

        vholderca = holder.parentLayout;

        StringBuilder cofMerchantIdBuilder = new StringBuilder();
        cofMerchantIdBuilder.append("");

        // StringBuilder.append turns whatever getCofMerchantId returns into text, so the tag is
        // always a non-null String. onClick treats a non-null tag as the cue to open the details
        // screen rather than expand the row.
        cofMerchantIdBuilder.append(merchant.getCofMerchantId());

        String cofMerchantId = cofMerchantIdBuilder.toString();

        vholderca.setTag(cofMerchantId);

        Context context = holder.context;
        // getLastTransactionDetails is dereferenced without a check here. The fragment only passes
        // merchants that have details.
        long transactionTimestamp = merchant.getLastTransactionDetails().getTimestamp();
        String dateFormat = IntKeyStringDecoder.decode(845 / 190, "IHK'lm&+utwv");
        String transactionDate = DateUtils2.formatLocalizedDate(context, transactionTimestamp, dateFormat, false);
        String amountText = "";

        // An empty or null amount leaves amountText as "", so the label shows just the prefix.
        if (merchant.getLastTransactionDetails().getAmount() != null && merchant.getLastTransactionDetails().getAmount().length() > 0) {
            Context context1 = holder.context;

            String amount = merchant.getLastTransactionDetails().getAmount();

            // Minus signs are stripped so a debit shows as a positive value, for example "-12.50"
            // becomes 12.5. Any other non-numeric text makes Double.parseDouble throw
            // NumberFormatException.
            String unsignedAmount = amount.replace("-", "");

            double amountValue = Double.parseDouble(unsignedAmount);

            amountText = OnDotAppUtils.format(context1, amountValue);

        }

        holder.dateView.setText(transactionDate);

        StringBuilder dateDescriptionBuilder = new StringBuilder();
        dateDescriptionBuilder.append(transactionDate);

        // The accessibility description is the date, a decoded separator and the localized "link"
        // string, announcing the date as a tappable element.
        dateDescriptionBuilder.append(IntKeyStringDecoder.decode(37 * 61, "\u007fr"));

        Context linkContext = holder.context;

        String dateDescription = dateDescriptionBuilder.append(linkContext.getString(StringResourceIds2.link)).toString();

        holder.dateView.setContentDescription(dateDescription);

        StringBuilder amountLabelBuilder = new StringBuilder();
        amountLabelBuilder.append(contentDescriptionMerchantNotes);

        amountLabelBuilder.append(amountText);

        String amountLabel = amountLabelBuilder.toString();

        holder.amountView.setText(amountLabel);

    }

    /**
     * The default URL is decoded at runtime. The shimmer is switched on only when the merchant
     * supplies its own logo URL, and LogoLoadCallback switches it off again on success or failure.
     */
    static void loadMerchantLogo(final CardOnFileMerchant merchant, final MerchantViewHolder holder, Drawable drawable) {
        String logoUrl = Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode("geg|~1naoa{", 2 * 3);
        if (merchant.getMerchantLogo() != null) {
            logoUrl = merchant.getMerchantLogo();
            holder.shimmerIconContainer.showShimmer(true);
        }
        RequestCreator rq = Picasso.get().load(logoUrl);
        ImageView imageView = null;

        if (Integer.parseInt("0") == 0) {
            // The drawable chosen in bindParentHolder stays in the icon view until Picasso
            // delivers the image or fails.
            rq.placeholder(drawable);
            imageView = holder.merchantIcon;
        }

        rq.into(imageView, new LogoLoadCallback(holder));
    }


    class MerchantParentHolder extends MerchantViewHolder implements View.OnClickListener {
        MerchantParentHolder(View itemView) {
            super(itemView);
            // Hands MerchantViewHolder the list reference current when this holder is built,
            // together with this holder's click handler.
            this.bind(MerchantListAdapter.this.merchants, this::onClick);
        }

        @Override
        public void onClick(final View view) {
            // Only clicks on the parent layout react; clicks arriving from any other view id are
            // ignored.
            if (view.getId() == ViewIds.ll_merchant_parent_view) {

                // A visible child container is collapsed and the arrow reset to 0 degrees. A
                // hidden one with children and no tag expands, and the arrow turns 90 degrees.
                if (recurringItemsContainer.getVisibility() == View.VISIBLE) {
                    recurringItemsContainer.setVisibility(View.GONE);
                    arrowIcon.setRotation(0.0F);
                } else if (recurringItemsContainer.getChildCount() > 0 && view.getTag() == null) {
                    recurringItemsContainer.setVisibility(View.VISIBLE);
                    arrowIcon.setRotation(90.0F);

                } else {
                    Intent intent = new Intent(view.getContext(), COFMerchantDetailsActivity.class);

                    // Each extra uses a key decoded at runtime. The values are the card id, the
                    // row tag as text (the merchant id set in bindParentHolder), and detailsExtra.
                    intent.putExtra(XorStringDecoder.decode("`ewbUmooyicmjYu", 3), MerchantListAdapter.this.cardId);
                    intent.putExtra(XorStringDecoder.decode("`kcTbnlxnbnkFt", 3), "" + view.getTag());
                    intent.putExtra(XorStringDecoder.decode("\u007fvfv~vvmNblx", 50 * 1), MerchantListAdapter.this.detailsExtra);

                    view.getContext().startActivity(intent);
                }
            }
        }

    }
}
