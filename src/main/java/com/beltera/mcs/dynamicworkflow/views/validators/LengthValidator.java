/*
 * Checks the length of a field's value against two bounds that are fixed when the validator is
 * built.
 */
package com.beltera.mcs.dynamicworkflow.views.validators;

import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.views.validators.core.FieldValidator;

/** The text's length lies between the least and the most length, both included. */
public class LengthValidator extends FieldValidator {
    private final int minLength;
    private final int maxLength;

    public LengthValidator(TextView view, int minLength, int maxLength) {
        super(view);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public boolean validate(Object value) {
        // A null value counts as length 0, so it passes only when minLength is 0 or less. Example:
        // bounds 4 and 6 accept "abcd" (4) and reject "abcdefg" (7).
        int length = value == null ? 0 : value.toString().length();
        return length >= minLength && length <= maxLength;
    }
}
