package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

/** What a page's action button does. */
public enum FormActionButtonType {
    SUBMIT,
    CANCEL,
    SAVE,
    PRIMARY,
    SECONDARY
}
