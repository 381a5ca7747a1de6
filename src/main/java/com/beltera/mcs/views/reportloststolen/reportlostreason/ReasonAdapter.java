/*
 * Shows a single-choice list of reasons in a RecyclerView, with a header row at adapter position 0
 * followed by one row per ReasonItem. Position 0 gets view type -1, which selects the header
 * layout and HeaderViewHolder. Every other position gets type 0 and an ItemViewHolder, whose list
 * index is the adapter position minus one. Tapping an unselected row clears the selected flag on
 * every item, sets it on the tapped one and redraws the list, so that row ends up the only one
 * selected. The header text and bold flag are adapter state that is read each time the header row
 * binds.
 */
package com.beltera.mcs.views.reportloststolen.reportlostreason;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ReasonItem> items;
    private boolean boldHeader = false;
    private String headerText;

    public ReasonAdapter(Context context, List<ReasonItem> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * Converts an adapter position to a list index, so it must only be used for item rows; called
     * with the header position 0 it would ask the list for index -1.
     */
    private ReasonItem getItem(int i)
    {
            return items.get( toDataPosition( i));


    }

    public void setHeaderText(String headerText) {
        try {
            this.headerText = headerText;
        } catch (Exception e) {
            // do Nothing
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the header. Otherwise one extra row is counted for
        // the header, so 3 reasons give 4 rows.
        return items.isEmpty() ? 0 : items.size() + 1;
    }
    // use boldHeader to check if Header text should be bold or not
    public void setBoldHeader(boolean boldHeader){
        try {
            this.boldHeader = boldHeader;
        } catch (Exception e) {
            // do Nothing
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof HeaderViewHolder){
            ((HeaderViewHolder) viewHolder).bindHeader();
        }else{
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The row text and its spoken description come from the item's extra value, not its
            // label.
            holder.getNameView().setText(getItem(position).getExtra());
            holder.getNameView().setContentDescription(getItem(position).getExtra());

            // check if the item is selected or not. Will handle the way the icon looks and ADA text.
            if(getItem(position).isSelected()){
                holder.getSelectedIcon().setImageDrawable(context.getDrawable(DrawableResources.ic_radio_on));
                // The accessibility text combines the checked wording, a decoded string, the
                // adapter position as the row number and getItemCount() - 1 as the total. Because
                // the header takes position 0, item positions start at 1: with 3 reasons, the
                // second reason reads as 2 of 3.
                holder.getSelectedIcon().setContentDescription(new StringBuilder().append(context.getString(StringResourceIds2.app_reason_checked_ada_text)).append(IntKeyStringDecoder.decode(37 * 47, "el")).append(position).append(" ").append(context.getString(StringResourceIds2.of_for_page_indicator)).append(" ").append(getItemCount() - 1).append(context.getString(StringResourceIds2.items_in_list_desc)).toString());
            }else{
                holder.getSelectedIcon().setImageDrawable(context.getDrawable(DrawableResources.ic_radio_off));
                // This uses the same layout as the checked case, but with the unchecked wording
                // and a different decoded string.
                holder.getSelectedIcon().setContentDescription(new StringBuilder().append(context.getString(StringResourceIds2.app_reason_unchecked_ada_text)).append(IntKeyStringDecoder.decode(-7 + 33, "4;")).append(position).append(" ").append(context.getString(StringResourceIds2.of_for_page_indicator)).append(" ").append(getItemCount() - 1).append(context.getString(StringResourceIds2.items_in_list_desc)).toString());
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type from getItemViewType is also passed to inflateView, so the holder class
        // and the layout are both chosen by the same -1 check.
        return i == -1
                ? new HeaderViewHolder(inflateView(viewGroup, i))
                : new ItemViewHolder(inflateView(viewGroup, i));
    }

    public View inflateView(ViewGroup viewGroup, int viewType) {

        // inflates the header layout for the header view type, the list item layout otherwise
        return viewType == -1
                ? LayoutInflater.from( viewGroup.getContext())
                .inflate( LayoutRes.radio_button_list_header, viewGroup, false)
                : LayoutInflater.from( viewGroup.getContext())
                .inflate( LayoutRes.report_lost_list_item, viewGroup, false);
    }

    /**
     * Returns the adapter's own list, so callers see the selection flags that row clicks change.
     */
    public List<ReasonItem> getItems(){
        return this.items;
    }

    private int toDataPosition(int position) {
        return position - 1;
    }
    @Override
    public int getItemViewType(int position) {
        // -1 marks the header row, and onCreateViewHolder and inflateView both depend on this
        // value.
        return position == 0 ? -1 : 0;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public HeaderViewHolder( View itemView) {
            super( itemView);
            titleView = itemView.findViewById( ViewIds.textViewHeader);
        }

        private void bindHeader()
        {
            // The header is hidden when its text is null, empty, or equal to a decoded string,
            // ignoring case.
            if (TextUtils.isEmpty( headerText) || headerText.equalsIgnoreCase( IntKeyStringDecoder.decode(19*49, "Mkkc"))
            )
            {
                getTitleView().setVisibility( View.GONE);
            }
            else
            {
                getTitleView().setVisibility( View.VISIBLE);
                getTitleView().setText(headerText);

                getTitleView().setContentDescription( headerText);

                // Bold is applied on top of the title's current typeface, and only when boldHeader
                // is set.
                if(boldHeader)
                    getTitleView().setTypeface( getTitleView().getTypeface(), Typeface.BOLD);
            }
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView selectedIcon;

        public ItemViewHolder(@NonNull View itemView){
            super(itemView);
            nameView = itemView.findViewById(ViewIds.report_lost_reason_name);
            selectedIcon = itemView.findViewById(ViewIds.report_lost_is_reason_selected);


            // RowClick selects this item and clears the selection of all others
            itemView.setOnClickListener(v ->
            {
                // A row that has been removed or is not yet laid out reports NO_POSITION, so the
                // click is ignored instead of reading a wrong index.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ReasonItem item = getItem(getAdapterPosition());
                    // Tapping the row that is already selected changes nothing, so a tap can never
                    // leave the list with no selection.
                    if (!item.isSelected()){

                        for (int i = 0; i < ReasonAdapter.this.items.size(); i++){
                            ReasonAdapter.this.items.get( i).setSelected( false);
                        }
                        ReasonAdapter.this.getItem( getAdapterPosition()).setSelected(true);
                        // A full refresh is used because both the previously selected row and the
                        // newly selected row, along with their accessibility text, must be
                        // rebound.
                        ReasonAdapter.this.notifyDataSetChanged();
                    }
            }
            );
        }


        public ImageView getSelectedIcon(){
            return this.selectedIcon;
        }

        public TextView getNameView(){
            return nameView;
        }
    }
}
