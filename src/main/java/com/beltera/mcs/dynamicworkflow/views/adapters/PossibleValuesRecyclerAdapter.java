/*
 * Shows a list of ValueItem choices as radio-style rows in a RecyclerView, optionally headed by a
 * row that displays filterText. When filterText is non-empty, getItemCount, getItemViewType and
 * toDataPosition all shift by one, so adapter position 0 is the header and position n maps to
 * items[n-1]. Binding reads each item's flags to show labels, a value, a selection icon and, for
 * items that allow user input, an edit field. Tapping a row or focusing its field runs selectItem,
 * which rewrites the selection flags in the shared items list, refreshes every row and reports the
 * chosen key to the context when it is a PairListener.
 */
package com.beltera.mcs.dynamicworkflow.views.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.data.utils.TextDrawableFactory;
import com.beltera.mcs.dynamicworkflow.views.formatters.DecimalDigitsInputFilter;
import com.beltera.mcs.interfaces.PairListener;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.List;

public class PossibleValuesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Used for drawables and strings while binding, and as the PairListener that receives
     * selections.
     */
    private Context context;
    /**
     * Null or empty means there is no header row; any other text adds one at position 0.
     */
    private String filterText;

    /**
     * Shared with callers by reference; selectItem changes the selected flags of these same
     * objects.
     */
    private List<ValueItem> items;
    private boolean boldHeader = false;

    public PossibleValuesRecyclerAdapter(Context context, List<ValueItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Maps an adapter position to an index in items: with a header, position 3 becomes index 2;
     * without one it is unchanged. With a header, position 0 would map to -1, but that position is
     * bound as the header and never looked up here.
     */
    private int toDataPosition(int position) {
        try {
            if (TextUtils.isEmpty(filterText)) {
                return position;
            }
            else {
                return position - 1;
            }
        }
        catch (Exception e) { }

        return 0;
    }

    /**
     * Returns null when the mapped index is out of range, because the exception thrown by
     * items.get is caught.
     */
    private ValueItem getItem(int position) {
        try {
            return items.get(toDataPosition(position));
        }
        catch (Exception e) { }

        return null;
    }

    /**
     * The setters only replace the field and call no notify method, so the caller must refresh the
     * adapter before rows or the header change.
     */
    public void setFilterText(String filterText) {
        try {
            this.filterText = filterText;
        }
        catch (Exception e) { }
    }

    public void setItems(List<ValueItem> items) {
        try {
            this.items = items;
        }
        catch (Exception e) { }
    }

    public void setBoldHeader(boolean boldHeader) {
        try {
            this.boldHeader = boldHeader;
        }
        catch (Exception e) { }
    }

    public List<ValueItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the header, even when filterText is set.
        if (items.isEmpty())
            return 0;

        // a non-empty filter text adds a header row to the list
        if (TextUtils.isEmpty(filterText))
            return items.size();

        // For example, 3 items with filterText set gives 4 rows: the header plus the three items.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        try {
            // Only the header reports NO_ID; every other row reports 0.
            if (position == 0) {
                if (!TextUtils.isEmpty(filterText))
                    return RecyclerView.NO_ID;
            }
        }
        catch (Exception e) { }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // View type -1 marks the header and must match the checks in onCreateViewHolder and
            // createView; item rows use type 0.
            if (position == 0) {
                if (!TextUtils.isEmpty(filterText))
                    return -1;
            }
        }
        catch (Exception e) { }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bindHeader();
        }
        else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ValueItem item = getItem(position);
            // The item is kept as the row's tag so selectItem can read it back from the clicked
            // view.
            itemViewHolder.itemView.setTag(item);

            // The visibility of label1 and label2 set in this block is provisional: the
            // display-label and subtitle checks further down set it again.
            if (item.isUserInputAllowed()) {
                itemViewHolder.label1.setVisibility(View.GONE);
                itemViewHolder.label2.setVisibility(View.VISIBLE);
                itemViewHolder.label2.setHint(item.getDisplayLabel());
                itemViewHolder.editTextLayout.setVisibility(View.VISIBLE);
                itemViewHolder.editText.setVisibility(View.VISIBLE);
                itemViewHolder.editText.setText(item.getOptionalValue());

                // The edit field carries the item too, because a focus change calls selectItem
                // with the edit field rather than the row view.
                itemViewHolder.editText.setTag(item);

                // Only the one input type matched here gets the decimal number field, the symbol
                // and the error. Other user-input types show a plain field without them.
                if (item.getInputType().equalsIgnoreCase(XorStringDecoder.decode("~kmrdl`}", 29))) {
                    // Each bind of this input type marks the field important for accessibility and
                    // sends it an accessibility-focus event.
                    itemViewHolder.editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    itemViewHolder.editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

                    // If it has a symbol, set it as the left compound drawable
                    if (item.getSymbol() != null) {
                        Drawable symbolTextDrawable = TextDrawableFactory.createTextDrawable(context, item.getSymbol());
                        itemViewHolder.editText.setCompoundDrawablesWithIntrinsicBounds(symbolTextDrawable, null, null, null);
                    }
                    // A numeric keyboard with a decimal point, further limited by
                    // DecimalDigitsInputFilter.
                    itemViewHolder.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    itemViewHolder.editText.setFilters(new InputFilter[] { new DecimalDigitsInputFilter()});

                    if (!TextUtils.isEmpty(item.getInputError()))
                        itemViewHolder.textInputLayout.setError(item.getInputError());
                    else
                        itemViewHolder.textInputLayout.setError(null);

                    // A selected item takes focus on bind; that focus fires onFocusChanged, but
                    // selectItem skips the reset loop for an item that is already selected and
                    // only reports its key again.
                    if (item.isSelected())
                        itemViewHolder.editText.requestFocusFromTouch();
                }
                else {
                    // Clears the symbol, decimal keyboard, filters and error that a recycled row
                    // may still hold from an item of the numeric type.
                    itemViewHolder.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    itemViewHolder.editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    itemViewHolder.editText.setFilters(new InputFilter[0]);
                    itemViewHolder.textInputLayout.setError(null);
                }
            }
            else {
                itemViewHolder.label1.setVisibility(View.GONE);
                itemViewHolder.label2.setVisibility(View.GONE);
                itemViewHolder.editText.setVisibility(View.GONE);
                itemViewHolder.editTextLayout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getDisplayLabel())) {
                itemViewHolder.label1.setVisibility(View.VISIBLE);
                itemViewHolder.label1.setText(item.getDisplayLabel());
                itemViewHolder.label1.setContentDescription(item.getDisplayLabel());
            }
            else {
                itemViewHolder.label1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getSubTitle())) {
                itemViewHolder.label2.setVisibility(View.VISIBLE);
                itemViewHolder.label2.setText(item.getSubTitle());
                itemViewHolder.label2.setContentDescription(item.getSubTitle());
            }
            else {
                itemViewHolder.label2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getValue())) {
                itemViewHolder.value.setVisibility(View.VISIBLE);
                itemViewHolder.value.setText(item.getValue());
                itemViewHolder.value.setContentDescription(item.getValue());
            }
            else {
                itemViewHolder.value.setVisibility(View.GONE);
            }

            // The icon's content description joins the display label, a short separator and the
            // selected or unselected text, so screen readers announce the state with the label.
            if (item.isSelected()) {
                itemViewHolder.selectionIcon.setImageDrawable(context.getDrawable(DrawableResources.ic_radio_on));
                itemViewHolder.selectionIcon.setContentDescription(new StringBuilder().append(item.getDisplayLabel()).append(XorStringDecoder.decode("/\"", 1)).append(context.getString(StringResourceIds2.app_selected_check_box_ada_text)).toString());
            }
            else {
                itemViewHolder.selectionIcon.setImageDrawable(context.getDrawable(DrawableResources.ic_radio_off));
                itemViewHolder.selectionIcon.setContentDescription(new StringBuilder().append(item.getDisplayLabel()).append(XorStringDecoder.decode("+&", 5)).append(context.getString(StringResourceIds2.app_unselected_check_box_ada_text)).toString());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // -1 is the header type returned by getItemViewType.
            if (viewType == -1) {
                return new HeaderViewHolder(createView(parent, viewType));
            }
            else {
                return new ItemViewHolder(createView(parent, viewType));
            }
        }
        catch (Exception e) { }
        return null;
    }

    /**
     * Inflates the header layout for view type -1 and the radio row layout otherwise, without
     * attaching it to parent, since RecyclerView attaches the view itself.
     */
    public View createView(ViewGroup parent, int viewType) {
        try {
            if (viewType == -1) {
                return LayoutInflater.from((parent.getContext())).inflate(LayoutRes.radio_button_list_header, parent, false);
            }
            else {
                return LayoutInflater.from((parent.getContext())).inflate(LayoutRes.row_custom_radio_list, parent, false);
            }
        }
        catch (Exception e) { }

        return null;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView label1;
        private TextView label2;
        private TextView value;

        private ImageView selectionIcon;

        private RelativeLayout editTextLayout;
        private TextInputLayout textInputLayout;
        private CustomEditText editText;

        View.OnFocusChangeListener focusChangeListener;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Focusing the edit field selects its item, just as tapping the row does.
            focusChangeListener =  (v, hasFocus) -> onFocusChanged(v, hasFocus);

            label1 = itemView.findViewById(ViewIds.label1);
            label2 = itemView.findViewById(ViewIds.label2);
            value = itemView.findViewById(ViewIds.label3);
            selectionIcon = itemView.findViewById(ViewIds.item_selection);
            editTextLayout = itemView.findViewById(ViewIds.layout_edit_text);
            textInputLayout = itemView.findViewById(ViewIds.text_input_layout);
            editText = itemView.findViewById(ViewIds.text_input1);
            editText.setOnFocusChangeListener(focusChangeListener);

            // The click passes the row view, whose tag holds the item bound to it.
            itemView.setOnClickListener(v -> selectItem(v));
        }

        private void hideKeyboard(View view) {
            // Looks up a system service by the name IntKeyStringDecoder returns and casts it to
            // InputMethodManager, then hides the soft keyboard for the window holding view.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(IntKeyStringDecoder.decode(6, "oix|~Tahzg\u007fu"));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        private void onFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                selectItem(view);
            }
        }

        /**
         * If the tapped item is already selected, the list is left alone and only the key is
         * reported. Otherwise every item is cleared and those whose key matches ignoring case are
         * selected again, with focus requested on the view; hideKeyboard runs once per
         * non-matching item, so 4 items with one match call it 3 times. Any exception, such as a
         * view without a ValueItem tag, is swallowed and nothing is reported.
         */
        private void selectItem(View view) {
            try {
                ValueItem contextSelectedItem = (ValueItem)view.getTag();

                if (!contextSelectedItem.isSelected()) {
                    for (int i=0; i < items.size(); i++) {
                        items.get(i).setSelected(false);

                        if (items.get(i).getKey().equalsIgnoreCase(contextSelectedItem.getKey())) {
                            // focus the selected view
                            view.requestFocus();
                            items.get(i).setSelected(true);
                        }
                        else {
                            hideKeyboard(view);
                        }
                    }

                    // The whole list is refreshed because the previously selected row can be at
                    // any position.
                    notifyDataSetChanged();
                }

                // The view and the item's key go to the context only when it implements
                // PairListener.
                if (context instanceof PairListener) {
                    ((PairListener) context).onPairResult(view, contextSelectedItem.getKey());
                }
            }
            catch (Exception e) { }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            headerText = itemView.findViewById(ViewIds.textViewHeader);
        }

        /**
         * Leaves the header untouched when filterText is empty; bold is applied on top of the
         * current typeface only when boldHeader is set.
         */
        private void bindHeader() {
            if (!TextUtils.isEmpty(filterText)) {
                headerText.setText(filterText);
                headerText.setContentDescription(filterText);
                if (boldHeader)
                    headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);
            }
        }
    }

    public String getFilterText() {
        return filterText;
    }

}
