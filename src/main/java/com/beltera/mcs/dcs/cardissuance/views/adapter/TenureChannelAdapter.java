/*
 * Shows contact channel strings as single-choice radio rows and reports the chosen one to a
 * listener. Selection is one shared index: a row tap, allowed only after
 * setSelectionEnabled(true), or confirmSelection sets it, calls the listener with that channel and
 * redraws every row so only the matching row stays checked. Each row shows the full channel as
 * text but gives accessibility services a masked form built by maskEmail or maskPhoneNumber.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.List;

public class TenureChannelAdapter extends RecyclerView.Adapter {

    public interface OnChannelSelectedListener {
        void onChannelSelected(TenureChannel channel);
    }

    private List<TenureChannel> channels;
    private OnChannelSelectedListener listener;
    /**
     * -1 matches no position, so no row is checked until something selects one.
     */
    private int selectedPosition = -1; // none selected

    /** Whether a tap on a row selects its channel. */
    private boolean selectionEnabled;

    public TenureChannelAdapter(List<TenureChannel> channels, OnChannelSelectedListener listener) {
        this.channels = channels;
        this.listener = listener;
    }

    /**
     * Builds the spoken text for a phone channel: a resource prefix, a space, then only the last
     * four characters, so 5551234567 becomes the prefix followed by 4567. The input needs at least
     * four characters for the substring to succeed.
     */
    private String maskPhoneNumber(Context context, String fullPhoneNumber) {
        try {
            String maskedNumber = "";
            maskedNumber += context.getString(StringResourceIds2.phone_number_masked_accessibility) + " ";
            maskedNumber += fullPhoneNumber.substring(fullPhoneNumber.length()-4);
            return maskedNumber;
        } catch (TenureChannelListAdapter$ArrayOutOfBoundsException e) {}
        return null;
    }

    private String maskEmail(Context context, String emailAddr) {
        int indexOfAtRate = emailAddr.indexOf('@');
        String maskedEmail = "";
        maskedEmail += context.getString(StringResourceIds2.email_id_begin_desc)+ " ";
        maskedEmail += emailAddr.substring(0,1).toUpperCase();
        maskedEmail += new StringBuilder().append(IntKeyStringDecoder.decode(238 / 48, "*%")).toString();
        maskedEmail += context.getString(StringResourceIds2.email_id_end_desc)+ " ";
        maskedEmail += emailAddr.substring(indexOfAtRate-1,indexOfAtRate).toUpperCase();
        maskedEmail += new StringBuilder().append(IntKeyStringDecoder.decode(33 * 19, "}t")).toString();

        maskedEmail += emailAddr.substring(indexOfAtRate);
        return maskedEmail;
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    // Selects the first channel and reports it to the listener
    public void confirmSelection() {
        // An empty or missing list leaves the selection untouched and calls nothing.
        if (this.channels == null || this.channels.isEmpty()) {
            return;
        }
        this.selectedPosition = 0;
        // Unlike a row tap, this selects even when selectionEnabled is false.
        this.listener.onChannelSelected(this.channels.get(this.selectedPosition));
        notifyDataSetChanged();
    }

    public void bindView(ChannelViewHolder holder, int position) {
        if (this.channels == null) {
            return;
        }
        TenureChannel channel = this.channels.get(position);
        String channelStr = channel.getChannel();
        // Masking is chosen only by the presence of '@', so any channel containing one is treated
        // as an email.
        boolean isEmailId  = channelStr.contains("@");
        String maskedStr = isEmailId ? maskEmail(holder.radioButton.getContext(), channel.getChannel()) : maskPhoneNumber(holder.radioButton.getContext(), channel.getChannel());
        // The visible text is the full channel; only the content description is masked.
        holder.radioButton.setText(channel.getChannel());
        holder.radioButton.setContentDescription(maskedStr);
        // Comparing with the shared index is what unchecks the previously chosen row once
        // notifyDataSetChanged rebinds it.
        holder.radioButton.setChecked(this.selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        try {
            return channels.size();
        } catch (TenureChannelListAdapter$ArrayOutOfBoundsException e) {}
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            bindView((ChannelViewHolder) holder, position);
        } catch (TenureChannelListAdapter$ArrayOutOfBoundsException e) {}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createHolder(parent, viewType);
        } catch (TenureChannelListAdapter$ArrayOutOfBoundsException e) {}
        return null;
    }

    public ChannelViewHolder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_tenure_channel_list, parent, false);
        return new ChannelViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list order changes.
        return position;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        AppCompatRadioButton radioButton;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ViewIds.option_selection);
            // Index 2 is the right-hand compound drawable; the row layout must supply one or this
            // call fails on null.
            radioButton.getCompoundDrawables()[2].setTint(ContextCompat.getColor(radioButton.getContext(), ColorRes.color_app_icon_image));
            OnDotAppUtils.setUpRadioButton(radioButton);

            radioButton.setOnClickListener(ChannelViewHolder.this::onRowClicked);
        }

        private void selectChannel() {
            int position = getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or the adapter is mid-update; such
            // taps are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            listener.onChannelSelected(channels.get(selectedPosition));
            // Every row is redrawn so the old selection's check clears.
            TenureChannelAdapter.this.notifyDataSetChanged();
        }

        private void onRowClicked(View view) {
            if (selectionEnabled) {
                selectChannel();
            }
        }
    }
}
