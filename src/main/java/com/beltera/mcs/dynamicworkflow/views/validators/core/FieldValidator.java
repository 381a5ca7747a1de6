package com.beltera.mcs.dynamicworkflow.views.validators.core;

import android.widget.TextView;

/** A rule that the value of a form field must meet. */
public abstract class FieldValidator {

    /** The field the rule checks. */
    protected final TextView view;

    public FieldValidator(TextView view) {
        this.view = view;
    }

    public abstract boolean validate(Object value);

    /** Whether the field's text meets the rule. */
    public boolean isValid(String value) {
        return validate(value);
    }
}
