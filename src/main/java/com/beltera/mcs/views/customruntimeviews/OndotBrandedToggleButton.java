/*
 * Toggle button whose background follows its checked state: checking it sets the on drawable and
 * tints it with a colour resource, and unchecking it sets the off drawable. The tint is applied
 * again on each checked call because setBackgroundResource replaces the drawable.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;

public class OndotBrandedToggleButton extends AppCompatToggleButton
{
	/**
	 * Colour resource used to tint the checked background; a value of 0 is replaced by this
	 * default before tinting.
	 */
	private int colorResId = ColorRes.color_app_icon_image;

	public OndotBrandedToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OndotBrandedToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		if(checked){
			setBackgroundResource(DrawableResources.toggle_on);
			if(colorResId==0){
				colorResId = ColorRes.color_app_icon_image;
			}

			if(getBackground() != null) {
				// Integer.parseInt("0") is 0, so the context passed is always getContext().
				getBackground().setTint(ContextCompat.getColor(Integer.parseInt("0") != 0 ? null : getContext(), colorResId));
			}
		}else{
			setBackgroundResource(DrawableResources.toggle_off);

		}
	}
}
