/*
 * Builds a default-themed dialog whose fixed layout adds a text field to the title, icon, message
 * and button views. Its window is sized the same way as the other custom dialog. A passcode text
 * watcher from OnDotAppUtils is attached to the field during setup. The stored context is reused
 * later to show the soft keyboard, and getInputText reads back the field's trimmed text.
 */
package com.beltera.mcs.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CustomDialogWithInput extends Dialog{
	private TextView titleView, messageView;
	private Button positiveButton, negativeButton, neutralButton;
	private ImageView iconView;
	private EditText inputField;
	private LinearLayout titleLayout;
	private int buttonCount = 0;
	/**
	 * Kept because showInputMethod needs a context after construction.
	 */
	private Context context;
	public CustomDialogWithInput(Context context, String... buttonTexts){
		// Uses the default dialog theme, not a custom style resource.
		super(context);
		this.context = context;
		setupViews(buttonTexts);
	}
	private void setupViews(String... buttonTexts){
		// Must precede setContentView; Android rejects window features once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		if(buttonTexts != null){
			for(String buttonText : buttonTexts){
				if(((buttonText != null) && (buttonText.length() > 0))){
					buttonCount++;
				}
			}
		}

		setContentView(LayoutRes.layout_custom_dialog_with_input);

		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(getWindow().getAttributes());

		DisplayMetrics screenSize = context.getResources().getDisplayMetrics();

		// Truncated to int; a 720 px wide screen gives 633 px (720 × 0.88 = 633.6).
		layoutParams.width = (int)(screenSize.widthPixels * 0.88);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(layoutParams);

		titleLayout = (LinearLayout)findViewById(ViewIds.title_layout);
		// Hidden until setTitle is called.
		titleLayout.setVisibility(View.GONE);

		iconView = (ImageView)findViewById(ViewIds.icon);
		iconView.setVisibility(View.GONE);

		titleView = (TextView)findViewById(ViewIds.title);
		messageView = (TextView)findViewById(ViewIds.message);

		messageView.setMovementMethod(new ScrollingMovementMethod());

		inputField = (EditText)findViewById(ViewIds.edittext_1);
		// The watcher is built with the context and the field it observes, then registered on that
		// field.
		OnDotAppUtils.PasscodeTextWatcher passcodeTextWatcher = new OnDotAppUtils.PasscodeTextWatcher(context, inputField);
		inputField.addTextChangedListener(passcodeTextWatcher);

		positiveButton = (Button)findViewById(ViewIds.button1);
		negativeButton = (Button)findViewById(ViewIds.button2);
		neutralButton = (Button)findViewById(ViewIds.button3);

	}

	/**
	 * Leading and trailing whitespace is dropped, so "  1234 " returns "1234" and a field holding
	 * only spaces returns "".
	 */
	public String getInputText(){
		return inputField.getText().toString().trim();
	}

	/**
	 * A null or empty message hides the message view; the non-empty branch sets the text without
	 * changing visibility.
	 */
	public void setMessage(CharSequence message){
		if(!TextUtils.isEmpty(message)){
			messageView.setText(message);
		}else{
			messageView.setVisibility(View.GONE);
		}
	}
	public void setPositiveButton(CharSequence charSequence, View.OnClickListener listener){
		positiveButton.setVisibility(View.VISIBLE);
		positiveButton.setText(charSequence);
		positiveButton.setOnClickListener(listener);
	}
	/**
	 * The hint is always applied, but text is written only when non-empty, so null or "" keeps
	 * whatever the field already holds. The field is made visible in both cases.
	 */
	public void setInputHintAndText(String hint, String text){
		inputField.setHint(hint);
		if(!TextUtils.isEmpty(text)){
			inputField.setText(text);
		}
		inputField.setVisibility(View.VISIBLE);
	}
	/**
	 * Asks OnDotAppUtils to show the soft keyboard for the field, then makes the field visible.
	 */
	public void showInputMethod(){
		OnDotAppUtils.setSoftInputVisible(context, inputField, true);
		inputField.setVisibility(View.VISIBLE);
	}
	/**
	 * Shows the button; a repeat call replaces its label and listener.
	 */
	public void setNegativeButton(CharSequence charSequence, View.OnClickListener listener){
		negativeButton.setVisibility(View.VISIBLE);
		negativeButton.setText(charSequence);
		negativeButton.setOnClickListener(listener);
	}

	public void setNeutralButton(CharSequence charSequence, View.OnClickListener listener){
		neutralButton.setVisibility(View.VISIBLE);
		neutralButton.setText(charSequence);
		neutralButton.setOnClickListener(listener);
	}

	/**
	 * Always shows the title row; null or empty text hides only the title text.
	 */
	@Override
	public void setTitle(CharSequence charSequence){
		titleLayout.setVisibility(View.VISIBLE);
		if(charSequence != null && charSequence.length() > 0){
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(charSequence);
		}else{
			titleView.setVisibility(View.GONE);
		}
	}
}
