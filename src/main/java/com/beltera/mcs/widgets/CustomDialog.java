/*
 * Builds a dialog with a custom layout and no platform title bar, sized to most of the screen
 * width. The constructor counts the non-empty button texts only to choose between a side-by-side
 * and a stacked button layout. It then looks up the title row, icon, message and three button
 * views once. The public setters fill those views afterwards, and the title row and icon start
 * hidden. centerContent optionally re-aligns the finished layout.
 */
package com.beltera.mcs.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.ViewIds;

public class CustomDialog extends Dialog{
	private TextView titleView, messageView;
	private Button positiveButton, negativeButton, neutralButton;
	private ImageView iconView;
	private WindowManager.LayoutParams layoutParams;
	private LinearLayout titleLayout, buttonLayout;
	/**
	 * Counts only non-null, non-empty texts, so ("OK", "", null) gives 1; the count is read once,
	 * to pick the layout.
	 */
	private int buttonCount = 0;
	/**
	 * The texts decide only the layout; button labels and listeners come from the set*Button
	 * methods.
	 */
	public CustomDialog(Context context, String... buttonTexts){
		super(context, ResourceIds.AlertDialogCustom);
		setupViews(context, buttonTexts);
	}
	private void setupViews(Context context, String... buttonTexts){
		// Must run before setContentView, because Android refuses window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		if(buttonTexts != null){
			for(String buttonText : buttonTexts){
				if(((buttonText != null) && (buttonText.length() > 0))){
					buttonCount++;
				}
			}
		}

		// More than two buttons are stacked vertically
		int layoutToUse = LayoutRes.layout_custom_dialog;
		// For example, three non-empty texts select the vertical layout, while two keep the
		// default one.
		if(buttonCount > 2){
			layoutToUse = LayoutRes.layout_custom_dialog_vertical;
		}

		setContentView(layoutToUse);

		layoutParams = new WindowManager.LayoutParams();
		// Starts from the window's current attributes so that only the width and height set below
		// change.
		layoutParams.copyFrom(getWindow().getAttributes());

		Resources resources = context.getResources();
		DisplayMetrics screenSize = resources.getDisplayMetrics();

		// The result is truncated to int, so a 1080 px wide screen gives 950 px (1080 × 0.88 =
		// 950.4).
		layoutParams.width = (int)(screenSize.widthPixels * 0.88);
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(layoutParams);

		titleLayout = (LinearLayout)findViewById(ViewIds.title_layout);
		// Stays hidden until setTitle is called.
		titleLayout.setVisibility(View.GONE);
		buttonLayout = (LinearLayout)findViewById(ViewIds.layout_buttons);

		iconView = (ImageView)findViewById(ViewIds.icon);
		iconView.setVisibility(View.GONE);

		titleView = (TextView)findViewById(ViewIds.title);
		messageView = (TextView)findViewById(ViewIds.message);

		// Lets a long message scroll inside its own view; click and long-click are turned off for
		// it.
		messageView.setMovementMethod(new ScrollingMovementMethod());
		messageView.setClickable(false);
		messageView.setLongClickable(false);

		positiveButton = (Button)findViewById(ViewIds.button1);
		negativeButton = (Button)findViewById(ViewIds.button2);
		neutralButton = (Button)findViewById(ViewIds.button3);

	}

			
	/**
	 * Centers the button row, title row, title and message horizontally. Both main buttons share
	 * one weighted params object, so with weight 1 each they split the row evenly.
	 */
	public void centerContent(){
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		messageView.setGravity(Gravity.CENTER_HORIZONTAL);
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);

		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		positiveButton.setLayoutParams(buttonLayoutParams);
		negativeButton.setLayoutParams(buttonLayoutParams);
	}
	public void setIcon(int iconResId){
		this.iconView.setImageResource(iconResId);
	}
	public void setMessage(CharSequence messageToSet){
		this.messageView.setText(messageToSet);
	}
	/**
	 * Each button setter shows its button and sets its label; a second call replaces the earlier
	 * label and listener.
	 */
	public void setPositiveButton(CharSequence charSequence, View.OnClickListener listener){
		positiveButton.setVisibility(View.VISIBLE);
		positiveButton.setText(charSequence);
		positiveButton.setOnClickListener(listener);
	}
	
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
	 * Always shows the title row; null or empty text hides only the title text, leaving the rest
	 * of the row visible.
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
