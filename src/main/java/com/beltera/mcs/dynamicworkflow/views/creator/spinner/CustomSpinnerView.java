/*
 * Shows a state parameter's valid possible values in a labelled drop-down and reports the chosen
 * entry's key as its value. setValue stores the model as the inner spinner's tag, builds the
 * adapter and records the item list. ItemSelectedListener reads that list to update the shown text
 * and to notify a PairListener context. getSelectedKey later reads the model back from the tag and
 * maps the selected position to a key, so setValue must run before getValue or isValid.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValuesSpinnerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerView extends LinearLayout implements EditableWidget {

    /**
     * These fields have package access because ItemSelectedListener reads them directly.
     */
    Context context;
    CustomSpinner spinner;
    TextView errorLabel;
    private TextView label;

    List<ValueItem> items;
    /**
     * One listener instance is reused across setValue calls and is attached only when there is at
     * least one item.
     */
    AdapterView.OnItemSelectedListener itemSelectedListener = new ItemSelectedListener(this);
    private boolean optional;

    /**
     * Inflates the layout with this view as its root, then finds the spinner, the title label and
     * the error label that the other methods use.
     */
    private void initView(Context context) {
        this.context = context;

        View view = LinearLayout.inflate(context, LayoutRes.custom_spinner, this);
        spinner = (CustomSpinner) view.findViewById(ViewIds.spinner);
        label = (TextView) view.findViewById(ViewIds.label);
        errorLabel = (TextView) view.findViewById(ViewIds.error_label);
    }

    public CustomSpinnerView(Context context) {
        super(context);
        initView(context);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
        if (value == null) {
            return;
        }

        StateParameterModel model = (StateParameterModel) value;
        spinner.setTag(value);

        // This only makes the label visible; an empty display label leaves the label's visibility
        // as the layout defines it.
        if (!TextUtils.isEmpty(model.getDisplayLabel())) {
            label.setVisibility(View.VISIBLE);
            label.setText(model.getDisplayLabel());
        }

        //populate spinner
        List<ValueItem> values = new ArrayList<>();
        // Without possible values, the adapter gets an empty list, so the spinner shows nothing
        // and no selection listener is attached.
        if (model.getValidPossibleValues() != null) {
            values = (List<ValueItem>) model.getValidPossibleValues();
        }
        PossibleValuesSpinnerAdapter adapter = new PossibleValuesSpinnerAdapter(context, values);
        spinner.setAdapter(adapter);
        spinner.setDropDownGravity(Gravity.LEFT);
        this.items = values;

        if (values != null && !values.isEmpty()) {
            spinner.setOnItemSelectedListener(itemSelectedListener);
        }

        int selectedIndex = 0;

        // The last item marked selected wins, and index 0 is used when none is marked; for
        // example, flags false, true, true select index 2.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    selectedIndex = i;
                }
            }
        }

        spinner.setSelection(selectedIndex);
    }

    @Override
    public void setSoftKeyboardImeOptions(int imeOptions) {

    }

    public void setFieldError(String error) {

    }

    /**
     * Returns null when the view is GONE, when nothing is selected, or when the stored value list
     * is empty or shorter than the adapter's count. A null result from the visible path also shows
     * the error label.
     */
    private String getSelectedKey() {
        String selectedKey = null;

        if (this.getVisibility() == GONE) return null;

        if (spinner != null && spinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
            StateParameterModel model = (StateParameterModel) spinner.getTag();
            List<ValueItem> validPossibleValues = new ArrayList<>();
            if(model.getValidPossibleValues()!=null) validPossibleValues = (List<ValueItem>) model.getValidPossibleValues();
            // The size check bounds the lookup by adapter position: with 3 values and an adapter
            // count of 3, the selected position indexes directly into the list.
            if (!validPossibleValues.isEmpty() &&
                    validPossibleValues.size() >= spinner.getAdapter().getCount()) {
                selectedKey = validPossibleValues.get(spinner.getSelectedItemPosition()).getKey();
            }
        }

        // A hidden field returns earlier, so the error label is never shown for a GONE field.
        if (selectedKey == null) {
            errorLabel.setVisibility(VISIBLE);
        }

        return selectedKey;
    }

    /**
     * The field is valid only when a non-empty key is selected; calling this can show the error
     * label as a side effect of getSelectedKey.
     */
    @Override
    public boolean isValid() {
        try {
            String key = getSelectedKey();
            boolean empty = TextUtils.isEmpty(key);
            return !empty;

        } catch (CustomSpinnerView$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    /**
     * This only stores the flag; isOptional reports it, but isValid does not consult it.
     */
    public void setOptional(boolean optional) {
        try {
            this.optional = optional;
        } catch (CustomSpinnerView$ArrayOutOfBoundsException e) {

        }
    }

    /**
     * Returns the selected key string rather than the ValueItem, and it can show the error label
     * just as isValid can.
     */
    @Override
    public Object getValue() {

        return getSelectedKey();
    }

    public CustomSpinner getSpinnerView() {
        return spinner;
    }


}
