/*
 * A floating save button that styles itself during construction and reports each click to a single
 * ButtonActionListener. The reported type is always the fixed SAVE type. Unlike the plain action
 * button, it has no setter for the type, and getActionButtonType always returns SAVE.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.DrawableResources;

public class CustomFloatingActionButton extends FloatingActionButton implements ActionButton, View.OnClickListener {
    private ButtonActionListener buttonActionListener;

    public CustomFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Styling runs in a fixed order: the background tint list, then elevation, auto size and
        // the save icon, and last a direct tint of the background drawable.
        setBackgroundTintList(ContextCompat.getColorStateList(getContext(), ColorRes.fab_background_color));
        setElevation(getContext().getResources().getDimension(DimenRes.dim_6dp));
        setSize(FloatingActionButton.SIZE_AUTO);
        setImageResource(DrawableResources.save_action_icon);
        // The background drawable may be null, so it is tinted only when present, and with a
        // different color than the tint list above.
        if(getBackground() != null)
            getBackground().setTint(ContextCompat.getColor(getContext(), ColorRes.color_title_background));
        setOnClickListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    public FormActionButtonType getActionButtonType() {
        return FormActionButtonType.SAVE;
    }

    @Override
    public void onClick(View v) {
        // v is this button itself, since init registers the button as its own click listener.
        if(buttonActionListener != null)
            buttonActionListener.onActionButtonClick(v, getActionButtonType());
    }

    /**
     * Sets the listener for button action events
     * @param buttonActionListener
     */
    public void setButtonActionListener(ButtonActionListener buttonActionListener) {
        try {
            this.buttonActionListener = buttonActionListener;
        } catch (RuntimeException e) { }
    }
}
