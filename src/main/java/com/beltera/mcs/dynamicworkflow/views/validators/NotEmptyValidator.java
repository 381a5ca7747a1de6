/*
 * Validates a text field by accepting only values that are non-null, non-empty strings.
 */
package com.beltera.mcs.dynamicworkflow.views.validators;

import android.text.TextUtils;
import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.views.validators.core.FieldValidator;

public class NotEmptyValidator extends FieldValidator {

    public NotEmptyValidator(TextView view) {
        super(view);
    }

    @Override
    public boolean validate(Object value) {
        try {
            // The value is cast to String, so callers must pass a String or null. Null counts as
            // empty and fails.
            return isNotEmpty((String) value);
        } catch (EmptyTextValidator$ParseException e) {
            return false;
        }
    }

    public boolean isNotEmpty(String input) {
        return !TextUtils.isEmpty(input);
    }
}
