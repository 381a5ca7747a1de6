/*
 * A plain button that reports each click, tagged with an action type set by the caller, to a
 * single ButtonActionListener. It registers itself as its own click listener during construction.
 * A listener and a type can therefore be attached at any point before the click happens.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public class CustomActionButton extends AppCompatButton implements ActionButton, View.OnClickListener {
    private ButtonActionListener buttonActionListener;
    private FormActionButtonType actionButtonType;

    /**
     * Wraps the context in the given theme so that the style applies without XML attributes.
     */
    public CustomActionButton(Context context, int theme) {
        super(new ContextThemeWrapper(context, theme));
        init();
    }

    public CustomActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        try {
            setOnClickListener(this);
        } catch (RuntimeException e) { }
    }

    @Override
    public View getView() {
        return this;
    }

    public FormActionButtonType getActionButtonType() {
        return actionButtonType;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped, and the type sent is null until
        // setActionButtonType has been called.
        if(buttonActionListener != null)
            buttonActionListener.onActionButtonClick(this, actionButtonType);
    }

    /**
     * Sets the type of button that will be used for an action
     * @param actionButtonType
     */
    public void setActionButtonType(FormActionButtonType actionButtonType) {
        try {
            this.actionButtonType = actionButtonType;
        } catch (RuntimeException e) { }
    }

    /**
     * Sets the listener for button action events
     * @param buttonActionListener
     */
    public void setButtonActionListener(ButtonActionListener buttonActionListener) {
        // Only one listener is kept, so a later call replaces the earlier one.
        try {
            this.buttonActionListener = buttonActionListener;
        } catch (RuntimeException e) { }
    }
}
