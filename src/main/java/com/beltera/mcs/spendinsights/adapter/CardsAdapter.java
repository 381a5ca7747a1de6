/*
 * Adapter that shows the card chooser's cards. setCards replaces the list and redraws every row.
 * Each row is the platform's one-line text item showing the card number. Tapping a row passes the
 * bound card to the listener.
 */
package com.beltera.mcs.spendinsights.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.utils.CardIdParser;

import java.util.ArrayList;
import java.util.List;

/** The card chooser of My Spend: one row per card (or "all cards"), a tap selects it. */
public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardHolder> {

    public interface CardSelectionListener {
        void onCardSelected(OndotCard card);
    }

    private final Context context;
    private final CardSelectionListener listener;
    private List<OndotCard> cards = new ArrayList<>();

    public CardsAdapter(Context context, CardSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setCards(List<OndotCard> cards) {
        // The list is kept as given, not copied, so later changes by the caller appear on the next
        // bind.
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
        // itemView to one.
        return new CardHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        OndotCard card = cards.get(position);
        TextView text = (TextView) holder.itemView;
        // The number is formatted only if at least four digits remain once non-digits are
        // stripped. For example, "12-34" keeps "1234" and is formatted, while "12" or null is
        // shown raw.
        text.setText(card.getCrdNo() != null && card.getCrdNo().replaceAll("\\D", "").length() >= 4
                ? CardIdParser.formatCardNumber(card.getCrdNo()) : card.getCrdNo());
        text.setOnClickListener(view -> listener.onCardSelected(card));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View itemView) {
            super(itemView);
        }
    }
}
