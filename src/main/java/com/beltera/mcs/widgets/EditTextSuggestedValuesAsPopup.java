/*
 * An edit text with a dropdown icon at its right edge. When the icon area is tapped and
 * suggestions exist, the keyboard is hidden and a non-cancelable dialog lists the suggestions.
 * Picking a row writes that text into the field. The popupShowing flag stops a second dialog from
 * opening and is cleared when a row is picked or Cancel is pressed. The overridden
 * compound-drawable setter records the right drawable, and onTouchEvent hit-tests against it.
 * setSuggestedItemsList adds or removes the icon depending on whether the list has entries.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

import java.util.List;

public class EditTextSuggestedValuesAsPopup extends AppCompatEditText {

    /**
     * A null or empty list means no dialog opens. The list is handed to a new ArrayAdapter each
     * time the dialog is built.
     */
    List<String> suggestedItems = null;

    private void onCancelClick(final DialogInterface dialog, final int which) {
        try {
            // The flag is reset before dismissing, so the next tap on the icon can open the dialog
            // again.
            popupShowing = false;
            dialog.dismiss();
        } catch (Exception e) {
            //ignored
        }
    }

    private void onSuggestionSelected(ArrayAdapter arrayAdapter, DialogInterface dialog, int which) {
        // which is the index of the tapped row, and the adapter item at that index becomes the
        // field's text.
        setText((String) arrayAdapter.getItem(which));
        popupShowing = false;
        dialog.dismiss();
    }

    private void onPopupShow(DialogInterface dInterface) {
        final AlertDialog alertDialog = ((AlertDialog) dInterface);//get dialog box
        // This runs once the dialog is shown, when its negative button can be fetched and
        // recolored.
        final Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setTextColor(ContextCompat.getColor(EditTextSuggestedValuesAsPopup.this.getContext(), ColorRes.color_title_background));
    }

    public EditTextSuggestedValuesAsPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDropdownIcon();
    }

    public EditTextSuggestedValuesAsPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDropdownIcon();
    }

    private void setupDropdownIcon() {
        setCustomSelectionActionModeCallback(new CustomTextInputEditText.NoOpActionModeCallback());
        // Long click is disabled, and a custom selection action mode callback is installed.
        setLongClickable(false);
        // Setting the icon through the overridden setter also stores it in dropdownDrawable for
        // the touch hit test.
        setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(DrawableResources.dropdown_gray), null);
    }

    /**
     * popupShowing guards against stacking dialogs, and popupDialog holds the most recently built
     * one.
     */
    boolean popupShowing = false;
    AlertDialog popupDialog = null;

    private boolean hasSuggestions(){
        try{
            // Any exception from the list check is treated as having no suggestions.
            return !(suggestedItems==null || suggestedItems.isEmpty());
        }catch (Exception e) {
            //ignored
        }
        return false;
    }

    private void showSuggestionsPopup() {
        
        // A dialog that is still open is dismissed before a new one is built, so at most one is
        // kept.
        if(popupDialog!=null && popupDialog.isShowing()){
            popupDialog.dismiss();
            popupDialog = null;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), LayoutRes.app_dropdown_text, suggestedItems);
        builder.setNegativeButton(IntKeyStringDecoder.decode(4, "gdhdme"), this::onCancelClick);
        builder.setAdapter(arrayAdapter, (dInterface, i) -> onSuggestionSelected(arrayAdapter, dInterface, i));
        // Back presses and outside taps do not close the dialog. Only a row pick or the negative
        // button closes it, and both reset popupShowing.
        builder.setCancelable(false);

        popupDialog = builder.create();
        popupDialog.setOnShowListener(this::onPopupShow);
        popupDialog.show();
        popupShowing = true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        OndotCustomEditText.setCursorVisibleRecursive(getRootView(), true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // No hit test is done without a right drawable, which setSuggestedItemsList removes
            // when the list is empty.
            if (dropdownDrawable != null) {
                Rect bounds = dropdownDrawable.getBounds();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Hit area spans from the icon's left edge to the right padding and the full
                // padded height. With getWidth() 500, icon width 48 and right padding 16, x must
                // lie between 452 and 484.
                if (x>=(getWidth() - bounds.width()) && x<=(getWidth() - getPaddingRight()) &&
                        y>=getPaddingTop() && y<=(getHeight() - getPaddingBottom())) {
                    // A tap in the icon area while a dialog is already open opens nothing new.
                    if(hasSuggestions() && !popupShowing) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(IntKeyStringDecoder.decode(4, "mkvr|Vgnxeak"));
                        if (imm != null) {
                            // The keyboard is hidden before the dialog appears.
                            imm.hideSoftInputFromWindow(getWindowToken(), 0);
                        }
                        showSuggestionsPopup();
                    }
                    // Turning the release into a cancel before it reaches the base handler stops
                    // the icon tap from also acting as a normal click on the text.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private Drawable dropdownDrawable;

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom) {
        try{
            // The right drawable is recorded before the base call. If that call throws, the
            // exception is swallowed and the stored drawable is kept.
            dropdownDrawable = right;
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }catch (Exception e) {
            //ignored
        }
    }

    public void setSuggestedItemsList(List<String> items){
        suggestedItems = items;

        if(hasSuggestions()){
            // A non-empty list restores the dropdown icon, while null or empty clears every
            // compound drawable, which also turns off the icon hit test.
            setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(DrawableResources.dropdown_gray), null);
        }
        else{
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false turns off the TextView's own text-suggestion popups for this field.
        // These are separate from the dialog list.
        return false;
    }
}
