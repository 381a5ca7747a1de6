/*
 * Builds a DatePickerInputField for a StateParameterModel. The field spans the full width with
 * vertical margins from the 16dp dimension, uses the model's display label as its hint, and shows
 * a trailing calendar icon unless the parameter type maps to DOB. It also carries the model as its
 * tag and a not-empty validator. A value the model already holds is shown. For the DOB state key
 * the latest selectable date is today; otherwise the first valid possible value can supply a
 * minimum date and a preset date, both parsed with a SimpleDateFormat.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.datepcikers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.DimenResources;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.NotEmptyValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.datepicker.DatePickerInputField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DatePickerCreator extends ViewCreator<DatePickerInputField, StateParameterModel> {

    private Context context;

    public DatePickerCreator(Context context) {
        this.context = context;
    }

    @Override
    public DatePickerInputField create(StateParameterModel parameterType) {

        DatePickerInputField datePickerInputField = new DatePickerInputField(context);
        String formatFlag = "";
        int parseInt = Integer.parseInt("0");
        String fallbackFlag = "";
        SimpleDateFormat simpleDateFormat = null;
        String str;
        int step;
        LinearLayout.LayoutParams layoutParams;
        // parseInt holds 0, so the layout params are created here, filling the parent's width and
        // wrapping the field's height, and step becomes 15.
        if (parseInt != 0) {
            str = "";
            step = 11;
            datePickerInputField = null;
            layoutParams = null;
        } else {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            step = 15;
            str = "";
        }
        int itemStep = 0;
        Context resourceContext;
        int layoutStep;
        // Step 15 is non-zero, so the creator's context is used for the dimension lookup below.
        if (step != 0) {
            resourceContext = context;
            str = "";
            layoutStep = 0;
        } else {
            layoutStep = step + 11;
            layoutParams = null;
            resourceContext = null;
        }
        float f;
        if (Integer.parseInt(str) != 0) {
            layoutStep += 15;
            f = 1.0f;
        } else {
            // The 16dp dimension is returned in pixels for the display density. For example, on a
            // 2.625-density screen it gives 42.0, which the int cast below turns into 42.
            f = resourceContext.getResources().getDimension(DimenResources.dim_16dp);
            layoutStep += 7;
            str = "";
        }
        if (layoutStep != 0) {
            int margin = (int) f;
            // The same pixel margin goes above and below the field, with no horizontal margin.
            layoutParams.setMargins(0, margin, 0, margin);
            str = "";
            layoutStep = 0;
        } else {
            layoutStep += 10;
        }
        if (Integer.parseInt(str) != 0) {
            layoutStep += 8;
        } else {
            datePickerInputField.setLayoutParams(layoutParams);
            layoutStep += 13;
        }
        if (layoutStep != 0) {
            datePickerInputField.setHint(parameterType.getDisplayLabel());
        }
        // The icon check uses getParamType, while the max-date check below uses getStateParamKey,
        // so the two decisions can differ for the same model.
        if (StateParameterName.get(parameterType.getParamType()) != StateParameterName.DOB) {
            datePickerInputField.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(context, DrawableResources.calendar_right_drwable), null);}
        datePickerInputField.setTag(parameterType);
        if (Integer.parseInt("0") == 0) {
            // The NotEmptyValidator is attached to the field it checks, so an empty date field
            // fails validation.
            datePickerInputField.addValidators(new NotEmptyValidator(datePickerInputField));
        }
        // A value the model already holds is shown first. A display label from the valid values
        // below can overwrite it.
        if (parameterType.getValue() != null) {
            datePickerInputField.setValue(parameterType.getValue());
        }
        // A date of birth cannot be in the future. For DOB the else branch is skipped, so no
        // minimum date or preset from the valid values applies.
        if (StateParameterName.get(parameterType.getStateParamKey()) == StateParameterName.DOB) {
            datePickerInputField.setMaxDate(new Date());
        } else if (parameterType.getValidPossibleValues() != null) {
            // Any exception in this block is swallowed, such as a parse failure or an element that
            // is not a ValueItem. The field then keeps whatever was set before the failure.
            try {
                List<ValueItem> items = (List<ValueItem>) parameterType.getValidPossibleValues();
                if (items != null && !items.isEmpty()) {
                    // Only the first valid value is used. Its min value becomes the earliest
                    // selectable date, and its display label, if present, becomes the preset text
                    // and date.
                    ValueItem firstItem = items.get(0);
                    int valueStep;
                    String valueFlag;
                    String minValue;
                    if (Integer.parseInt("0") != 0) {
                        valueStep = 12;
                        valueFlag = "";
                        minValue = null;
                    } else {
                        minValue = firstItem.getMinValue();
                        valueFlag = "";
                        valueStep = 3;
                    }
                    ValueItem valueItem;
                    if (valueStep != 0) {
                        valueItem = items.get(0);
                        valueFlag = "";
                    } else {
                        itemStep = valueStep + 4;
                        valueItem = null;
                    }
                    String label;
                    if (Integer.parseInt(valueFlag) != 0) {
                        itemStep += 9;
                        fallbackFlag = valueFlag;
                        label = null;
                    } else {
                        label = valueItem.getDisplayLabel();
                        itemStep += 8;
                    }
                    if (itemStep != 0) {
                        // Both the field's display format and the parsing pattern come from
                        // XorStringDecoder.decode. A label or min value that does not match the
                        // parsing pattern throws a ParseException, which the catch below absorbs.
                        datePickerInputField.setDateFormat(XorStringDecoder.decode("", 1485));
                    } else {
                        formatFlag = fallbackFlag;
                    }
                    if (Integer.parseInt(formatFlag) == 0) {
                        simpleDateFormat = new SimpleDateFormat(XorStringDecoder.decode("", 64));
                    }
                    // The label is set as text before parsing. If that parse fails, the text stays
                    // but neither the date nor the minimum date is applied.
                    if (!TextUtils.isEmpty(label)) {
                        datePickerInputField.setValue(label);
                        datePickerInputField.setDate(simpleDateFormat.parse(label));
                    }
                    if (!TextUtils.isEmpty(minValue)) {
                        // An empty or null min value leaves the field with no lower bound.
                        datePickerInputField.setMinDate(simpleDateFormat.parse(minValue));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // The field is returned even when the valid-values block failed, so it always carries at
        // least the layout and the tag set earlier in this method.
        return datePickerInputField;
    }


}
