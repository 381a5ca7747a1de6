/*
 * RecyclerView that serves as a workflow value widget by reporting which reason the user has
 * picked. getValue reads the adapter's item list, which must be a ReasonAdapter, and returns the
 * label of the first selected ReasonItem. With no adapter or no selection it returns null.
 * setValue ignores its input, so the selection can only change through the list itself, and
 * getView returns this view.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;
import com.beltera.mcs.views.reportloststolen.reportlostreason.ReasonAdapter;
import com.beltera.mcs.views.reportloststolen.reportlostreason.ReasonItem;

import java.util.List;

public class CustomRecyclerView extends RecyclerView implements ValueView {
    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public Object getValue() {
        try {
            // The cast requires whatever adapter was attached to be a ReasonAdapter; a different
            // adapter type fails here at runtime.
            ReasonAdapter possibleValuesAdapter = (ReasonAdapter) this.getAdapter();
            if (possibleValuesAdapter != null) {
                List<ReasonItem> values = possibleValuesAdapter.getItems();
                String selectedvalue;
                // Items are scanned in list order and the first selected one wins, e.g. with items
                // 1 and 3 selected, item 1's label is returned.
                for (int i = 0; i < values.size(); i++) {

                    if (values.get(i).isSelected()) {
                        selectedvalue = values.get(i).getLabel();
                        return selectedvalue;
                    }
                }
            }
        } catch (CustomRecyclerView$ParseException exc) {

        }
        // Reached when there is no adapter, the list is empty, or no item is selected.
        return null;
    }

    @Override
    public void setValue(Object value) {
    }

    @Override
    public View getView() {
        return this;
    }
}
