/*
 * RecyclerView listing a PossibleValuesRecyclerAdapter's choices, some of which let the user type
 * an amount. getValue finds the first selected item and handles it in one of three ways. A fixed
 * value is returned with pattern matches stripped. A null value records the item's key as the
 * optional value on the StateParameterModel tag. For a typed amount, the EditText in the matching
 * row must hold a positive number, otherwise the item gets an error and inputValid turns false.
 * validate relies on getValue's side effects, so the two share inputValid and must run in that
 * order.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.adapters.PossibleValuesRecyclerAdapter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.List;
import java.util.regex.Pattern;

public class UserInputRecyclerView extends RecyclerView implements EditableWidget {
    /**
     * Reset to true at the start of each getValue and set false only when a selected item's typed
     * amount is missing or not positive.
     */
    private boolean inputValid = true;
    public UserInputRecyclerView(@NonNull Context context) {
        super(context);
    }

    public UserInputRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInputRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean validate() {
        try {
            // The return value is discarded; the call is made only to refresh inputValid and any
            // item error shown in the list.
            getValue();
            // setFieldError is empty here, so the visible message is the item error that getValue
            // stores in the adapter.
            if (inputValid)
                setFieldError(null);
            else
                setFieldError(getContext().getString(StringResourceIds2.message_mendetory_fields));
            return inputValid;
        } catch (UserInputRecyclerView$NullPointerException exc) {

        }
        return false;
    }

    @Override
    public boolean hasInputError() {
        // Always false, independent of inputValid.
        return false;
    }

    @Override
    public void setSoftKeyboardImeOptions(final int imeOptions) {
    }

    @Override
    public Object getValue() {
        String selectedValue;
        PossibleValuesRecyclerAdapter possibleValuesAdapter = (PossibleValuesRecyclerAdapter)this.getAdapter();
        // Clearing first keeps a failure from an earlier call from deciding this call's result.
        inputValid = true;
        if (possibleValuesAdapter != null){
            List<ValueItem> values =possibleValuesAdapter.getItems();
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).isSelected()) {
                    if (!values.get(i).isUserInputAllowed()) {
                        // A fixed choice returns its stored value; a null value instead records
                        // the key and returns null.
                        if (values.get(i).getValue()!= null) {
                            selectedValue = values.get(i).getValue();
                            // Every match of the decoded regular expression is removed from the
                            // stored value before it is returned.
                            selectedValue = selectedValue.replaceAll(XorStringDecoder.decode("CGF5,,,,tttt||\u001b", 184), "");
                            return selectedValue;
                        }
                        else {
                            storeOptionalValue(values.get(i).getKey());
                            return null;
                        }
                    } else {
                        // Typed-amount items with no stored value also record their key, then
                        // still go on to read the typed text.
                        if (values.get(i).getValue() == null)
                            storeOptionalValue(values.get(i).getKey());

                        // With a filter text set, the child views are shifted by one position
                        int editTextIndex = i;
                        // Example: item i = 2 with 5 child rows and a non-empty filter text reads
                        // child 3; with only 3 children, or an empty filter, child 2 is read.
                        if ((this.getChildCount() - 1 > i) && !TextUtils.isEmpty(possibleValuesAdapter.getFilterText()))
                            editTextIndex += 1;

                        // The chosen row must contain a CustomEditText with this id, because its
                        // text is read on the next line.
                        CustomEditText userInput = this.getChildAt(editTextIndex).findViewById(ViewIds.text_input1);
                        // Both checks must pass: the text must be non-empty and isPositiveAmount
                        // must accept it.
                        if (!TextUtils.isEmpty(userInput.getText()) && isPositiveAmount(userInput))
                            return userInput.getText().toString();
                        else {
                            // The error is written onto the item and the list is pushed back and
                            // redrawn, so the row itself shows the mandatory-field message.
                            ValueItem valueItem = values.get(i);
                            valueItem.setInputError(getContext().getString(StringResourceIds2.message_mendetory_fields));
                            values.set(i, valueItem);
                            possibleValuesAdapter.setItems(values);
                            possibleValuesAdapter.notifyDataSetChanged();
                            inputValid = false;
                            return null;
                        }
                    }
                }
            }

        }
        return null;
    }

    private void storeOptionalValue(String key) {
        // The view's tag must already hold a StateParameterModel; the same object is modified and
        // stored back.
        StateParameterModel param = (StateParameterModel)getTag();
        param.setOptionalValue(key);
        setTag(param);
    }

    @Override
    public void setValue(Object value) {
    }

    public void setFieldError(String fieldError){
    }

    /**
     * True only if the text contains a match of the decoded pattern and parses as a Float greater
     * than zero. For example, "0" or "-3" give false, and "12.5" gives true when the pattern finds
     * a match.
     */
    public static boolean isPositiveAmount(CustomEditText buyAmountInput) {
        try {
            Pattern buyPattern = Pattern.compile(IntKeyStringDecoder.decode(63, "C$"));
            if (buyPattern.matcher(buyAmountInput.getText().toString()).find()) {
                Float values = Float.valueOf(buyAmountInput.getText().toString());
                if (values > 0) {
                    return true;
                }
            }
        } catch (UserInputRecyclerView$NullPointerException exc) {

        }
        return false;
    }
}
