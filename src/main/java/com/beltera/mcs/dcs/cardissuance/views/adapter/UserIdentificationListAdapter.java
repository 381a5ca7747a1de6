/*
 * Shows a list of strings as single-choice radio rows and tells a listener which position the user
 * tapped. The chosen position lives in one field: a tap stores it, calls the listener and redraws
 * every row, and binding checks only the row whose position matches. Unlike the channel list, taps
 * always select, and the listener gets the position rather than the string.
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
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.List;

public class UserIdentificationListAdapter extends RecyclerView.Adapter {

    public interface OnUserSelectedListener {
        void onUserSelected(int position);
    }

    private List<String> items;
    private OnUserSelectedListener listener;
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;

    public UserIdentificationListAdapter(List<String> items, OnUserSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        try {
            return this.items.size();
        } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            bindView((UserViewHolder) holder, position);
        } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return createHolder(parent, viewType);
        } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
        return null;
    }

    public UserViewHolder createHolder(ViewGroup parent, int viewType) {
        try {
            Context context = parent.getContext();
            // attachToRoot false lets RecyclerView attach the row itself while keeping the
            // parent's layout parameters.
            View view = LayoutInflater.from(context).inflate(LayoutRes.item_user_identification_list, parent, false);
            return new UserViewHolder(view);
        } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
        return null;
    }

    public void bindView(UserViewHolder holder, int position) {
        try {
            if (this.items != null) {
                String user = this.items.get(position);
                // Checked state is derived from the shared index on every bind, so a recycled row
                // never keeps a stale check.
                holder.radioButton.setChecked(this.selectedPosition == position);
                holder.radioButton.setText(user);
            }
        } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and change if items are reordered.
        return position;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        AppCompatRadioButton radioButton;

        public UserViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(ViewIds.select_user_name);
            // Index 2 is the right-hand compound drawable; the row layout must provide one or this
            // call fails on null.
            radioButton.getCompoundDrawables()[2].setTint(ContextCompat.getColor(radioButton.getContext(), ColorRes.color_app_icon_image));
            OnDotAppUtils.setUpRadioButton(radioButton);

            radioButton.setOnClickListener(UserViewHolder.this::onRowClicked);
        }

        private void selectUser() {
            try {
                // Taps on a row with no adapter position, such as one being removed, are ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedPosition = getAdapterPosition();
                // The listener receives only the index, not the string shown in the row.
                listener.onUserSelected(selectedPosition);
                // Redrawing every row clears the check from the previously selected one.
                UserIdentificationListAdapter.this.notifyDataSetChanged();
            } catch (UserIdentificationListAdapter$ArrayOutOfBoundsException e) {}
        }

        private void onRowClicked(View view) {
            selectUser();
        }
    }
}
