package com.beltera.mcs.dynamicworkflow.views.validators.core;

import android.widget.TextView;

/** A rule a form field's text must keep. */
public abstract class FieldValidator {
    protected final TextView view;

    public FieldValidator(TextView view) {
        this.view = view;
    }

    /** Whether the value keeps the rule. */
    public abstract boolean validate(Object value);

    public boolean isValid(String text) {
        return validate(text);
    }
}
