/*
 * Abstract TextWatcher base that requires subclasses to report their format pattern through
 * getFormatPattern.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters.core;

import android.text.TextWatcher;

public abstract class FormattingTextWatcher implements TextWatcher {

    public FormattingTextWatcher(String formatPattern) {
    }

    public abstract String getFormatPattern();
}
