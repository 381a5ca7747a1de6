package com.beltera.mcs.dynamicworkflow.views.widgets.core;

/**
 * A page widget the user fills in. Each widget checks its input through validate() or isValid();
 * a disabled widget is read-only and is not checked.
 */
public interface EditableWidget extends ValueView {

    default boolean validate() {
        return isValid();
    }

    default boolean isValid() {
        return validate();
    }

    default boolean hasInputError() {
        return !isValid();
    }

    default boolean isOptional() {
        return false;
    }

    default boolean isReadOnly() {
        return !getView().isEnabled();
    }

    /** The keyboard's action key (EditorInfo.IME_ACTION_*). */
    void setSoftKeyboardImeOptions(int imeOptions);
}
