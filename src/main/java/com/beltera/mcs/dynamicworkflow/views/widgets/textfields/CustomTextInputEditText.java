/*
 * Text field for dynamic workflow forms that keeps a list of validators and an optional flag,
 * reports its validity and value through the EditableWidget methods, and shows a field error when
 * validation fails. Every constructor runs the same setup: it blocks the long-press selection
 * menu, gives accessibility node info empty text, and may tint the background. validate relies on
 * runValidators having just refreshed the shared valid flag. Once a formatter is set, getValue
 * returns the formatter's pattern instead of the text.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.dynamicworkflow.views.formatters.core.FormattingTextWatcher;
import com.beltera.mcs.dynamicworkflow.views.validators.core.FieldValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * *****************************************************************************
 * @Subject : TextInputEditText which contains validators
 ******************************************************************************
 */
public class CustomTextInputEditText extends TextInputEditText implements EditableWidget {
	private FormattingTextWatcher formatter;

	/**
	 * Holds the result of the most recent runValidators call and stays false until validation
	 * first runs.
	 */
	private boolean valid 					= false;
	/**
	 * Validators run in the order they were added, and duplicates are kept and run again.
	 */
	private List<FieldValidator> validators = new ArrayList<>();
	private boolean optional;

	public CustomTextInputEditText(Context context) {
		super(context);
		initialize();
	}

	public CustomTextInputEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	/**
	 * Appends to the validators already added, and a null array leaves the list unchanged.
	 */
	public void addValidators(FieldValidator... newValidators){
		try {
			this.validators.addAll(Arrays.asList(newValidators));
		} catch (NullPointerException e) {
			
		}
	}

	/**
	 * Stops at the first validator that rejects the current text and sets valid to false. With no
	 * validators the loop is skipped and valid becomes true. If the text is null, valid keeps its
	 * previous value.
	 */
	public void runValidators(){
		try {
			for ( FieldValidator validator : validators  ) {
				if( !validator.isValid(getText().toString())){
					valid =  false;
					return;
				}
			}
			valid = true;
		} catch (NullPointerException e) {
			
		}
	}

	@Override
	public boolean validate() {
		// Must run first, because the branch below reads the flag it updates.
		runValidators();
		if(valid){
			setFieldError(null);
		}else {
			// Every failure shows the same mandatory-field message, whichever validator rejected
			// the text.
			setFieldError(getContext().getString(StringResourceIds2.message_mendetory_fields));
		}


		return valid;
	}

	public void setFieldError(String error){
		try {
			setError(error);
		} catch (NullPointerException e) {
			
		}
	}

	public void setFormatter(FormattingTextWatcher formatter ){
		try {
			this.formatter = formatter;
		} catch (NullPointerException e) {
			
		}
	}

	public void setOptional(boolean optional) {
		try {
			this.optional = optional;
		} catch (NullPointerException e) {
			
		}
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public Object getValue() {
		try {
			// With a formatter set, the formatter's pattern is returned in place of the entered
			// text.
			if( formatter != null){
				return formatter.getFormatPattern();

			} else {
				return getText().toString();

			}
		} catch (NullPointerException e) {
			return null;

		}
	}

	@Override
	public void setValue(Object value) {
		// A null value leaves the current text as it is.
		if( value != null ){
			setText(String.valueOf(value));
			// Puts the cursor after the last character of the new text.
			setSelection(getText().length());
		}
	}

	/**
	 * Asks the parent for the next focusable view in the given direction, starting from this
	 * field. Nothing moves when there is no parent or no candidate.
	 */
	protected void moveFocus(int searchDirection) {
		try {
			if( getParent() != null ){
				View nextView = getParent().focusSearch(CustomTextInputEditText.this, searchDirection);
				if(nextView != null) {
					nextView.requestFocus();
				}
			}
		}catch (NullPointerException npe){

		}
	}


	private void initAccessibility() {
		installAccessibilityDelegate();
	}

	private void disableSelectionMenu() {
		try {
			// The callback's create step returns false, which keeps the copy and paste action mode
			// from opening. With long click also disabled, the selection menu cannot be reached.
			setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
			setLongClickable(false);
		} catch (NullPointerException e) {
			
		}
	}

	private void initialize() {
		try {
			disableSelectionMenu();
			initAccessibility();
			if(OnDotAppUtils.isEditTextTintEnabled()) {
				setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), ColorRes.color_edittext_box) ));
				OnDotAppUtils.tintEditTextBackground(this, ContextCompat.getColor(getContext(), ColorRes.color_edittext_box));
			}
		} catch (NullPointerException e) {}
	}


	/**
	 * Accessibility related.
	 */
	private void installAccessibilityDelegate() {
		try {
			setAccessibilityDelegate(new View.AccessibilityDelegate() {

				@Override
				public void onInitializeAccessibilityNodeInfo(View host,
															  AccessibilityNodeInfo info) {
					try {
						super.onInitializeAccessibilityNodeInfo(host, info);

						// Runs after the default setup, so accessibility services receive empty
						// text instead of the field's content.
						info.setText("");
					} catch (NullPointerException e) {}
				}

			});
		} catch (NullPointerException e) {}
	}

	@Override
	public void setSoftKeyboardImeOptions(int option) {
		try {
			setImeOptions(option);
		} catch (NullPointerException e) {}
	}

	/**
	 * Every callback returns false or does nothing, so any action mode handed to it is refused.
	 */
	public static class NoOpActionModeCallback implements ActionMode.Callback {

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return false;
		}

	};
}
