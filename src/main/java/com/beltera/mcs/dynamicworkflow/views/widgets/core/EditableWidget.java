package com.beltera.mcs.dynamicworkflow.views.widgets.core;

import android.view.View;

/** A field of a server-driven form whose value a page reads, sets and validates. */
public interface EditableWidget {

    View getView();

    Object getValue();

    void setValue(Object value);

    void setSoftKeyboardImeOptions(int imeOptions);

    /** Whether the value may be submitted (and the field's error shown if not). */
    default boolean validate() {
        return isValid();
    }

    default boolean isValid() {
        return true;
    }

    default boolean isOptional() {
        return false;
    }

    default boolean hasInputError() {
        return false;
    }

    default boolean isReadOnly() {
        return false;
    }
}
