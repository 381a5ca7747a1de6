/*
 * Checks a field's value against a regular expression fixed at construction, using RegexUtils.
 */
package com.beltera.mcs.dynamicworkflow.views.validators;

import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.views.utils.RegexUtils;
import com.beltera.mcs.dynamicworkflow.views.validators.core.FieldValidator;

/** The whole text matches the pattern. */
public class RegexValidator extends FieldValidator {
    private final String regex;

    public RegexValidator(TextView view, String regex) {
        super(view);
        this.regex = regex;
    }

    @Override
    public boolean validate(Object value) {
        // A non-null value is turned into text with toString. A null value is passed on as null,
        // and RegexUtils decides the result for it.
        return RegexUtils.matchesRegex(value == null ? null : value.toString(), regex);
    }
}
